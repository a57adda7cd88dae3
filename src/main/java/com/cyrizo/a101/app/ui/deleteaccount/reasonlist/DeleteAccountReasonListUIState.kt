/*
 * Holds the reason options and the user's current choice, both null until set.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.RemoveAccountOption

data class DeleteAccountReasonListUIState(
    var removeAccountOptions: List<RemoveAccountOption>? = null,
    var selectedOption: RemoveAccountOption? = null,
): UIState
