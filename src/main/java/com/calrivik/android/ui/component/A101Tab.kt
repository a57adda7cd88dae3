/*
 * Builds a tab that hands selection, click, enabled state and colors to the Material3 Tab and
 * passes in a remembered no-ripple interaction source. The tab's content comes from a custom
 * Layout. That layout finds the optional text and icon children by the layout ids "text" and
 * "icon" and measures them. It sizes the tab from their measured sizes. If both are present, it
 * stacks the icon above the text using the text's baselines; if only one is present, it centers
 * that one vertically.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.common.util.NoRippleInteractionSource
import kotlin.math.max

/**
 * No Ripple Animation Tabs
 */
@Composable
fun A101Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    iconPadding: PaddingValues = PaddingValues(0.dp),
    textPadding: PaddingValues = PaddingValues(0.dp),
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: NoRippleInteractionSource = remember { NoRippleInteractionSource() },
) {
    // The default interaction source is remembered, so the same instance lasts across
    // recompositions.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        interactionSource = interactionSource,
    ) {
        TabBaselineLayout(
            text = text,
            icon = icon,
            iconPadding = iconPadding,
            textPadding = textPadding,
        )
    }
}

/**
 * Lays out the optional text and icon of a tab, each wrapped in its own padded box.
 */
@Composable
private fun TabBaselineLayout(
    text: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    iconPadding: PaddingValues = PaddingValues(0.dp),
    textPadding: PaddingValues = PaddingValues(0.dp),
) {
    // The policy is keyed on text and icon because it captures them to know which children were
    // emitted. The padding values are applied in the content, not here, so they need no key.
    val measurePolicy = remember(text, icon) {
        MeasurePolicy { measurables, constraints ->
            val textPlaceable = if (text != null) {
                // The text is measured with minHeight 0 so it is not stretched to the tab's
                // minimum height. The id lookup matches the content below, which emits each Box
                // only when its lambda is non-null.
                measurables.first { it.layoutId == "text" }.measure(constraints.copy(minHeight = 0))
            } else {
                null
            }
            val iconPlaceable = if (icon != null) {
                measurables.first { it.layoutId == "icon" }.measure(constraints)
            } else {
                null
            }
            // For example, text 40x20 and icon 24x24 with minHeight 72 give a tab 40 wide and
            // max(72, 44) = 72 high.
            val tabWidth = max(textPlaceable?.width ?: 0, iconPlaceable?.width ?: 0)
            val tabHeight = max(
                constraints.minHeight,
                (textPlaceable?.height ?: 0) + (iconPlaceable?.height ?: 0),
            )
            // These are null only when there is no text, so the !! in the first branch below
            // always has a value.
            val firstBaseline = textPlaceable?.get(FirstBaseline)
            val lastBaseline = textPlaceable?.get(LastBaseline)
            // The measure scope is kept as a Density so the placement helper can convert sp and dp
            // to pixels.
            val density: Density = this
            layout(tabWidth, tabHeight) {
                // With neither child, nothing is placed and the layout is empty at its computed
                // size.
                when {
                    textPlaceable != null && iconPlaceable != null -> placeTextAndIcon(
                        density = density,
                        textPlaceable = textPlaceable,
                        iconPlaceable = iconPlaceable,
                        tabWidth = tabWidth,
                        tabHeight = tabHeight,
                        firstBaseline = firstBaseline!!,
                        lastBaseline = lastBaseline!!,
                    )
                    textPlaceable != null -> placeTextOrIcon(textPlaceable, tabHeight)
                    iconPlaceable != null -> placeTextOrIcon(iconPlaceable, tabHeight)
                }
            }
        }
    }
    Layout(
        content = {
            if (text != null) {
                // Padding sits inside the measured Box, so placeable sizes and baselines include
                // it.
                Box(Modifier.layoutId("text").padding(textPadding)) { text() }
            }
            if (icon != null) {
                Box(Modifier.layoutId("icon").padding(iconPadding)) { icon() }
            }
        },
        measurePolicy = measurePolicy,
    )
}

/**
 * Places the text near the bottom of the tab, offset by its baselines, and the icon above it;
 * both are centered horizontally.
 */
private fun Placeable.PlacementScope.placeTextAndIcon(
    density: Density,
    textPlaceable: Placeable,
    iconPlaceable: Placeable,
    tabWidth: Int,
    tabHeight: Int,
    firstBaseline: Int,
    lastBaseline: Int,
) {
    // Equal first and last baselines mean single-line text, which gets the larger 14sp offset.
    val baselineOffset = with(density) {
        (if (firstBaseline == lastBaseline) 14.sp else 6.sp).roundToPx()
    }
    val textOffset = with(density) { 3.dp.roundToPx() } + baselineOffset
    val iconOffset = with(density) { 20.sp.roundToPx() } + iconPlaceable.height - firstBaseline

    val textPlaceableX = (tabWidth - textPlaceable.width) / 2
    // At density 1, with baselines of 15, tabHeight 72 and icon height 24: textOffset is 17, so
    // the text y is 40. iconOffset is 20+24-15 = 29, so the icon y is 11.
    val textPlaceableY = tabHeight - lastBaseline - textOffset
    textPlaceable.placeRelative(textPlaceableX, textPlaceableY)

    val iconPlaceableX = (tabWidth - iconPlaceable.width) / 2
    iconPlaceable.placeRelative(iconPlaceableX, textPlaceableY - iconOffset)
}

/**
 * Places a single text or icon centered vertically at the start of the tab.
 */
private fun Placeable.PlacementScope.placeTextOrIcon(placeable: Placeable, tabHeight: Int) {
    // Example: tabHeight 48 and a placeable 20 high give y = 14. The x stays 0, which
    // placeRelative mirrors in RTL.
    placeable.placeRelative(0, (tabHeight - placeable.height) / 2)
}
