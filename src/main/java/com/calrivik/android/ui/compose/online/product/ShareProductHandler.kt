/*
 * Logs a product share in analytics, along with the current productId and the "Product" label.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.util.Session

class ShareProductHandler(private val viewModel: OnlineProductDetailViewModel) {
    suspend fun share(text: String?) {
        // Null or empty text skips the analytics call entirely.
        if (text.isNullOrEmpty().not()) {
            viewModel.firebaseAnalyticsHelper.share(
                text ?: "",
                viewModel.currentState.productId,
                "Product"
            )
        }

        // The Session's selected app is reset on every call, even when no share was logged.
        Session.setSelectedApp("")
    }
}
