/*
 * Suspend block that asks the account repository to approve the user matching permission and hands
 * each emitted state to HomeStateCollector with argument 0.
 */
package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CoroutineScope

class ApproveMatchingCollectorLambda(
  private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.accountRepository.approveUserMatchingPermission().collect(
      HomeStateCollector(viewModel, 0)
    )
  }
}
