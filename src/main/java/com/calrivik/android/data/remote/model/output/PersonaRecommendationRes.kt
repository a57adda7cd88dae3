/*
 * Converts persona recommendation items from the remote response into app product models, either
 * Product for listings or LandingProduct for landing pages. toLandingBrandedItems wraps the
 * landing items with a title and an id. Each item carries a params list of key and values pairs,
 * and the private helpers read the first value of a matching key. That value is used as a string,
 * a strict boolean or an int, or it is parsed as JSON with Gson. A null receiver list always
 * yields an empty result list.
 */
package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable

/**
 * Field names are mapped for Gson through SerializedName. The recommends list itself may be null,
 * and so may each entry in it.
 */
@Serializable
data class PersonaRecommendationRes(
    @SerializedName("html")
    val html : String?,
    @SerializedName("id")
    val id : Int?,
    @SerializedName("recommends")
    val recommends : List<PersonaRecommend?>?,
    @SerializedName("title")
    val title : String?
)

/**
 * Only the first param with a matching key is read, so duplicate keys are ignored. The result is
 * "" when the key is absent or its values are null or empty.
 */
private fun getPersonaParamStringValue(personaParams: List<PersonaParams>, key: String): String =
    personaParams.firstOrNull { it.key == key }?.values?.firstOrNull() ?: ""

/**
 * toBooleanStrictOrNull accepts only exactly "true" or "false", so "True" or "1" give false, and a
 * missing key also gives false.
 */
private fun getPersonaParamBooleanValue(personaParams: List<PersonaParams>, key: String): Boolean =
    personaParams.firstOrNull { it.key == key }?.values?.firstOrNull()?.toBooleanStrictOrNull() ?: false

/**
 * For example, "12" gives 12, while "1.5", "abc" or a missing key give 0.
 */
private fun getPersonaParamIntegerValue(personaParams: List<PersonaParams>, key: String): Int =
    personaParams.firstOrNull { it.key == key }?.values?.firstOrNull()?.toIntOrNull() ?: 0

/**
 * A null element still maps to a Product whose fields are mostly null, so the output list has the
 * same size as the input. Prices are formatted with the tr-TR locale and a ₺ prefix: priceFull
 * 12.5 gives "₺12,50". The same recommendedCode is set on every product.
 */
fun List<PersonaRecommend?>?.toProductList(
    recommendedCode: String?
): List<Product> = this?.map { personaRecommend ->
    Product(
        id = personaRecommend?.productId,
        attributes = Attributes(
            name = personaRecommend?.name,
            baseUnitOfMeasure = personaRecommend?.params?.let {
                // This is null when params is null and "" when only the key is missing.
                getPersonaParamStringValue(
                    it,
                    "baseUnitOfMeasure"
                )
            },
            salesUnitOfMeasure = personaRecommend?.params?.let {
                getPersonaParamStringValue(
                    it,
                    "salesUnitOfMeasure"
                )
            },
            stepper = personaRecommend?.params?.let { getPersonaParamIntegerValue(it, "stepper") }
                ?: 0,
            minQty = personaRecommend?.params?.let {
                // minQty and maxQty stay null when params is null but become 0 for a missing key.
                // stepper falls back to 0 in both cases.
                getPersonaParamIntegerValue(
                    it,
                    "minQty"
                )
            },
            maxQty = personaRecommend?.params?.let {
                getPersonaParamIntegerValue(
                    it,
                    "maxQty"
                )
            },
            minWeight = personaRecommend?.params?.let {
                // minWeight is read from the key "SLOT_minWeight".
                getPersonaParamIntegerValue(
                    it,
                    "SLOT_minWeight"
                )
            },
            isKurban = personaRecommend?.params?.let { getPersonaParamBooleanValue(it, "isKurban") },
            canBeAddedOnListing = personaRecommend?.params?.let {
                // These booleans are null without params and false otherwise unless the value is
                // exactly "true".
                getPersonaParamBooleanValue(
                    it,
                    "canBeAddedOnListing"
                )
            },
            assortedProduct = personaRecommend?.params?.let {
                getPersonaParamBooleanValue(
                    it,
                    "assortedProduct"
                )
            }
        ),
        images = listOf(
            Image(
                url = personaRecommend?.imageUrl,
                imageType = "PRODUCT"
            )
        ),
        price = Price(
            discountedStr = personaRecommend?.priceFull?.let {
                "₺${
                    String.format(
                        Locale.forLanguageTag("tr-TR"),
                        "%.2f",
                        it
                    )
                }"
            },
            normalStr = personaRecommend?.oldpriceFull?.let {
                "₺${
                    String.format(
                        Locale.forLanguageTag("tr-TR"),
                        "%.2f",
                        it
                    )
                }"
            },
            normal = personaRecommend?.oldpriceFull,
            discounted = personaRecommend?.priceFull
        ),
        promotion = personaRecommend?.params?.let { getPersonaParamPromotionValue(it, "promotion") },
        alternativePromotion = null,
        campaigns = null,
        categories = null,
        stock = null,
        isKurban = personaRecommend?.params?.let { getPersonaParamBooleanValue(it, "isKurban") },
        dynamicBadges = personaRecommend?.params?.let {
            // This is null when params is null, when the key is absent, or when no badge value
            // parses.
            getPersonaParamDynamicBadgesValue(
                it,
                "dynamicBadges"
            )
        },
        recommendedCode = recommendedCode
    )
} ?: listOf()

/**
 * id is the first element's productId. It is "" when the list is null or empty, or when the
 * first element is null.
 */
fun List<PersonaRecommend?>?.toLandingBrandedItems(
    title: String?,
    recommendedCode: String?
): LandingDetailItem = LandingDetailItem(
    landingProducts = toLandingItems(recommendedCode),
    title = title,
    id = this?.firstOrNull()?.productId ?: ""
)

/**
 * Unlike toProductList, every missing value falls back to a non-null default such as "", 0 or
 * false. Display prices come from the pre-formatted response fields instead of local formatting.
 */
fun List<PersonaRecommend?>?.toLandingItems(
    recommendedCode: String?
): List<LandingProduct> = this?.map { personaRecommend ->
    LandingProduct(
        id = personaRecommend?.productId ?: "",
        attributes =
            LandingAttributes(
                canBeAddedOnListing = personaRecommend?.params?.let {
                    // The trailing ?: false only matters when params is null, because the helper
                    // already returns false for a missing key.
                    getPersonaParamBooleanValue(
                        it,
                        "canBeAddedOnListing"
                    )
                } ?: false,
                isKurban = personaRecommend?.params?.let { getPersonaParamBooleanValue(it, "isKurban") }
                    ?: false,
                requiresTcId = personaRecommend?.params?.let {
                    // requiresTcId is read here but is not read by toProductList.
                    getPersonaParamBooleanValue(
                        it,
                        "requiresTcId"
                    )
                } ?: false,
                name = personaRecommend?.name ?: "",
                vatRate = 0,
                mainColor = "",
                dailyMaxQty = null,
                hediye = false,
                size = null,
                stepper = personaRecommend?.params?.let { getPersonaParamIntegerValue(it, "stepper") }
                    ?: 0,
                maxQty = personaRecommend?.params?.let {
                    // maxQty is 0 both when params is null and when the key is missing or not an
                    // int.
                    getPersonaParamIntegerValue(
                        it,
                        "maxQty"
                    )
                } ?: 0,
                minQty = personaRecommend?.params?.let {
                    // The numeric prices are rounded to whole ints: 12.5 becomes 13 and 12.49
                    // becomes 12.
                    getPersonaParamIntegerValue(
                        it,
                        "minQty"
                    )
                } ?: 0
            ),
        images = listOf(
            com.calrivik.android.data.remote.model.output.superapp.Image(
                personaRecommend?.productId ?: "",
                imageType = "product",
                tags = listOf(),
                isExternal = false,
                url = personaRecommend?.imageUrl ?: ""
            )
        ),
        price =
            LandingPrice(
                normalStr = personaRecommend?.oldpriceFullFormatted ?: "",
                normal = personaRecommend?.oldpriceFull?.roundToInt() ?: 0,
                discountedStr = personaRecommend?.priceFullFormatted ?: "",
                discounted = personaRecommend?.priceFull?.roundToInt() ?: 0
            ),
        landingPromotions = null,
        baseId = null,
        iconUrl = null,
        imageUrl = null,
        webImageUrl = null,
        redirectUrl = null,
        recommendedCode = recommendedCode
    )
} ?: listOf()

/**
 * The param value is expected to be a JSON object string that describes a ProductPromotion.
 */
private fun getPersonaParamPromotionValue(
    personaParams: List<PersonaParams>,
    key: String
): ProductPromotion? {
    // This returns null early when the key is missing or has no values.
    val value = personaParams.find { it.key == key }?.values?.firstOrNull() ?: return null
    // Any parse failure becomes null, so one malformed promotion does not abort mapping the whole
    // recommendation list.
    return try {
        Gson().fromJson(value, ProductPromotion::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Each value is parsed as a separate badge JSON object, so a bad entry is dropped on its own.
 */
private fun getPersonaParamDynamicBadgesValue(
    personaParams: List<PersonaParams>,
    key: String
): List<DynamicBadgeResponse>? {
    val values = personaParams.find { it.key == key }?.values ?: return null
    // For example, one valid badge string plus "oops" gives a one-element list.
    return values.mapNotNull { value ->
        try {
            Gson().fromJson(value, DynamicBadgeResponse::class.java)
        } catch (e: Exception) {
            // Failed values are skipped by mapNotNull. If none parse, takeIf turns the empty list
            // into null.
            null
        }
    }.takeIf { it.isNotEmpty() }
}
