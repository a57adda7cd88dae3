/*
 * Composable row for use inside a column that shows a warning icon beside content supplied by the
 * caller. The row fills the width and is clipped to a 15dp rounded shape with 10dp inner padding.
 * Items are spaced 10dp apart and centred vertically.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

@Composable
private fun ColumnScope.QrWarningContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Padding is added after the clip, so the 10dp inset lies inside the rounded shape.
    Row(
        modifier =
            (modifier.fillMaxWidth()).clip(RoundedCornerShape(15.dp))
                .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is always placed first, so the content sits to its right, and accessibility
        // services read its fixed description.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_warning),
            contentDescription = "Warning",
        )
        // content has no RowScope receiver, so it cannot use row-only modifiers such as weight.
        content()
    }
}
