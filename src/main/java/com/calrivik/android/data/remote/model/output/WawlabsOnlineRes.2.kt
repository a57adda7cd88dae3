package com.calrivik.android.data.remote.model.output

/**
 * Never returns null despite the nullable type; an empty list maps to an empty list, and the third
 * Category argument is always null.
 */
fun List<WawlabsOnlineCategory>.toCategories(): List<Category>? = this.map { Category(it.id, it.name, null) }
