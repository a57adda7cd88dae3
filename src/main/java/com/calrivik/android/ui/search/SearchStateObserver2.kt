/*
 * Suspends while collecting view model state, passing each emission to a renderer bound to this
 * fragment.
 */
package com.calrivik.android.ui.search

suspend fun SearchFragment.SearchStateObserver2()
{
	viewModel.state.collect(
		SearchStateRenderer(this)
	)
}
