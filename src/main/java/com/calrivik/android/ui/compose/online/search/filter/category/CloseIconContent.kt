/*
 * Draws the close drawable as a Material Icon with no content description, so accessibility
 * services do not announce it. The vector resource is loaded during composition.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal object CloseIconContent {
    @Composable
    fun instance() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
            contentDescription = null
        )
    }
}
