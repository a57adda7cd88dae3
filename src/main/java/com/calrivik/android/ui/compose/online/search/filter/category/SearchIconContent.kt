/*
 * Exposes the search drawable as a stored composable lambda, drawn as a Material Icon with no
 * description. FilterDetailLambda passes it directly as an IconButton's content.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal object SearchIconContent {
    val instance: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
            contentDescription = null
        )
    }
}
