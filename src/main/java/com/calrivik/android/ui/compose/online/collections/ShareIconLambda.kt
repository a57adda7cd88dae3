/*
 * A single shared composable that draws the share vector icon at 30 dp with 16 dp of end padding.
 * Its content description is null, so accessibility services treat it as decorative.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal class ShareIconLambda private constructor() {
    @Composable
    operator fun invoke() {
        // Padding comes before size, so the icon keeps its full 30 dp and the 16 dp gap sits
        // outside it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(30.dp)
        )
    }

    companion object {
        @JvmField
        val instance = ShareIconLambda()
    }
}
