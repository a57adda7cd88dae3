/*
 * Fills a lazy-grid cell with a LoadingAnimation centred in a full-width column. As an extension
 * on LazyGridItemScope, it can only be called from a lazy grid's item content.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.calrivik.android.core.designsystem.component.LoadingAnimation

@Composable
fun LazyGridItemScope.LoadingItemComposable() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The child's align modifier takes precedence over the column's horizontal alignment for
        // this child, and both centre it.
        LoadingAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
    }
}
