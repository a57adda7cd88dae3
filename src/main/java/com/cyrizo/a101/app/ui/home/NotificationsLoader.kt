package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Loads notifications for a logged-in user in the given scope. */
class NotificationsLoader(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel
) {

    operator fun invoke() {
        if (viewModel.currentState.isLogin) {
            viewModel.getNotificationsUseCase()
                .onEach {
                    NotificationsCollector(
                        notificationsState = it,
                        viewModel = viewModel
                    )()
                }
                .flowOn(Dispatchers.IO)
                .launchIn(scope)
        }
    }
}
