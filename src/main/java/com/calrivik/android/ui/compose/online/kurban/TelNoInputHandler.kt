/*
 * Forwards phone input that is all digits and at most 10 characters long.
 */
package com.calrivik.android.ui.compose.online.kurban

import android.text.TextUtils

class TelNoInputHandler(
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // "12a" and an 11-digit value are dropped; an empty string passes.
        if (TextUtils.isDigitsOnly(newValue) &&
            newValue.length <= 10
        ) {
            onEvent(
                KurbanInformationScreenEvent.OnTelNoValueChange(
                    newValue,
                ),
            )
        }
    }
}
