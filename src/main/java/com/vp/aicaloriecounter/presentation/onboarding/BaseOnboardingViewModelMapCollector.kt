package com.vp.aicaloriecounter.presentation.onboarding

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted list of onboarding steps to the fragments they create.
class BaseOnboardingViewModelMapCollector<T>(val downstream: FlowCollector<List<Fragment>>) :
    FlowCollector<List<BaseOnboardingStep>> {
    /**
     * Every emission maps the whole list, so fragmentCreator runs again for each step.
     */
    override suspend fun emit(value: List<BaseOnboardingStep>) {
        downstream.emit(value.map { it.fragmentCreator() })
    }
}
