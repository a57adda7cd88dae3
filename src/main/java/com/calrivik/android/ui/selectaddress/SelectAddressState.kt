/*
 * Holds the address list shown on screen; it stays null until the view model sets a result.
 */
package com.calrivik.android.ui.selectaddress

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.State

data class SelectAddressState(
    val list: List<AddressOutput>? = null,
) : State
