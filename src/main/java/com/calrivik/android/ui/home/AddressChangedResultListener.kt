/*
 * Turns a fragment result bundle into a home event by reading the address stored under the
 * "ADDRESS" key and sending it as AddressChanged.
 */
package com.calrivik.android.ui.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.AddressOutput

class AddressChangedResultListener(
    private val viewModel: HomeViewModel,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Above API 33 the class-typed lookup is used; at 33 and below the untyped lookup is cast
        // with as?, so another type becomes null.
        bundle.let { bundle ->
            val address: AddressOutput? = if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelable("ADDRESS", AddressOutput::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ADDRESS") as? AddressOutput
            }
            // A missing or mismatched entry sends no event.
            if (address != null) {
                viewModel.setEvent(HomeEvent.AddressChanged(address))
            }
        }
    }
}

/** The address sheet's result listener of the home (HomeEffectCollector's GoToSelectAddress) goes by this name too. */
typealias SelectAddressResultListener = AddressChangedResultListener
