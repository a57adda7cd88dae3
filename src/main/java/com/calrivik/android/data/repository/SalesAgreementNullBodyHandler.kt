/*
 * Passes a given callback to ResponseHelper with a fixed message. When onError is null, it does
 * nothing and returns null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Yanıt gövdesi yoksa kullanılan yardımcı. */
internal suspend fun salesAgreementNullBodyHandler(onError: ((Throwable?) -> Unit)?) = onError?.let {
    ResponseHelper.invokeWithNullBodyException("null body returned", it)
}
