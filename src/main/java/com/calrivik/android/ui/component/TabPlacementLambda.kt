/*
 * Places a tab's text and icon inside a placement scope, choosing the layout by which placeables
 * are present. If both are present, it uses the combined layout, which needs the spacing and both
 * heights. If only one is present, it is placed alone at offset. If neither is present, nothing is
 * placed.
 */
package com.calrivik.android.ui.component

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class TabPlacementLambda(
    private val textPlaceable: Placeable?,
    private val iconPlaceable: Placeable?,
    private val scope: MeasureScope,
    private val spacing: Int,
    private val offset: Int,
    private val textHeight: Int?,
    private val iconHeight: Int?
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Places the text and the icon of the tab, or whichever of them is present.
     *
     * @param placementScope the scope to place in.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when {
            // textHeight and iconHeight are force-unwrapped here, so both must be non-null
            // whenever both placeables are, or this throws NullPointerException.
            textPlaceable != null && iconPlaceable != null ->
                placeTextAndIcon(
                    placementScope,
                    scope,
                    textPlaceable,
                    iconPlaceable,
                    spacing,
                    offset,
                    textHeight!!,
                    iconHeight!!
                )

            textPlaceable != null -> {
                placeTextOrIcon(placementScope, textPlaceable, offset)
            }

            iconPlaceable != null -> {
                placeTextOrIcon(placementScope, iconPlaceable, offset)
            }
        }
    }
}
