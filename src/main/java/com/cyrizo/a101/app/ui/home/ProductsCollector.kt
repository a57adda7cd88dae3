/*
 * Turns a products response into two lists in the view model's state: the full product list, and a
 * visible list capped by a setting and ended with a see-all entry. A failure reports its message,
 * an error also applies the products error state, and an identity error logs the user out.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.ProductsResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.extensions.orZero
import com.cyrizo.a101.app.ui.home.adapter.ProductsViewItem
import kotlinx.coroutines.flow.FlowCollector

class ProductsCollector(
    val viewModel: HomeViewModel,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        if (value is State.Success) {
            val defaultSize = Session.current.settings["homepage-apbh-max-count"]?.toInt().orZero()
            val response = value.data.body() as ProductsResponse?
            val payload = response?.payload
            // With no payload or no items, the state is left unchanged.
            payload?.items?.let { items ->
                val size = minOf(items.size, defaultSize)
                items.filterNotNull()
                    .map { ProductsViewItem.Product(it) }
                    .toMutableList()
                    .run {
                        // This is the uncapped list, stored as productList next to the visible
                        // slice.
                        val viewItems = this
                        this.take(size)
                            .toMutableList<ProductsViewItem>()
                            .apply {
                                // The see-all entry always comes after the capped products. Its
                                // picture comes from settings, or is empty when that setting is
                                // unset.
                                add(
                                    ProductsViewItem.SeeAll(
                                        seeAll = Session.current.settings["homepage-show-all-products-picture"]
                                            .orEmpty(),
                                    ),
                                )
                                val visibleItems = this
                                viewModel.setState {
                                    copy(visibleProductList = visibleItems, productList = viewItems)
                                }
                            }
                    }
            }
        } else if (value is State.Fail) {
            value.baseResponse.friendlyMessage?.apply {
                viewModel.fragmentErrorOrFail(this)
            }
        } else if (value is State.Error) {
            viewModel.fragmentErrorOrFail(value.throwable)
            viewModel.setState(HomeStateReducers.productsError)
        } else if (value is State.IdentityError) {
            viewModel.logOut(true)
        }
    }
}
