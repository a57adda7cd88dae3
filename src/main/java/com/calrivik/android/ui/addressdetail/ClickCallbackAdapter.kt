/*
 * Adapts a no-argument callback to a click listener, ignoring the clicked view.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View

class ClickCallbackAdapter(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        callback.invoke()
    }
}
