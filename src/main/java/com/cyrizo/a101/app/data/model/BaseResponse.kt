/*
 * Base of the server reply models: Gson fills processStatus and an optional friendlyMessage, and
 * each check compares processStatus to one fixed status name. Subclasses add their own payload
 * field.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseResponse(
    @SerializedName("processStatus") @JvmField val processStatus: String = "Error",
    @SerializedName("friendlyMessage") @JvmField var friendlyMessage: FriendlyMessage? = null,
) : Parcelable {

    /**
     * accessDenied and isAccessDenied() test the same string; the matches are exact and
     * case-sensitive, so a status not listed here makes every check false.
     */
    val accessDenied get() = processStatus == "AccessDenied"

    val forbidden get() = processStatus == "Forbidden"

    fun isAccessDenied() = processStatus == "AccessDenied"

    fun isUserNotFound() = processStatus == "UserNotFound"

    fun isUndefined() = processStatus == "Undefined"

    fun isInternalServerError() = processStatus == "InternalServerError"

    fun isNotFound() = processStatus == "NotFound"

    fun isBadRequest() = processStatus == "BadRequest"

    fun isSuccess() = processStatus == "Success"

    fun isNotUseProphet() = processStatus == "NotUseProphet"

    fun isError() = processStatus == "Error"

    fun isMinorUpdate() = processStatus == "MinorUpdate"

    fun isMajorUpdate() = processStatus == "MajorUpdate"

    fun isRemovedAccountAlreadyExistException() = processStatus == "RemovedAccountAlreadyExistException"

    fun isUnAuthorized() = processStatus == "Unauthorized"

    fun isCheckContract() = processStatus == "CheckContract"

    fun isWrongAnswer() = processStatus == "WrongAnswer"

    // The same checks as properties, for the callers that read them that way.
    val isSuccess: Boolean @JvmName("isSuccessValue") get() = isSuccess()
    val isMajorUpdate: Boolean @JvmName("isMajorUpdateValue") get() = isMajorUpdate()
    val isMinorUpdate: Boolean @JvmName("isMinorUpdateValue") get() = isMinorUpdate()
}
