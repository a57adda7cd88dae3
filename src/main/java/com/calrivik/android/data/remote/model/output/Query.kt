package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

/**
 * JSON keys: q uses its own name, and the others read snake_case.
 */
data class Query(
    @SerializedName("expanded_query")
    val expandedQuery: String,
    @SerializedName("org_query")
    val orgQuery: String,
    @SerializedName("prechecked_dictionary_query")
    val precheckedDictionaryQuery: String,
    @SerializedName("processed_query")
    val processedQuery: String,
    val q: String,
    @SerializedName("sc_source_query")
    val scSourceQuery: String
)
