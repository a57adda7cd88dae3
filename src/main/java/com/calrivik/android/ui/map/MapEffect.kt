/*
 * One-off map screen effects; only GoToAddressDetail and ShowErrorPopup carry data, and the
 * popup's title and message may be null.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Effect

sealed class MapEffect : Effect {
    data object Back : MapEffect()
    data object CheckYourLocation : MapEffect()
    class GoToAddressDetail(val addressOutput: AddressOutput) : MapEffect()
    class ShowErrorPopup(val title: String?, val message: String?) : MapEffect()
}
