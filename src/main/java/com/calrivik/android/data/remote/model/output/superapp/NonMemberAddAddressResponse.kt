/*
 * Response whose only extra field is an optional AddressOutput on top of BaseOutput; address
 * defaults to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.BaseOutput

data class NonMemberAddAddressResponse(
    val address: AddressOutput? = null
) : BaseOutput()
