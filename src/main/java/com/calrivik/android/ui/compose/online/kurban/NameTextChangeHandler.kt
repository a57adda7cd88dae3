/*
 * Forwards typed name text of at most 45 characters, after lettersAndSpaces, as OnNameValueChange;
 * a 46-character input sends nothing.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.common.extensions.lettersAndSpaces

class NameTextChangeHandler(
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 45 || text.isEmpty()) onEvent(KurbanInformationScreenEvent.OnNameValueChange(text.lettersAndSpaces()))
    }
}
