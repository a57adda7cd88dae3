/*
 * Provides row-scoped slot content that shows a 16dp image loaded from iconUrl. The info drawable
 * fills both the placeholder and the error slot, so the same icon appears while loading and when
 * loading fails.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import kotlin.Unit
import kotlin.jvm.functions.Function3

class InfoCalloutIconLambda(
    private val iconUrl: String
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // A new lambda is built on every invoke call and captures iconUrl.
        val content: @Composable RowScope.() -> Unit = {
            A101AsyncImage(
                urlToImage = iconUrl,
                modifier = Modifier.size(16.dp),
                placeHolderResID = R.drawable.ic_info_blue,
                errorResID = R.drawable.ic_info_blue
            )
        }
        // The cast works because a composable RowScope lambda can be called with the receiver, the
        // Composer and the changed mask. The caller's changed value is passed through as it is.
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<RowScope, Composer, Int, Unit>
        body.invoke(scope, composer, changed)
    }
}
