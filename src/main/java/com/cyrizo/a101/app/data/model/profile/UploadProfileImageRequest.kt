/*
 * Request body for uploading a profile image, serialized by Gson.
 */
package com.cyrizo.a101.app.data.model.profile

import com.google.gson.annotations.SerializedName

data class UploadProfileImageRequest(
    @SerializedName("imageString")
    val name: String?,
)
