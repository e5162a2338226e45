package com.vp.aicaloriecounter.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the owner is at least STARTED. A Fragment observes through its view
 * lifecycle, so call it once the view exists.
 */
@JvmName("observeFlow")
fun <T> LifecycleOwner.observe(observable: Flow<T>, observer: suspend (T) -> Unit) =
    observe(if (this is Fragment) viewLifecycleOwner else this, observable, observer)

fun <T> observe(owner: LifecycleOwner, observable: Flow<T>, observer: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observable.collect { observer(it) }
        }
    }
}

@JvmName("observeLiveData")
fun <T> LifecycleOwner.observe(observable: LiveData<T>, observer: (T) -> Unit) =
    observe(if (this is Fragment) viewLifecycleOwner else this, observable, observer)

fun <T> observe(owner: LifecycleOwner, observable: LiveData<T>, observer: (T) -> Unit) {
    observable.observe(owner) { observer(it) }
}

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * Emits block(a, b) whenever either source changes; a source that has not emitted yet gives null.
 */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(this@combineWith) { value = block(it, other.value) }
        addSource(other) { value = block(this@combineWith.value, it) }
    }
