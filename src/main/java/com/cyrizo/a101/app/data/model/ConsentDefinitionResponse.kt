/*
 * Response wrapping the list of consent definitions under the payload key; it extends BaseResponse
 * and is Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentDefinitionResponse(
    @SerializedName("payload")
    var payload : List<ConsentDefinitionResponsePayload>
) : BaseResponse(), Parcelable
