/*
 * Signals a response that came back with a non-success status.
 */
package com.calrivik.android.data.util

class RequestFailedException : Exception()
