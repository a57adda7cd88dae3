/*
 * Builds an outline made of a bar over the top 70% of the height, with 20-pixel rounded top
 * corners, plus a downward triangle centred under the bar. For a 100 by 100 size, the bar spans y
 * 0 to 70. The triangle runs from x 41 to 59, with its tip at y 98.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * The layout direction is ignored, so the notch stays centred in right-to-left layouts. Its tip
 * sits at 98% of the height, inside the bounds.
 */
internal val NotchPathDrawer: (Path, Size, LayoutDirection) -> Unit = { path, size, _ ->
        val w = size.width
        val h = size.height
        val cornerRadius = 20f
        val bottomBarHeight = h * 0.7f
        val bottomBarTop = 0f
        val notchHeight = h * 0.28f
        val notchWidth = w * 0.18f

        path.addRoundRect(
            RoundRect(
                left = 0f,
                top = bottomBarTop,
                right = w,
                bottom = bottomBarHeight,
                topLeftCornerRadius = CornerRadius(cornerRadius, cornerRadius),
                topRightCornerRadius = CornerRadius(cornerRadius, cornerRadius),
                bottomLeftCornerRadius = CornerRadius(0f, 0f),
                bottomRightCornerRadius = CornerRadius(0f, 0f)
            )
        )

        val notchLeft = w / 2f - notchWidth / 2f
        val notchRight = w / 2f + notchWidth / 2f
        val notchTip = bottomBarTop + bottomBarHeight + notchHeight

        path.moveTo(notchLeft, bottomBarTop + bottomBarHeight)
        path.lineTo(w / 2f, notchTip)
        path.lineTo(notchRight, bottomBarTop + bottomBarHeight)
        path.close()
    }
