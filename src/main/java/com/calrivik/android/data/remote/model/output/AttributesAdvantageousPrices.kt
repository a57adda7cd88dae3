/*
 * Carries product attributes read from JSON, mapping channel-prefixed keys to named fields, and
 * chooses a minimum weight based on the channel currently held in the shared Session.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.util.Session
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled. minWeight has no backing field, so it is recomputed
 * on every read and follows later changes to Session.channel. Any channel other than exactly SLOT,
 * including null, returns instantMinWeight.
 */
@Parcelize
data class AttributesAdvantageousPrices(
	val name: String? = null,

	val url: String? = null,

	val stepper: Int? = null,

	val baseUnitOfMeasure: String? = null,

	val salesUnitOfMeasure: String? = null,

	val assortedProduct: Boolean? = false,

	@SerializedName("SLOT_minWeight")
	val slotMinWeight: Int? = null,

	@SerializedName("HEMEN_minWeight")
	val instantMinWeight: Int? = null,

	@SerializedName("SLOT_maxWeight")
	val slotMaxWeight: Int? = null,

	@SerializedName("SLOT_minQty")
	val slotMinQty: Int? = null,

	@SerializedName("SLOT_maxQty")
	val slotMaxQty: Int? = null,

	@SerializedName("brand")
	val brandName: String? = null

) : Parcelable {
	// İnstant kullanıcıda Hemen, SLOT kullanıcıda Slot min ağırlığı yükler
	val minWeight: Int?
		get() = if (Session.channel == "SLOT") slotMinWeight else instantMinWeight
}
