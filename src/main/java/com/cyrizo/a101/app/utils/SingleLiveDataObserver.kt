/*
 * Passes a value to the wrapped observer only if the pending flag was set, clearing it atomically
 * so each pending value is delivered once.
 */
package com.cyrizo.a101.app.utils

import androidx.lifecycle.Observer

class SingleLiveDataObserver<T>(val singleLiveData: SingleLiveData<T?>, val observer: Observer<in T?>):
    Observer<T?> {
    override fun onChanged(t: T?) {
        if (singleLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
