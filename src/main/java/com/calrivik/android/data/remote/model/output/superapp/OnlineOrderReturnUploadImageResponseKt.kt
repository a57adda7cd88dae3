/*
 * Turns a null ReturnImage into one built from four empty strings, so callers can skip null
 * checks.
 */
package com.calrivik.android.data.remote.model.output.superapp

fun ReturnImage?.orEmpty() = this ?: ReturnImage("", "", "", "")
