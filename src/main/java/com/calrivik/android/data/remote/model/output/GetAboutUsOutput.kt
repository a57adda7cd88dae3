/*
 * About-us content: social media entries, text and an image URL, each nullable, extending
 * BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAboutUsOutput(
    val socialMediaItemList: List<SocialMedia>?,
    val content: String?,
    val imageUrl: String?
) : BaseOutput(), Parcelable
