/*
 * Raises the shared pending flag on every set and wraps each observer in SingleLiveDataObserver,
 * which gets this instance and so the flag.
 */
package com.cyrizo.a101.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value to one observer once (see SingleLiveDataObserver).
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleLiveDataObserver(this as SingleLiveData<T?>, observer as Observer<in T?>) as Observer<in T>)
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue dispatches, so observers already see it raised.
        pending.set(true)
        super.setValue(value)
    }
}
