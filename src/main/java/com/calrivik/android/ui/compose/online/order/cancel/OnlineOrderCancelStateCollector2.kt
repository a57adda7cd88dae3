package com.calrivik.android.ui.compose.online.order.cancel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** Pushes the start state into the view model as soon as the flow begins collecting. */
internal fun <T> Flow<T>.setStateOnStart(viewModel: OnlineOrderCancelViewModel): Flow<T> =
    onStart { viewModel.setState { copy(isLoading = true) } }
