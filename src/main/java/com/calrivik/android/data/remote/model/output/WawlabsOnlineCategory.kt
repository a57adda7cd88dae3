/*
 * Pairs a category id with its display name and holds no logic.
 */
package com.calrivik.android.data.remote.model.output

data class WawlabsOnlineCategory(
    val id: String,
    val name: String
)
