/*
 * Holds an exception and an optional handler, delivering it only when invoked.
 */
package com.calrivik.android.data.repository

class PossibleInstallmentsException(
  private val onError: ((Exception) -> Unit)?,
  private val e: Exception
) {
  operator fun invoke() = onError?.invoke(e)
}
