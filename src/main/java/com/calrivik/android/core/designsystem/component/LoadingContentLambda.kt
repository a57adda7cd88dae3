/*
 * Supplies the body of an animated switch keyed on a Boolean. Each time Compose invokes it with a
 * target state, it draws either a centred loading animation or the captured content. Because the
 * content is held in a field, the same slot is reused whenever loading ends.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * [loading] iken ortalanmış yükleme animasyonu, değilse [content] gösterilir.
 */
internal class LoadingContentLambda(
    private val content: @Composable () -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    /**
     * Only the Boolean decides what is drawn; the AnimatedContentScope argument is not read.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        loading: Boolean,
    ) {
        if (loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Called with no arguments, so the animation uses its own default modifier and
                // size, not values passed in from outside.
                LoadingAnimation()
            }
        } else {
            content()
        }
    }
}
