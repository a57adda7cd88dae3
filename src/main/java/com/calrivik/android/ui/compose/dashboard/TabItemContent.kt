/*
 * Draws one tab of the dashboard tab bar as an 82 by 36dp box with the tab's icon centered, styled
 * by whether it is the selected tab. The selected tab uses CurvedShape with a white fill, or ultra
 * light gray when high contrast is on. It also adds two corner curve images and a bridge strip
 * that are offset below the box's bottom edge. Unselected tabs are light blue with 6dp rounded
 * corners and draw only the icon.
 */
package com.calrivik.android.ui.compose.dashboard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

@Composable
fun TabItemContent(currentTabIndex: Int, index: Int, isHighContrastEnabled: Boolean, item: TabItem, context: Context) {
    // Selection is plain index equality, so currentTabIndex and index must come from the same
    // numbering.
    val isSelected = currentTabIndex == index

    // Tab widths and sizes
    val tabWidth = 82.dp
    val tabHeight = 36.dp

    // Shape and fill both switch on isSelected; high contrast changes only the selected fill.
    Box(
        modifier = Modifier
            .width(tabWidth)
            .height(tabHeight)
            .background(
                color = if (isSelected) colorResource(if (isHighContrastEnabled) R.color.ultra_light_gray else R.color.white) else colorResource(
                    R.color.light_blue
                ),
                shape = if (isSelected) CurvedShape else RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Offsets are applied after alignment, so each 16dp curve starts 16dp beyond its side of
        // the box and extends 8dp below it, ending 44dp from the top. Box does not clip its
        // children, so these still draw. The bridge, bottom-aligned and pushed 8dp down, covers
        // the band from 34dp to 44dp.
        if (isSelected) {
            // Left 16dp outer curve - appears below tab on the left
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_tab_selected_left_curve_16),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.BottomStart)
                    .offset(x = (-16).dp, y = 8.dp)
            )

            // Right 16dp outer curve - appears below tab on the right
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_tab_selected_right_curve_16),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = 16.dp, y = 8.dp)
            )

            // Bridge to connect tab and curves
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(10.dp)
                    .width(110.dp)
                    .offset(y = 8.dp)
                    .background(colorResource(if (isHighContrastEnabled) R.color.ultra_light_gray else R.color.white))
            )
        }

        // Only indices 0 to 2 get a description, using the same strings as MenuSemanticsLambda;
        // any other index passes null, so accessibility services treat the icon as decorative.
        Image(
            imageVector = ImageVector.vectorResource(id = item.icon),
            contentDescription = when (index) {
                0 -> context.getString(R.string.cd_a101_dashboard_menu)
                1 -> context.getString(R.string.cd_a101_extra_menu)
                2 -> context.getString(R.string.cd_a101_kapida_menu)
                else -> null
            },
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
