/*
 * Signals a successful response that arrived with no body.
 */
package com.calrivik.android.data.util

class ResponseEmptyBodyException : Exception()
