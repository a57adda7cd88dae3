package com.cyrizo.a101.app.extensions

/**
 * The two outcomes of isNotNull(listener) and isNull(listener).
 */
interface ReturnListener {
    fun onTrue()
    fun onFalse()
}
