/*
 * Request body for setting a profile: Gson writes each property under the JSON key named in its
 * annotation, and Parcelize lets the object travel in a Bundle.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except customProperties is nullable with no default, so callers must pass each one,
 * even if only as null, while customProperties gets a new CustomProperties() when left out; the
 * key lastname has no underscore though first_name does.
 */
@Parcelize
data class PersonaProfileSetRequest(
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("did") val did: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("idfa") val idfa: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("seance") val seance: String?,
    @SerializedName("shop_id") val shopId: String?,
    @SerializedName("stream") val stream: String?,
    @SerializedName("shop_secret") val shopSecret: String?,
    @SerializedName("customProperties") val customProperties: CustomProperties = CustomProperties()
    ) : Parcelable {
}
