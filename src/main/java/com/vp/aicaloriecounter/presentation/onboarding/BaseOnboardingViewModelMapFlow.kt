/*
 * Wraps a flow of onboarding step lists so that each list is collected as a list of fragments,
 * mapped one emission at a time.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseOnboardingViewModelMapFlow(val upstream: Flow<List<BaseOnboardingStep>>) :
    Flow<List<Fragment>> {
    override suspend fun collect(collector: FlowCollector<List<Fragment>>) {
        upstream.collect(BaseOnboardingViewModelMapCollector<Any?>(collector))
    }
}
