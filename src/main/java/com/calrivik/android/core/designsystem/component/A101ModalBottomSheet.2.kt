package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the modal bottom sheet.
object `ComposableSingletons$A101ModalBottomSheetKt` {
    /**
     * Created on first access to this object and shared from then on.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-299008767, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
