/*
 * Passes an Exception to an optional callback as its receiver, or returns null when there is no
 * callback.
 */
package com.calrivik.android.data.repository

private fun notifyAgreementPolicyException(onError: (Exception.() -> Unit)?, e: Exception) = onError?.invoke(e)
