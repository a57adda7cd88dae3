/*
 * Builds a suspend block that starts product loading: it collects vm.getProducts(id, isSearch),
 * hands each emission to FavoriteResultCoroutine(vm) and turns loading on through
 * StartLoadingCollector before the first one.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun LoadProductsCollector(
    vm: ProductListViewModel,
    id: String,
    isSearch: Boolean
): suspend CoroutineScope.() -> Unit {
    return {
        val flow = vm.getProducts(id, isSearch)
        val onEach = flow.onEach(FavoriteResultCoroutine(vm))
        val started = onEach.onStart(StartLoadingCollector(vm))
        // flowOn moves getProducts, onEach and onStart onto Dispatchers.IO; launchIn then collects
        // in viewModelScope, so cancelling the scope running this block does not stop collection.
        val dispatched = started.flowOn(Dispatchers.IO)
        dispatched.launchIn(vm.viewModelScope)
    }
}
