/*
 * Applies the page-loaded reducer to the view state and does nothing else.
 */
package com.calrivik.android.ui.compose.online.category.list

suspend fun ProductListViewModel.resetStateCoroutine() {
    setState(ProductListReducer.pageLoadedReducer)
}
