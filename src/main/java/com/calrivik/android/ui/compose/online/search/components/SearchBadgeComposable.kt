/*
 * Draws a small 8 dp dot badge in the app's blue colour with white content, moved 5 dp right and 5
 * dp down. As a BoxScope extension, it can only be placed inside a Box.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

@Composable
fun BoxScope.SearchBadgeComposable() {
    Badge(
        modifier = Modifier
            .size(8.dp)
            .offset(5.dp, 5.dp),
        containerColor = colorResource(R.color.blue),
        contentColor = Color.White
    )
}
