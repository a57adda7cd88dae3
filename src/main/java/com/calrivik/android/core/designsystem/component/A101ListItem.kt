/*
 * Renders one tappable row: a single-line title on the left and a trailing icon on the right,
 * which is a chevron by default. The whole row reacts to clicks without ripple feedback.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun A101ListItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_chevron_right,
    weight: FontWeight? = FontWeight.Normal
) {
    // The click handler is added after the caller's modifiers. This means the tappable area
    // matches the Row as the caller sized and padded it.
    Row(
        modifier = modifier.clickableWithoutRipple(onClick),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child, so it takes all the space left after the icon is
        // measured, whatever the 0.9 value. The icon never shrinks, and a long title is cut with
        // an ellipsis. Passing null as weight leaves the font weight to Text's style.
        Text(
            text = title,
            modifier = Modifier.weight(0.9f).semantics { contentDescription = title },
            fontSize = 14.sp,
            fontWeight = weight,
            fontFamily = FontFamily(
                Font(R.font.tt_fors_regular)
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The icon has no description, so accessibility services announce only the title's
        // description for this row.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
        )
    }
}
