/*
 * Reports a response that came back without a body to onError as a null body exception; without a
 * callback nothing happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private fun RioRepositoryImpl.searchByChannelNullBodyCheck(
    onError: ((error: Throwable?) -> Unit)?
) {
    onError?.let { cb -> ResponseHelper.invokeWithNullBodyException("null body returned", cb) }
}
