/*
 * Retry callback given to handleError for a ShowError effect, which does nothing unless the
 * effect's shouldBack is true.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.common.extensions.handler

class ShowErrorRetryAction(
    private val effect: ProductDetailEffect,
    private val fragment: ProductDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        if ((effect as ProductDetailEffect.ShowError).shouldBack) {
            handler(100L, LocationSettingsOrBackAction(fragment, 4))
        }
    }
}
