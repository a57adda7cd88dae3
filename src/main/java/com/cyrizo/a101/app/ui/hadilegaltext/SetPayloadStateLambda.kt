/*
 * State reducer that copies the response payload from a successful State into the UI state and
 * leaves every other field unchanged.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import com.cyrizo.a101.app.data.model.HadiLegalTextResponse
import com.cyrizo.a101.app.data.remote.service.util.State

class SetPayloadStateLambda(
  private val state: State<*>,
) : (HadiLegalTextUIState) -> HadiLegalTextUIState {
  override operator fun invoke(uiState: HadiLegalTextUIState): HadiLegalTextUIState {
    // The cast assumes a State.Success, and any other State throws ClassCastException; a null body
    // gives a null payload.
    return uiState.copy(payload = ((state as State.Success).data.body() as HadiLegalTextResponse?)?.payload)
  }
}
