package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Handles the "null body" branch of the Rio API call in RioRepositoryImpl.validateOtp:
 * when [onError] is non-null it is passed to [ResponseHelper.invokeWithNullBodyException]
 * with the "null body returned" message.
 */
internal suspend fun nullBodyCallback8(onError: ((Any?) -> Unit)?) {
    // With a null onError nothing is reported, and the null response goes unseen.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
