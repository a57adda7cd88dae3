/*
 * Renders one selectable filter detail row: an optional 20dp circle with 8dp spacing, then a radio
 * button that reflects isSelected. hasColor and colorHex together choose the circle: a filled
 * swatch, a gray outline, or nothing when hasColor is false. Clicks go through an adapter built
 * from onSelected and remembered across recompositions.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101RadioButton
import com.calrivik.android.ui.compose.online.landing.LandingClickAdapter
import com.calrivik.android.ui.compose.online.product.components.ProductSemanticsModule

/**
 * Filter detail row: when [hasColor] is set, a color swatch (or an empty bordered circle if [colorHex] is missing),
 * followed by a radio button.
 */
internal class FilterDetailListItemContent(
    private val hasColor: Boolean,
    private val colorHex: String?,
    private val isSelected: Boolean,
    private val onSelected: (Boolean) -> Unit,
    private val context: android.content.Context,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Reads colorHex once into a local, so the emptiness check and the parse use the same
            // value.
            val hex = colorHex
            // Example: hasColor true with "#FF0000" takes this branch, hasColor true with null or
            // "" takes the outline branch, and hasColor false skips both, so the radio button
            // stands alone.
            if (hasColor && !hex.isNullOrEmpty()) {
                // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for text it cannot parse; the resulting int is wrapped
                // as a Compose Color.
                val swatchBackground = androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(hex))
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(swatchBackground, CircleShape),
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else if (hasColor) {
                // Without a color the same 20dp circle and spacer are still drawn, as a 1dp gray
                // outline, so the radio button sits at the same offset as in swatch rows.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .border(1.dp, colorResource(id = R.color.search_default_gray), CircleShape),
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Keyed on onSelected, so the adapter survives recomposition and a new one is built
            // only when a different callback arrives.
            val onCheckedChange = remember(onSelected) { LandingClickAdapter(12, onSelected) }
            A101RadioButton(
                selected = isSelected,
                onClick = onCheckedChange,
                modifier = Modifier.semantics(properties = ProductSemanticsModule(context, 14)),
            )
        }
    }
}
