/*
 * Hides the keyboard of the pin view held in pinViewRef when the view leaves its window, first
 * removing itself from view so later detaches do not trigger it again; attaching does nothing.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.view.View

import com.calrivik.android.ui.component.MasterPassPinView

import kotlin.jvm.internal.Ref

/**
 * Görünüm pencereden ayrıldığında dinleyiciyi kaldırır ve [pinViewRef] tarafından işaret edilen
 * MasterPassPinView'un klavyesini gizler.
 */
internal class PinViewDetachListener(
    private val view: View,
    private val pinViewRef: Ref.ObjectRef<MasterPassPinView?>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        // A still-null ref throws UninitializedPropertyAccessException, after the listener is
        // already removed.
        val pinView = pinViewRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property pinView has not been initialized")
        pinView.hideKeyboard()
    }
}
