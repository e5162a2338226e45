/*
 * Returns the host activity's ViewModelStore on each call, so view models obtained through it are
 * shared at activity scope.
 */
package com.vp.aicaloriecounter.presentation.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
