/*
 * Draws a single category row: a text that takes the free width, followed by a fixed 16dp chevron.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * One tappable category row: the name on the left and a chevron on the right. A null title shows
 * as empty text.
 */
@Composable
fun CategoryListItem(
    title: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier is placed before the caller's modifier, so any padding the caller adds
    // stays inside the tappable area.
    Row(
        modifier = Modifier.clickableWithoutRipple(onClick).then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left after the chevron, so a long name cannot
        // push the chevron off the row.
        A101Text(
            text = title.orEmpty(),
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp),
        )
        // contentDescription is null, so accessibility services treat the chevron as decoration
        // and read only the title.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
