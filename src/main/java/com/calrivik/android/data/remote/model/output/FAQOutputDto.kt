/*
 * Gson-mapped result with a zone string and a group list of FAQGroup, where the list and its
 * elements may be null; unlike FAQOutput, it nests FAQItem entries rather than FAQContent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQOutputDto(
    @SerializedName("group")
    val group: List<FAQGroup?>?,

    @SerializedName("zone")
    val zone: String?
) : BaseOutput(), Parcelable
