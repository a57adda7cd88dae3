/*
 * Models a product record from a remote response as a Parcelable, so it can pass through Android
 * bundles and intents using the code kotlinx.parcelize generates from the primary constructor. The
 * hand-written toString, equals and hashCode each cover all 18 constructor properties in the same
 * order, so two products are equal only when every property matches.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.InsuranceOffer
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO

import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
	var id: String?,
	val attributes: Attributes?,
	val images: List<Image>?,
	val price: Price?,
	val promotion: ProductPromotion?,
	val alternativePromotion: ProductPromotion?,
	val campaigns: List<Campaign>?,
	val categories: List<Category>?,
	val stock: Int?,
	val promotions: List<ProductPromotionDTO?>? = null,
	val variantCount: Int? = null,
	val inStock: Boolean? = true,
	val baseId: String? = null,
	val isKurban: Boolean? = false,
	val title: String? = null,
	val dynamicBadges: List<DynamicBadgeResponse>? = null,
	var recommendedCode: String? = null,
	val insuranceOffers: List<InsuranceOffer>? = null
) : BaseOutput(), Parcelable {

	override fun toString(): String {
		return "Product(id=$id, attributes=$attributes, images=$images, price=$price, promotion=$promotion, alternativePromotion=$alternativePromotion, campaigns=$campaigns, categories=$categories, stock=$stock, promotions=$promotions, variantCount=$variantCount, inStock=$inStock, baseId=$baseId, isKurban=$isKurban, title=$title, dynamicBadges=$dynamicBadges, recommendedCode=$recommendedCode, insuranceOffers=$insuranceOffers)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Product) return false
		if (id != other.id) return false
		if (attributes != other.attributes) return false
		// Lists are compared with their own equals, so element order counts and a null list
		// differs from an empty one.
		if (images != other.images) return false
		if (price != other.price) return false
		if (promotion != other.promotion) return false
		if (alternativePromotion != other.alternativePromotion) return false
		if (campaigns != other.campaigns) return false
		if (categories != other.categories) return false
		if (stock != other.stock) return false
		if (promotions != other.promotions) return false
		if (variantCount != other.variantCount) return false
		if (inStock != other.inStock) return false
		if (baseId != other.baseId) return false
		if (isKurban != other.isKurban) return false
		if (title != other.title) return false
		if (dynamicBadges != other.dynamicBadges) return false
		if (recommendedCode != other.recommendedCode) return false
		if (insuranceOffers != other.insuranceOffers) return false
		return true
	}

	/**
	 * Null properties add 0, and each step multiplies by 31 with Int overflow wrapping. A product
	 * with every property null hashes to 0, and one with only id set hashes to id.hashCode() times
	 * 31 to the 17th power, wrapped.
	 */
	override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (attributes?.hashCode() ?: 0)
		result = 31 * result + (images?.hashCode() ?: 0)
		result = 31 * result + (price?.hashCode() ?: 0)
		result = 31 * result + (promotion?.hashCode() ?: 0)
		result = 31 * result + (alternativePromotion?.hashCode() ?: 0)
		result = 31 * result + (campaigns?.hashCode() ?: 0)
		result = 31 * result + (categories?.hashCode() ?: 0)
		result = 31 * result + (stock?.hashCode() ?: 0)
		result = 31 * result + (promotions?.hashCode() ?: 0)
		result = 31 * result + (variantCount?.hashCode() ?: 0)
		result = 31 * result + (inStock?.hashCode() ?: 0)
		result = 31 * result + (baseId?.hashCode() ?: 0)
		result = 31 * result + (isKurban?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (dynamicBadges?.hashCode() ?: 0)
		result = 31 * result + (recommendedCode?.hashCode() ?: 0)
		result = 31 * result + (insuranceOffers?.hashCode() ?: 0)
		return result
	}
}
