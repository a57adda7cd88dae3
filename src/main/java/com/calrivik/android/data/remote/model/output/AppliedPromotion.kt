/*
 * Holds one applied promotion as four nullable strings, and is parcelable so it can be passed
 * between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedPromotion(
	val promotionId: String?,
	val discountStr: String?,
	val description: String?,
	val type: String?
): Parcelable
