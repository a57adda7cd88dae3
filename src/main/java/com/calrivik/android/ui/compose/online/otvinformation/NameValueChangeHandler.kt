/*
 * Filters each typed name through lettersAndSpaces and forwards it as a name-change event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.lettersAndSpaces

class NameValueChangeHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than 50 characters sends no event, so the state keeps its previous name.
        if (it.length <= 50 || it.isEmpty()) {
            onEvent(
                OtvInformationScreenEvent.OnNameValueChange(
                    name = it.lettersAndSpaces()
                )
            )
        }
    }
}
