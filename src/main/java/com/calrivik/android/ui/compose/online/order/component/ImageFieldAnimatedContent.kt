/*
 * Wraps the return form's image field as content for an AnimatedVisibilityScope lambda. Each call
 * renders OnlineOrderReturnImageField with the stored callbacks, images and title, and the scope
 * goes unused. The field fills the width, inset 44dp at the start, 16dp at the end and 8dp below.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

internal class ImageFieldAnimatedContent(
    private val title: String,
    private val onAddClick: () -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val images: ImmutableList<String>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Arguments are passed by position. onImageClick and onDeleteClick are both (String) -> Unit,
     * so swapping them would still compile.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        OnlineOrderReturnImageField(
            onImageClick,
            onAddClick,
            onDeleteClick,
            Modifier
                .fillMaxWidth()
                .padding(start = 44.dp, end = 16.dp, bottom = 8.dp),
            images,
            title,
        )
}
