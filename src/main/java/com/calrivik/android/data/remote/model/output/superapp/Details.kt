/*
 * Holds a nullable title and description. With no SerializedName annotations, Gson matches JSON
 * keys to the property names.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class Details(
    val title: String?,
    val description: String?
)
