/*
 * Runs the non-member address upsert use case with the form's values. It suspends while the use
 * case's flow is collected by an UpsertNonMemberAddressStateCollector bound to this view model.
 */
package com.calrivik.android.ui.addressdetail

suspend fun AddressDetailViewModel.upsertAddress(
    addressType1: String,
    addressType2: String,
    addressType3: String,
    selectedCity: String,
    selectedDistrict: String,
    selectedNeighborhood: String,
    selectedStreet: String,
    selectedBuilding: String,
    selectedFloor: String,
    selectedApartment: String,
    selectedDefinition: String,
    addressDetail: String,
    mobilePhone: String,
    email: String,
    contactPerson: String,
    companyName: String,
    companyTitle: String,
    companyTaxNumber: String,
    companyTaxPlace: String,
    mapLatitude: Double,
    mapLongitude: Double,
    isDefault: Boolean,
    isAddressInfo: Boolean
) {
    // Arguments are passed by position in declaration order. Nineteen of them are Strings, so
    // swapping two still compiles but sends values to the wrong fields.
    upsertNonMemberAddressUseCase(
        addressType1, addressType2, addressType3, selectedCity, selectedDistrict,
        selectedNeighborhood, selectedStreet, selectedBuilding, selectedFloor,
        selectedApartment, selectedDefinition, addressDetail, mobilePhone, email,
        contactPerson, companyName, companyTitle, companyTaxNumber, companyTaxPlace,
        mapLatitude, mapLongitude, isDefault, isAddressInfo
    ).collect(UpsertNonMemberAddressStateCollector(this))
}
