/*
 * Function object that passes each Boolean it receives straight to the images adapter's onClick
 * callback.
 */
package com.calrivik.android.ui.myorders

class ImagesClickForwarder(val adapter: OrderProductImagesAdapter) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        adapter.onClick.invoke(value)
    }
}
