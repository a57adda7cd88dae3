/*
 * Records a share analytics event for the current product only when an app name is non-null and
 * non-empty, then resets the selected app in Session in either case.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.util.Session

private class ShareProductSuspendLambda(
    private val viewModel: ProductDetailViewModel
) {
    suspend fun share(app: String?) {
        if (!app.isNullOrEmpty()) {
            viewModel.firebaseAnalyticsHelper.share(
                app,
                viewModel.resolveProductId(),
                "Product"
            )
        }
        Session.setSelectedApp("")
    }
}
