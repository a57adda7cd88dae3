/*
 * Screen state holding the legal text payload, which is null in the initial state.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.HadiLegalTextResponsePayload

data class HadiLegalTextUIState(
    var payload: HadiLegalTextResponsePayload? = null
) : UIState
