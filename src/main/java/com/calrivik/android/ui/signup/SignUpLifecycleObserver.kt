/*
 * Watches the sign-up back-stack entry. On resume it forwards any DateModel that the picker stored
 * under "selected_date" to the fragment's callback. On destroy it removes the fragment's observer
 * from the current entry.
 */
package com.calrivik.android.ui.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.calrivik.android.ui.datepicker.DateModel

class SignUpLifecycleObserver(private var fragment: SignUpFragment) :
    LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val selectedDateNavigationModel =
                    fragment.findNavController().currentBackStackEntry?.savedStateHandle?.get<DateModel>("selected_date")
                // When no date was stored, for example on the first resume, nothing is forwarded.
                selectedDateNavigationModel?.let {
                    fragment.callback.invoke(it)
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                fragment.findNavController().currentBackStackEntry?.lifecycle?.removeObserver(fragment.observer)
            }

            else -> {}
        }
    }
}
