/*
 * Turns a picked address string into the screen event that matches the kind of field being edited.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

/**
 * The returned callback checks addressType each time it is called. For example, "Osmangazi" with
 * DISTRICT becomes OnSelectedDistrict("Osmangazi").
 */
internal fun AddressSelectionMapper(
    onEvent: (KurbanStoreInformationScreenEvent) -> Unit,
    addressType: AddressType
): (String) -> Unit = { result ->
    when (addressType) {
        AddressType.CITY -> onEvent(KurbanStoreInformationScreenEvent.OnSelectedCity(result))
        AddressType.DISTRICT -> onEvent(KurbanStoreInformationScreenEvent.OnSelectedDistrict(result))
        AddressType.NEIGHBORHOOD -> onEvent(
            KurbanStoreInformationScreenEvent.OnSelectedNeighborhood(
                result
            )
        )
    }
}
