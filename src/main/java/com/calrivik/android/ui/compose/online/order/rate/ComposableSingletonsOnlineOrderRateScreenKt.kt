/*
 * Holds one composable lambda, built from OnlineOrderRatePreviewLambda and typed as a function
 * taking a Composer and an Int.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsOnlineOrderRateScreenKt {
    @Suppress("UNCHECKED_CAST")
    var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -190670095,
        false,
        OnlineOrderRatePreviewLambda
    ) as Function2<Composer, Int, Unit>
}
