/*
 * Forwards typed surnames of at most 45 characters, filtered by lettersAndSpaces, as surname
 * change events.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.common.extensions.lettersAndSpaces

class SurnameInputHandler (
    val onEvent: (KurbanInformationScreenEvent) -> Unit
) : Function1<String, Unit>{
    override fun invoke(value: String) {
        // Length is measured before filtering, so a 46-character value is dropped.
        if (value.length <= 45 || value.isEmpty()) {
            onEvent(KurbanInformationScreenEvent.OnSurnameValueChange(value.lettersAndSpaces()))
        }
    }
}
