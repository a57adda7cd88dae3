/*
 * Holds a flat set of optional flags and strings read from a JSON reply, mapped for both Gson and
 * kotlinx.serialization.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PersonaInitResponse(
    @SerializedName("auto_css_recommender")
    val autoCssRecommender: Boolean? = null,
    @SerializedName("cms")
    val cms: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("did")
    val did: String? = null,
    @SerializedName("email_collector")
    val emailCollector: Boolean? = null,
    @SerializedName("has_email")
    val hasEmail: Boolean? = null,
    @SerializedName("lazy_load")
    val lazyLoad: Boolean? = null,
    @SerializedName("recommendations")
    val recommendations: Boolean? = null,
    @SerializedName("seance")
    val seance: String? = null,
)
