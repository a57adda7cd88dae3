/*
 * Hands a Throwable to an optional callback as its receiver, returning null when no callback is
 * set.
 */
package com.calrivik.android.data.repository

private fun notifyAgreementPolicyThrowable(onError: (Throwable.() -> Unit)?, e: Throwable) = onError?.invoke(e)
