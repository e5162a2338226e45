/*
 * Adapts a plain function into a LiveData Observer whose equality and hashing follow the wrapped
 * function, so wrappers of one function match each other.
 */
package com.vp.aicaloriecounter.presentation.today

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TodayFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    override fun equals(other: Any?): Boolean {
        // Observers that do not expose a function delegate never match, even if they wrap the same
        // function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
