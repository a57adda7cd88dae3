/*
 * Positive-button callback for a ShowFail dialog that does nothing unless the effect's shouldBack
 * is true.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.common.extensions.handler

class FailBackFirstAction(
    private val effect: ProductDetailEffect,
    private val fragment: ProductDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws unless effect is a ShowFail. This callback passes 1, while the other
        // callbacks pass 2, 3 and 4.
        if ((effect as ProductDetailEffect.ShowFail).shouldBack) {
            handler(100L, LocationSettingsOrBackAction(fragment, 1))
        }
    }
}
