package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the text field.
object `ComposableSingletons$A101TextFieldKt` {
    /**
     * Object vals give each lambda one fixed identity, so passing them does not by itself mark
     * parameters as changed.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-504811615, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(2027307726, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(572471979, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(-833260693, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
