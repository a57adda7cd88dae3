/*
 * Carries the nullable hadiStoreUrl string parsed by Gson, and Parcelize lets it pass through
 * Android bundles and intents.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusQrCodeConfig(
    @SerializedName("hadiStoreUrl") val hadiStoreUrl: String?
) : Parcelable
