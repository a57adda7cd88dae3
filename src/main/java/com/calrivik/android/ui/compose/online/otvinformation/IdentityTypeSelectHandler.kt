/*
 * Wraps the selected Reason in an OnSelectedIdentityType event and passes it to onChange
 * unchanged.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.data.remote.model.output.superapp.Reason

class IdentityTypeSelectHandler(private val onChange: (OtvInformationScreenEvent) -> Unit) : (Reason) -> Unit {

    override fun invoke(reason: Reason) {
        onChange(OtvInformationScreenEvent.OnSelectedIdentityType(reason))
    }
}
