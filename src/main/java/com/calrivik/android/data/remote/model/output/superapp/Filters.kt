/*
 * Holds one filter: a nullable field, a text value and an optional boolean that defaults to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class Filters(val field: String?, val textValue: String?, val booleanValue: Boolean? = null)
