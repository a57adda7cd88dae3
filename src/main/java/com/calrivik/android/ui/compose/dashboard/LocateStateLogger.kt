/*
 * Logs at info level which outcome the locate use case reached, so each state arriving from its
 * flow leaves a trace.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase

import timber.log.Timber

internal class LocateStateLogger : suspend (LocateWithChannelsUseCase.LocateState) -> Unit {

    override suspend fun invoke(value: LocateWithChannelsUseCase.LocateState) {
        // Success, Error and Fail each log a line, and every other state is ignored without
        // logging.
        when (value) {
            is LocateWithChannelsUseCase.LocateState.Success -> Timber.i("LocateWithChannelsUseCase Success")
            is LocateWithChannelsUseCase.LocateState.Error -> Timber.i("LocateWithChannelsUseCase Error")
            is LocateWithChannelsUseCase.LocateState.Fail -> Timber.i("LocateWithChannelsUseCase Fail")
            else -> Unit
        }
    }
}
