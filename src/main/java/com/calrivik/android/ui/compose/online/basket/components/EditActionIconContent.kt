/*
 * Draws the basket edit icon as a composable content lambda, centred vertically through its stored
 * RowScope.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

class EditActionIconContent(
    val rowScope: RowScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_basket_fav_outlined_40),
            contentDescription = "edit action",
            modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) }
        )
    }
}
