/*
 * Draws the ic_chevron_right drawable as a decorative icon; its null content description keeps it
 * silent for accessibility services, so nearby text must carry the meaning.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

@Composable
private fun ChevronIconLambda() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
        contentDescription = null
    )
}
