package com.calrivik.android.data.repository

/**
 * Genel [Throwable] hatasını [onError] callback’ine iletir.
 *
 * [onError] `null` ise hiçbir şey yapılmaz.
 *
 * @param onError Varsa hata işleyici.
 * @param exception Yakalanan [Throwable].
 */
private fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // Errors as well as exceptions reach onError here, and nothing is rethrown.
    onError?.invoke(exception)
}
