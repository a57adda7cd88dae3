/*
 * Suspend block that collects the view model's legal-text use case flow and passes each value to
 * HadiLegalTextNavigatingCollector, suspending until the flow completes.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import kotlinx.coroutines.CoroutineScope

class StateFlowCollectorLambda(
  private val viewModel: HadiLegalTextViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.handleHadiLegalTextUseCase().collect(
      HadiLegalTextNavigatingCollector(viewModel)
    )
  }
}
