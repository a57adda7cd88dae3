/*
 * Wraps a nullable Filters list, so callers must handle a missing list.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class CorpFilters(
    val filters: List<Filters>?
)
