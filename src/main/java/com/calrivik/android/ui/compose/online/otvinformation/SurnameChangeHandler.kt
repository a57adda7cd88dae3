/*
 * Accepts surname edits of at most 50 characters and forwards them filtered by lettersAndSpaces.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.lettersAndSpaces

class SurnameChangeHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Length is checked on the raw input before filtering, so a 51-character paste is dropped
        // whole and no event is sent.
        if (value.length <= 50 || value.isEmpty()) {
            onEvent(OtvInformationScreenEvent.OnSurnameValueChange(value.lettersAndSpaces()))
        }
    }
}
