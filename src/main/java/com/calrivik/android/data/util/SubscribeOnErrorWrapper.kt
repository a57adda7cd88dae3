/*
 * Wraps an error function so that each throwable, null included, is forwarded unchanged to it.
 */
package com.calrivik.android.data.util

class SubscribeOnErrorWrapper(private val onError: (Throwable?) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = onError(throwable)
}
