/*
 * Holds two composable previews for the coupons screen. The first renders the full screen for a
 * signed-in user with four sample coupons and nothing loading. The second renders only the
 * empty-coupons view. Both live in a companion object, so they are read as properties without
 * creating an instance.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.Promotion
import kotlinx.collections.immutable.toImmutableList

sealed class CouponsPreviewLambda {

    companion object {
        /**
         * Events go to noOpEventHandler, so interacting with the preview changes nothing.
         */
        val couponsPreview: @Composable () -> Unit = {
            OnlineCouponsScreen(
                viewState = OnlineCouponsScreenViewState(
                    isLoggedIn = true,
                    isLoading = false,
                    couponList = List(4) {
                        // List(4) passes the indexes 0 to 3. Each index becomes the fourth
                        // argument as a string, and index 1 gets null for the eighth argument, so
                        // one sample coupon differs from the other three.
                        Promotion(
                            null,
                            "100 TL ve Üzeri Siparişlerinizde 30 TL İndirim",
                            null,
                            it.toString(),
                            null,
                            null,
                            null,
                            if (it != 1) "Son Kullanma Tarihi: 31.12.2022" else null,
                            "30 TL",
                            null,
                            null
                        )
                    }.toImmutableList()
                ),
                onViewEvent = CouponsScreenLambda.noOpEventHandler
            )
        }

        /**
         * onClick does nothing, so this preview only shows the layout.
         */
        val noCouponsPreview: @Composable () -> Unit = {
            OnlineNoCoupons(onClick = {})
        }
    }
}
