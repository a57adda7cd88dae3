package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the campaign card.
object `ComposableSingletons$A101CampaignCardKt` {
    /**
     * A single object instance keeps its identity stable, so composables receiving it can skip
     * recomposition.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(591530663, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
