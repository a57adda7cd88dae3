/*
 * Screen state holding a loading flag and an address that defaults to null.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.State

data class AddressDetailState(
    val isLoading: Boolean = false,
    val addressOutput: AddressOutput? = null,
) : State
