/*
 * Shows the category screen as one LazyColumn filled by CategoryLazyListContent, built from the
 * tree passed per call plus the fixed callbacks, context and state.
 */
package com.calrivik.android.ui.compose.online.category

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree

class CategoryLazyColumnContent(
    private val onEvent: (OnlineCategoriesEvent) -> Unit,
    private val context: Context,
    private val state: OnlineCategoriesViewState,
    private val onEvent1: (OnlineCategoriesEvent) -> Unit
) {
    @Composable
    operator fun invoke(tree: CategoryGetTree?) {
        // CategoryLazyListContent is a (LazyListScope) -> Unit, which Kotlin accepts where a
        // LazyListScope receiver lambda is expected.
        LazyColumn(
            content = CategoryLazyListContent(
                tree = tree,
                onEvent  = onEvent,
                context = context,
                state = state,
                onEvent1 = onEvent1
            )
        )
    }
}
