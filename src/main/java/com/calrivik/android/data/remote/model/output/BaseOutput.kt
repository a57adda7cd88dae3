/*
 * Open, parcelable response base holding a numeric code and a friendly message, both null until
 * set.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills the message from the "_friendlyMessage" key.
 */
@Parcelize
open class BaseOutput(
    var code: Int? = null,
    @SerializedName("_friendlyMessage")
    var friendlyMessage: FriendlyMessage? = null
) : Parcelable
