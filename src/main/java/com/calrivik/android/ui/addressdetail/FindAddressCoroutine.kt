/*
 * Runs the view model's find-address use case for one city, district and neighborhood and hands
 * every emitted state to a FindAddressStateCollector, suspending until the flow completes.
 */
package com.calrivik.android.ui.addressdetail

class FindAddressCoroutine(
    private val viewModel: AddressDetailViewModel,
    private val city: String,
    private val district: String,
    private val neighborhood: String,
    private val skipNavigation: Boolean
) {
    suspend operator fun invoke() {
        viewModel.findAddressUseCase.invoke(city, district, neighborhood).collect(
            FindAddressStateCollector(viewModel, district, skipNavigation)
        )
    }
}
