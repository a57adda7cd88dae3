/*
 * Chooses which SwipeIcon overload to render inside a row. The icon is stored as Any, and variant
 * is used to restore its type.
 */
package com.elvaza.compose.swipebox.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * variant must match the icon's real type, because invoke casts icon without checking.
 */
class SwipeIconRowContent(
    private val scope: RowScope,
    private val tint: Color,
    private val icon: Any,
    private val description: String,
    private val size: Dp,
    private val background: Color,
    private val contentPadding: Dp,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    // 0: vector icon, 1: painter icon, otherwise bitmap icon
    private val variant: Int
) : @Composable () -> Unit {

    /**
     * Vector shortcut: it fixes variant at 0 and reorders arguments into the primary constructor,
     * where tint comes first.
     */
    constructor(
        scope: RowScope,
        image: ImageVector,
        description: String,
        tint: Color,
        background: Color,
        size: Dp,
        contentPadding: Dp,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(scope, tint, image, description, size, background, contentPadding, onClick, changed, defaults, 0)

    @Composable
    override fun invoke() {
        // The overloads take arguments in different orders. The vector one puts the icon first and
        // background before size, while the others lead with tint. For example, variant 1 with an
        // ImageBitmap icon throws ClassCastException.
        when (variant) {
            0 -> scope.SwipeIcon(
                icon as ImageVector,
                description,
                tint,
                background,
                size,
                contentPadding,
                onClick
            )

            1 -> scope.SwipeIcon(
                tint,
                icon as Painter,
                description,
                size,
                background,
                contentPadding,
                onClick
            )

            else -> scope.SwipeIcon(
                tint,
                icon as ImageBitmap,
                description,
                size,
                background,
                contentPadding,
                onClick
            )
        }
    }
}
