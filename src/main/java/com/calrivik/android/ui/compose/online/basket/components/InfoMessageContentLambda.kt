/*
 * Holds an int code, a modifier and a mode. When invoked as a composable, it draws one of three
 * composables chosen by mode and hands each one the code and modifier.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.Image
import com.calrivik.android.ui.compose.online.product.components.AnimatedInfoMessage

class InfoMessageContentLambda(
    val code: Int,
    val modifier: Modifier,
    val mode: Int
) : @Composable () -> Unit {

    /**
     * The two-argument form fixes mode at 1, so invoking it draws Image.
     */
    constructor(code: Int, modifier: Modifier) : this(code, modifier, 1)

    // mode picks the composable: 0 = max quantity message, 1 = image, otherwise the animated info message
    @Composable
    override fun invoke() = when (mode) {
        // Arguments are positional here, with modifier before code, unlike the Image call.
        0 -> BasketMaxQtyInfoMessage(modifier, code)
        1 -> Image(code, modifier)
        else -> AnimatedInfoMessage(
            count = code,
            modifier = modifier
        )
    }
}
