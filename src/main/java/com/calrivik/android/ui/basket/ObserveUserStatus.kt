/*
 * Collects the user-status flow into a UserStatusCollector bound to the view model, suspending
 * until the flow completes.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetUserStatusUseCase

class ObserveUserStatus(
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val viewModel: BasketViewModel
) {

    suspend operator fun invoke() {
        getUserStatusUseCase().collect(
            UserStatusCollector(viewModel)
        )
    }
}
