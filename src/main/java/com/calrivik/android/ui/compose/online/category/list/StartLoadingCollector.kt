/*
 * Returns a flow start action that calls vm.setState with ProductListStateUpdater.showLoading,
 * which sets isLoading to true.
 */
package com.calrivik.android.ui.compose.online.category.list

import kotlinx.coroutines.flow.FlowCollector

fun <T> StartLoadingCollector(vm: ProductListViewModel): suspend FlowCollector<T>.() -> Unit {
    return { vm.setState(ProductListStateUpdater.showLoading) }
}
