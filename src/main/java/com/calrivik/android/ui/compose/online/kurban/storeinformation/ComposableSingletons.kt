/*
 * Keeps four composable lambdas for the store information screen as singleton fields, so each is
 * created once and reused rather than rebuilt on every composition. Each field wraps a lambda
 * object through composableLambdaInstance with a fixed key and casts the result to the function
 * type its caller expects. The first three receive a LazyItemScope for list items, and the last
 * takes only the Composer and an Int.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    object KurbanStoreInformationScreenKt {
        internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-236908733, false, DividerItemLambda()) as Function3<LazyItemScope, Composer, Int, Unit>
        internal val `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(175997474, false, SelectStoreTitleLambda()) as Function3<LazyItemScope, Composer, Int, Unit>
        internal val `lambda-3`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-1238898975, false, StoreSelectListItemLambda()) as Function3<LazyItemScope, Composer, Int, Unit>
        internal val `lambda-4`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-166352585, false, ScreenPreviewLambda()) as Function2<Composer, Int, Unit>
    }
}
