/*
 * Draws a full-width clickable row with a title on the left, optionally stacked over a sub text,
 * and a trailing slot on the right that defaults to a 24 dp chevron. Each slot is a composable
 * lambda with a ready default, so callers override only what differs. The layout branch depends on
 * calling isNotNull on subText. When it holds, title and sub text share a weighted column beside
 * trailing. Otherwise title and trailing sit directly in the row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Solda başlık (ve varsa alt metin), sağda [trailing] içeriği bulunan, ripple'sız tıklanabilir
 * liste satırı.
 */
@Composable
fun A101ListingItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {
        A101Text(text = stringResource(id = R.string.label_title), fontSize = 14.sp, maxLines = 1)
    },
    subText: @Composable () -> Unit = {
        A101Text(
            text = stringResource(id = R.string.label_sub_text),
            color = colorResource(id = R.color.dark_gray),
            fontSize = 12.sp,
            maxLines = 1,
        )
    },
    trailing: @Composable () -> Unit = {
        A101Image(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_s_chevron_right),
            ),
            modifier = Modifier.size(24.dp),
        )
    },
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so anything it adds wraps outside the full-width click
    // area, such as the 16 dp padding in the previews. The handler looks up and calls onClick only
    // when a tap arrives.
    val mergedModifier = modifier
        .fillMaxWidth()
        .clickableWithoutRipple { onClick() }

    // Children are centered vertically, and SpaceBetween pushes the last child against the end
    // edge.
    Row(
        modifier = mergedModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (subText.isNotNull()) {
            // Weight 1f is measured after the unweighted trailing slot, so this column takes only
            // the width left over and trailing keeps its own size at the right edge.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                title()
                // Putting the sub text in its own top-start row means a slot that emits several
                // items lays them side by side under the title, not stacked.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    subText()
                }
            }
            trailing()
        } else {
            // With no weighted column here, SpaceBetween alone spreads the title and trailing to
            // opposite ends of the row.
            title()
            trailing()
        }
    }
}

/**
 * Passing subText = {} gives a lambda that emits nothing, so only the title appears to the left of
 * the chevron, whichever branch is taken.
 */
@Preview
@Composable
private fun A101ListingItemPreview() {
    A101ListingItem(
        modifier = Modifier.padding(16.dp),
        title = {
            A101Text(text = stringResource(id = R.string.label_title), fontSize = 14.sp, maxLines = 1)
        },
        subText = {},
        trailing = {
            A101Image(
                painter = rememberVectorPainter(
                    image = ImageVector.vectorResource(id = R.drawable.ic_s_chevron_right),
                ),
                modifier = Modifier.size(24.dp),
            )
        },
        onClick = {},
    )
}

/**
 * Shows the two-line variant, with the gray 12 sp sub text beneath the 14 sp title and the chevron
 * centered on their combined height.
 */
@Preview
@Composable
private fun A101ListingItemWithSubTextPreview() {
    A101ListingItem(
        modifier = Modifier.padding(16.dp),
        title = {
            A101Text(text = stringResource(id = R.string.label_title), fontSize = 14.sp, maxLines = 1)
        },
        subText = {
            A101Text(
                text = stringResource(id = R.string.label_sub_text),
                color = colorResource(id = R.color.dark_gray),
                fontSize = 12.sp,
                maxLines = 1,
            )
        },
        trailing = {
            A101Image(
                painter = rememberVectorPainter(
                    image = ImageVector.vectorResource(id = R.drawable.ic_s_chevron_right),
                ),
                modifier = Modifier.size(24.dp),
            )
        },
        onClick = {},
    )
}
