/*
 * Lazy-list item drawing a rounded, bordered box covered by an accompanist placeholder with a
 * fading highlight.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * List item showing a bordered placeholder with a fade highlight.
 */
object PlaceholderItemComposable {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding comes first, so it sits outside the border. aspectRatio 2 makes the height half
        // the width: with 360dp available, the box is 328dp wide and 164dp tall.
        val mod = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 12.dp)
            .aspectRatio(2f)
            .fillMaxWidth()

        val borderGrey = Color(0xFFEBF0F8)
        // Turned into dp below, so the border and the clip share 10dp corners.
        val cornerRadius = 10f

        // The clip follows the border, so the placeholder shading is cut to the same rounded
        // corners. visible is fixed at true, so the fade always shows.
        Box(
            modifier = ((mod).border(1.dp, borderGrey, RoundedCornerShape(cornerRadius.dp))).clip(RoundedCornerShape(cornerRadius.dp))
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.fade(),
                )
        )
    }
}
