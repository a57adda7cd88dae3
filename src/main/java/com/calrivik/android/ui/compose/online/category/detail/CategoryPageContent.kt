/*
 * Builds the content of one pager page: a full-size, top-start column holding a lazy column whose
 * rows come from CategoryListContent for that page. The page index handed in by the pager picks
 * which category's children are listed, while the view state, pager state and event callback pass
 * through unchanged so the see-all row can read the current page and report clicks.
 */
package com.calrivik.android.ui.compose.online.category.detail

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree

class CategoryPageContent(
    private val categories: List<ItemGetTree>,
    private val context: Context,
    private val viewState: CategoryDetailViewState,
    private val pagerState: PagerState,
    private val onEvent: (CategoryDetailEvent) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PagerScope.Content(page: Int) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The lazy column gets a plain Modifier; its size is bounded by the enclosing
            // full-size column.
            LazyColumn(
                modifier = Modifier,
                content =
                    CategoryListContent(
                        categories,
                        page,
                        context,
                        viewState,
                        pagerState,
                        onEvent,
                    ),
            )
        }
    }
}
