/*
 * Defines the user actions this screen sends to its view model: picking a listed address, or
 * asking to add a new one.
 */
package com.calrivik.android.ui.selectaddress

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Event

sealed class SelectAddressEvent : Event {

    class SelectedAddress(val item: AddressOutput) : SelectAddressEvent()
    data object AddNewAddressClicked : SelectAddressEvent()

}
