/*
 * Draws one tappable profile menu row: an optional leading vector icon, a one-line label taken
 * from a string resource, and a trailing chevron. The caller supplies the tap handler, and the
 * whole outer row passes taps to it through clickableWithoutRipple. A preview renders the row with
 * sample resources.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun DashboardProfileItem(
    onClick: () -> Unit,
    labelRes: Int,
    modifier: Modifier = Modifier,
    iconRes: Int? = null
) {
    // Captured here because the semantics block below is not composable, so stringResource cannot
    // be called inside it; context.getString resolves the same label there.
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth().clickableWithoutRipple { onClick() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes no icon is emitted, and spacedBy then adds no 8dp gap, so the label
        // starts flush at the row's start edge.
        iconRes?.let {
            // Null description marks the icon as decorative; the label alone carries the meaning
            // for screen readers.
            Image(
                imageVector = ImageVector.Companion.vectorResource(id = it),
                contentDescription = null,
                modifier = Modifier
            )
        }

        // Fills the width left after the icon; SpaceBetween keeps the chevron pinned to the end
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the label all space not taken by the 20dp chevron, so a long label
            // is cut to one ellipsized line instead of pushing the chevron out.
            A101Text(
                modifier = Modifier.weight(1f).semantics {
                    // Sets the full label text as the description and announces it as a button,
                    // even though the tap is handled by the outer row.
                    contentDescription = context.getString(labelRes)
                    role = Role.Button
                },
                text = stringResource(labelRes),
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)), lineHeight = 17.sp),
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.black),
                maxLines = 1,
                textAlign = TextAlign.Start
            )

            // Fixed 20dp size keeps the chevron the same on every row, whatever the label length.
            Image(
                modifier = Modifier.size(20.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
private fun OnlineProfileItemPreview() {
    // Padding is passed through modifier, showing that callers set row spacing from outside.
    DashboardProfileItem(
        onClick = {},
        labelRes = R.string.my_personal_info,
        modifier = Modifier.padding(vertical = 20.dp),
        iconRes = R.drawable.ic_profile
    )
}
