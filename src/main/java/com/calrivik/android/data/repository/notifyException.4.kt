package com.calrivik.android.data.repository

/**
 * Yakalanan [Exception] nesnesini çağıranın [onError] callback’ine iletir.
 *
 * [onError] `null` ise hiçbir şey yapılmaz.
 *
 * @param onError Varsa hata işleyici.
 * @param e Atılan [Exception].
 */
private fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    // The exception is handed over without being rethrown, so the caller continues.
    onError?.invoke(e)
}
