/*
 * Supplies the MasterPass PIN view's edit text from a shared reference that another lambda fills.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.ui.component.MasterPassPinView

import kotlin.jvm.internal.Ref

/**
 * Lambda that provides the MasterPass PIN view's edit text field.
 */
private class PinEditTextProvider(
    private val pinViewRef: Ref.ObjectRef<MasterPassPinView?>,
) : () -> Any? {

    override fun invoke(): Any? {
        // A null reference throws, which mirrors lateinit access before the view is set.
        val masterPassPinView = pinViewRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property pinView has not been initialized")
        return masterPassPinView.editText
    }
}
