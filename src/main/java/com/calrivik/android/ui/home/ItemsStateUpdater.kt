/*
 * Stores each received list as active orders through mode 0 of HomeStateUpdater.
 */
package com.calrivik.android.ui.home

class ItemsStateUpdater(private val viewModel: HomeViewModel) : suspend (List<*>) -> Unit {
    override suspend fun invoke(items: List<*>) {
        viewModel.setState(HomeStateUpdater(viewModel, items, 0))
    }
}
