/*
 * Keeps a throwable and an optional handler, passing it on only when invoked.
 */
package com.calrivik.android.data.repository

class PossibleInstallmentsThrowable(
  private val onError: ((Throwable) -> Unit)?,
  private val exception: Throwable
) {
  operator fun invoke() = onError?.invoke(exception)
}
