/*
 * Supplies the addable-image limit warning as content for an animated visibility block, wrapping
 * AddableImageLimitWarningField in fixed padding.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AddableImageLimitWarningLambda : @Composable (AnimatedVisibilityScope) -> kotlin.Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        AddableImageLimitWarningField(
            modifier = Modifier.padding(start = 44.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            )
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance can be passed wherever the content
         * is needed.
         */
        val instance: AddableImageLimitWarningLambda = AddableImageLimitWarningLambda()
    }
}
