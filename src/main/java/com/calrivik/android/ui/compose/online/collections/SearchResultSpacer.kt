/*
 * Adds a 12 dp gap to a grid item; the spacer has no size of its own, so its height comes only
 * from the top padding.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.SearchResultSpacer() {
    Spacer(modifier = Modifier.padding(top = 12.dp))
}
