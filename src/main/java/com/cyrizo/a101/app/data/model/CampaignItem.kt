/*
 * Models one campaign as read from JSON by Gson and passed between Android components as a
 * Parcelable. Each annotated property takes its value from the JSON key named in @SerializedName,
 * so that key, not the Kotlin name, must match the server data. For example, the nested step
 * campaign is read from "cascadeCampignDto". Most fields are nullable, and getShareLink picks one
 * of the two dynamic links each time it is called.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.remote.service.Session
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignItem(
    @SerializedName("campaignPeriodType") val campaignPeriodType: Boolean? = null,
    @SerializedName("campaignRemainingHour") val campaignRemainingHour: String? = null,
    @SerializedName("bottomBadge") val bottomBadge: String? = null,
    @SerializedName("headerBadge") val headerBadge: String? = null,
    @SerializedName("category") val category: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("smallImageUrl") val smallImageUrl: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("dynamicLink") val dynamicLink: String? = null,
    @SerializedName("superAppDynamicLink") val superAppDynamicLink: String? = null,
    @SerializedName("conditionsOfParticipation") val conditionsOfParticipation: String? = null,
    @SerializedName("useBigImage") val useBigImage: Boolean? = null,
    @SerializedName("isAnnouncement") val isAnnouncement: Boolean? = null,
    @SerializedName("isEventSentBefore") var isEventSentBefore: Boolean = false,
    @SerializedName("frequencyType") var frequencyType: Boolean = false,
    @SerializedName("usedValue") var usedValue: Boolean = false,
    @SerializedName("needToEarn") var needToEarn: Int? = null,
    @SerializedName("needToEarnText") var needToEarnText: String? = null,
    @SerializedName("balanceTotalValue") var balanceTotalValue: Int? = null,
    @SerializedName("balanceTotalValueText") var balanceTotalValueText: String? = null,
    @SerializedName("balancePercentRemainingValue") var balancePercentRemainingValue: Int? = null,
    @SerializedName("balancePercentRemainingValueText") var balancePercentRemainingValueText: String? = null,
    @SerializedName("medias") var medias: ArrayList<CampaignMedia?>? = null,
    @SerializedName("mustJoin") var mustJoin: Boolean? = null,
    @SerializedName("cascadeCampignDto") var stepCampaign: StepCampaignItem? = null,
    @SerializedName("isLinkedImage") val isLinkedImage: Boolean? = null,
    var isSpecialFrequency: Boolean?,
    var canJoinCampaign: Boolean?

) : Parcelable {

    // The super app environment shares its own dynamic link.
    fun getShareLink(): String? {
        // The flag is read on every call, so the result follows the current session. If the chosen
        // link is null, null is returned and the other link is not used instead.
        return if(Session.current.isSuperAppEnvironment) superAppDynamicLink else dynamicLink
    }
}
