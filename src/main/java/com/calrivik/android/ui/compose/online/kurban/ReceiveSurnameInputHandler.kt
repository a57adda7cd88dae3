/*
 * Forwards typed receiver surnames of at most 45 characters, after lettersAndSpaces, as
 * receive-surname change events.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.common.extensions.lettersAndSpaces

class ReceiveSurnameInputHandler(
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : Function1<String, Unit>{
    override fun invoke(value: String) {
        // A 46-character value is dropped; the cap is checked before filtering.
        if (value.length <= 45 || value.isEmpty()){
            onEvent.invoke(KurbanInformationScreenEvent.OnReceiveSurnameValueChange(
                value.lettersAndSpaces()
            ))
        }
    }
}
