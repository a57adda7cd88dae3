/*
 * Result record with optional URL, deep link, reference type and id, and Details; every field may
 * be null.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class Result(
    val url: String?,
    val deeplinkUrl: String?,
    val referenceType: String?,
    val referenceId: String?,
    val details: Details?
)
