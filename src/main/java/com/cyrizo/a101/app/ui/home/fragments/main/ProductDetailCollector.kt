/*
 * Drives the product detail screen from the request's State stream. The fragment loading indicator
 * is turned on for Loading and off for Success, Fail and Error. An identity error logs the user
 * out and leaves the indicator as it is.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.home.ProductDetailResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> viewModel.toggleFragmentLoading(true)
            is State.Success -> {
                viewModel.toggleFragmentLoading(false)
                // postValue is called even when the body or payload is null, so observers can
                // receive null.
                viewModel.productDetail.postValue((value.data.body() as ProductDetailResponse?)?.payload)
            }
            is State.Fail -> {
                viewModel.toggleFragmentLoading(false)
                // With no friendly message, the indicator is still hidden but no error is
                // reported.
                value.baseResponse.friendlyMessage?.let { viewModel.fragmentErrorOrFail(it) }
            }
            is State.Error -> {
                viewModel.toggleFragmentLoading(false)
                viewModel.fragmentErrorOrFail(value.throwable)
            }
            is State.IdentityError -> viewModel.logOut(true)
        }
    }
}
