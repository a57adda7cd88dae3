package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PersonaRecommendationRes(
    @SerializedName("html")
    val html : String?,
    @SerializedName("id")
    val id : Int?,
    @SerializedName("recommends")
    val recommends : List<PersonaRecommend?>?,
    @SerializedName("title")
    val title : String?
)
