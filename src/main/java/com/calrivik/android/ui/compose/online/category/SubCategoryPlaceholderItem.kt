/*
 * Loading row for a sub-category list: a pill-shaped fading placeholder 150dp wide and 20dp tall,
 * followed by a divider. It takes the item index from a lazy list's indexed items, and that index
 * decides whether the divider appears.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

val SubCategoryPlaceholderItem: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    Box(
        modifier = Modifier
            .padding(16.dp)
            .height(20.dp)
            .width(150.dp)
            .clip(CircleShape)
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.fade()
            )
    )
    if (index < 5) {
        // The divider is drawn only when the index is below 5. With six placeholder rows (0 to 5),
        // rows 0 to 4 get a divider and row 5 does not, and every later index also has none.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.light_gray)
        )
    }
}
