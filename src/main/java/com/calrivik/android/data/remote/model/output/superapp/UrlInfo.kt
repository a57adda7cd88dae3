/*
 * Pairs a url with a tertiaryCategoryId; both are nullable, so readers must check each.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class UrlInfo(
    val url: String?,
    val tertiaryCategoryId: String?
)
