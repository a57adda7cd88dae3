/*
 * Holds all address form values. When invoked, it passes them to the view model's
 * upsertAddressUseCase and collects the resulting flow with UpsertAddressStateCollector. isDefault
 * and isCorporate are not sent to the use case; they go only to the collector.
 */
package com.calrivik.android.ui.addressdetail

class UpsertAddressCoroutine(private val viewModel: AddressDetailViewModel, private val addressTitle: String, private val street: String, private val buildingNo: String, private val floorNo: String, private val doorNo: String, private val description: String, private val name: String, private val surname: String, private val email: String, private val phone: String, private val corporateName: String, private val taxNo: String, private val taxAdministration: String, private val region: String, private val city: String, private val town: String, private val neighborhood: String, private val district: String, private val latitude: Double, private val longitude: Double, private val isTaxPayer: Boolean, private val isEInvoice: Boolean, private val isDefault: Boolean, private val isCorporate: Boolean) {
    suspend fun invoke() {
        // Arguments are positional, so their order must match the use case parameters. collect
        // suspends until the flow completes, so invoke returns only after the upsert flow ends.
        viewModel.upsertAddressUseCase.invoke(addressTitle, street, buildingNo, floorNo, doorNo, description, name, surname, email, phone, corporateName, taxNo, taxAdministration, region, city, town, neighborhood, district, latitude, longitude, isTaxPayer, isEInvoice).collect(UpsertAddressStateCollector(viewModel, isDefault, isCorporate))
    }
}
