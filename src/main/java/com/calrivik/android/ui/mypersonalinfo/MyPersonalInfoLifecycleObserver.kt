/*
 * Reacts to lifecycle events for a MyPersonalInfoFragment in one of two modes chosen by type. Mode
 * 0 delivers a picked date to the fragment's pendingCallback, and any other value unregisters the
 * fragment's observer when the lifecycle is destroyed.
 */
package com.calrivik.android.ui.mypersonalinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.calrivik.android.ui.datepicker.DateModel

class MyPersonalInfoLifecycleObserver(
    private val fragment: MyPersonalInfoFragment,
    private val type: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(type){

            // The DateModel is read on every ON_RESUME from the current back stack entry's saved
            // state under "selected_date". Nothing is invoked when the entry, the handle or the
            // value is null.
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.get<DateModel>("selected_date")?.let { dateModel ->
                            fragment.pendingCallback.invoke(dateModel)
                        }
                }
            }

            else ->{
                // Removes fragment.observer from the current back stack entry's lifecycle. If
                // there is no current entry, nothing happens.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    fragment.findNavController().currentBackStackEntry?.lifecycle
                        ?.removeObserver(fragment.observer)
                }
            }

        }
    }
}
