/*
 * Converts addresses between the remote AddressOutput model and AddressOutputDataStoreModel in
 * both directions, copying each field under the same name. Location is converted through its own
 * pair of functions. Both address mappers use a safe call on location, so a null location stays
 * null in either direction. The two address functions must list the same fields, or a round trip
 * through the data store drops whatever one side leaves out.
 */
package com.calrivik.android.data.mapper

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.data.remote.model.output.LocationDataStoreModel

fun AddressOutput.toAddressOutputDataStoreModel(): AddressOutputDataStoreModel {
    return AddressOutputDataStoreModel(
        addressId = addressId,
        type = type,
        title = title,
        country = country,
        city = city,
        district = district,
        neighborhood = neighborhood,
        street = street,
        building = building,
        floor = floor,
        door = door,
        description = description,
        name = name,
        surname = surname,
        invoiceType = invoiceType,
        companyName = companyName,
        identityNo = identityNo,
        taxNo = taxNo,
        taxOffice = taxOffice,
        location = location?.toLocationDataStoreModel(),
        eInvoiceTaxPayer = eInvoiceTaxPayer,
        formattedAddress = formattedAddress
    )
}

/**
 * Named arguments mean the different field order here, with formattedAddress before location, does
 * not change the result.
 */
fun AddressOutputDataStoreModel.toAddressOutputUI(): AddressOutput {
    return AddressOutput(
        addressId = addressId,
        type = type,
        title = title,
        country = country,
        city = city,
        district = district,
        neighborhood = neighborhood,
        street = street,
        building = building,
        floor = floor,
        door = door,
        description = description,
        name = name,
        surname = surname,
        invoiceType = invoiceType,
        companyName = companyName,
        identityNo = identityNo,
        taxNo = taxNo,
        taxOffice = taxOffice,
        formattedAddress = formattedAddress,
        eInvoiceTaxPayer = eInvoiceTaxPayer,
        location = location?.toLocationUI()
    )
}

/**
 * Copies lat, lng and hash unchanged, without rounding or other conversion.
 */
fun Location.toLocationDataStoreModel(): LocationDataStoreModel {
    return LocationDataStoreModel(
        lat = lat,
        lng = lng,
        hash = hash
    )
}

fun LocationDataStoreModel.toLocationUI(): Location {
    return Location(
        lat = lat,
        lng = lng,
        hash = hash
    )
}
