/*
 * Supplies a lazy-list item body that draws a 1 dp ultra light gray divider with 16 dp of vertical
 * padding above and below it.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal val DividerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = 16.dp),
        thickness = 1.dp,
        color = colorResource(R.color.ultra_light_gray)
    )
}
