/*
 * Stores the five arguments of an A101OutlineArea call so it can be repeated later from a
 * composable context. The arguments are passed through unchanged and in the same order.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Calls [A101OutlineArea] again with the captured arguments. */
class OutlineAreaLambda(
    val modifier: Modifier,
    val text: String,
    val borderColor: Color,
    val icon: ImageVector,
    val iconColor: Color,
) {
    /**
     * Must be called during composition because A101OutlineArea is itself composable.
     */
    @Composable
    operator fun invoke() {
        A101OutlineArea(modifier, text, borderColor, icon, iconColor)
    }
}
