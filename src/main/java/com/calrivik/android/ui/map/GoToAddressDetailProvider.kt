/*
 * Wraps a fixed address output into a navigation effect toward the address detail.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.data.remote.model.output.AddressOutput

class GoToAddressDetailProvider(private val addressOutput: AddressOutput):()-> MapEffect{
    override fun invoke(): MapEffect = MapEffect.GoToAddressDetail(addressOutput)
}
