/*
 * Draws the basket delete icon as a composable content lambda, using the RowScope it was built
 * with to centre the icon vertically and stretch it to the row's full height.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

class DeleteActionIconContent(
    val rowScope: RowScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete_basket),
            contentDescription = "delete action",
            modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically).fillMaxHeight() }
        )
    }
}
