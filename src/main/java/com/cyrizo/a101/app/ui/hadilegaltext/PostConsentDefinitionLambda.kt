/*
 * Suspend block that posts approval of the consent definition held in the view model's current
 * payload, using an empty id when no payload is loaded. Each emitted state goes to
 * HadiLegalTextStateCollector.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import kotlinx.coroutines.CoroutineScope

class PostConsentDefinitionLambda(
  private val viewModel: HadiLegalTextViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.postUserConsentDefinitionUseCase(
      consentDefinitionId = viewModel.uiState.value.payload?.consentDefinitionId ?: "",
      isApproval = true
    ).collect(HadiLegalTextStateCollector(viewModel))
  }
}
