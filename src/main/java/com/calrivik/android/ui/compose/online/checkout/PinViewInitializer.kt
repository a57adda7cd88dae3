package com.calrivik.android.ui.compose.online.checkout

import androidx.core.view.doOnDetach
import com.calrivik.android.ui.component.MasterPassPinView

import kotlin.jvm.internal.Ref

/**
 * Stores the MasterPass PIN view, hides its keyboard on detach and sets its text callback.
 */
private class PinViewInitializer(
    private val pinViewRef: Ref.ObjectRef<MasterPassPinView?>,
    private val textCallback: (Int) -> Unit,
) : (MasterPassPinView) -> Unit {

    /**
     * The ref is set before registering the detach callback, because that callback runs at once on
     * an unattached view and reads the ref.
     */
    override fun invoke(pinView: MasterPassPinView) {
        pinViewRef.element = pinView

        // Runs right away when the view is not attached, otherwise once it detaches.
        pinView.doOnDetach {
            (pinViewRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property pinView has not been initialized"))
                .hideKeyboard()
        }

        pinView.textCallback = textCallback
    }
}
