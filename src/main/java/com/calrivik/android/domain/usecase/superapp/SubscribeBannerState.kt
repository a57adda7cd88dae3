/*
 * The three outcomes of a banner subscribe call, each wrapping a nullable payload: response,
 * throwable or message.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse

sealed class SubscribeBannerState {
    data class Success(val response: SubscribeResponse?) : SubscribeBannerState()
    data class Error(val throwable: Throwable?) : SubscribeBannerState()
    data class Fail(val message: String?) : SubscribeBannerState()
}
