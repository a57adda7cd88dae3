/*
 * Looks up the user's location through the view model and stores either the resulting location
 * state or NoLocation.
 */
package com.calrivik.android.ui.compose.online.product

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.calrivik.android.ui.compose.online.nearbystore.SetLocationStateReducer

internal class LoadUserLocationJob(
    private val viewModel: OnlineProductDetailViewModel,
    ) {

    suspend operator fun invoke() {
        try {
            // A null location sets NoLocation; an exception is logged and also sets
            // NoLocation.
            viewModel.myLocationUseCase()?.run {
                viewModel.setState(SetLocationStateReducer(this, 2))
            } ?: run {
                viewModel.setState(LoadingStatus.NoLocation)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("TAG", e.message.toString())
            viewModel.setState(LoadingStatus.NoLocation)
        }
    }
}
