/*
 * Turns the repository's product detail responses into UI states and builds the tab and section
 * lists for a product page. invoke maps each Resource emitted by the repository flow into one
 * GetOnlineProductDetailState. For a success, it converts the selected item and its variant items
 * with toModel and reads the variant keys and paths. getProductTitle and getSectionDescList do not
 * use that flow; each call reads the repository's getProductTabDescriptionList directly. The tabs
 * from getSectionDescList and the section types from toModel use the same non-empty tests, in the
 * same order.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailItem
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInformation
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInstallmentInfo
import com.calrivik.android.data.remote.model.output.superapp.UrlInfo
import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.data.remote.model.output.superapp.toProductItemInformation
import com.calrivik.android.domain.repository.GetOnlineProductDetailRepository
import com.calrivik.android.ui.compose.online.product.VariantGroup
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.VariantOption
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.calrivik.android.data.remote.model.output.superapp.ProductImageType
import com.calrivik.android.data.remote.model.output.superapp.toUIModel
import com.calrivik.android.ui.compose.online.product.Brand
import com.calrivik.android.ui.compose.online.product.Callout
import com.calrivik.android.ui.compose.online.product.CampaignBadge
import com.calrivik.android.ui.compose.online.product.ItemCategory
import com.calrivik.android.ui.compose.online.product.ProductDetailListSection
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType
import com.calrivik.android.ui.compose.online.product.ProductPromotion
import com.calrivik.android.ui.compose.online.product.SalesChannel
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own; every call goes to the injected repository.
 */
class GetOnlineProductDetailUseCase @Inject constructor(
    private val getOnlineProductDetailRepository: GetOnlineProductDetailRepository,
) {

    /**
     * Each Resource emitted by the repository yields exactly one state, so the caller sees as many
     * states as the repository emits.
     */
    operator fun invoke(productId: String): Flow<GetOnlineProductDetailState> {
        return getOnlineProductDetailRepository.getProductDetails(productId = productId).map {
            when (it) {
                is Resource.Error -> {
                    GetOnlineProductDetailState.ErrorState(it.message)
                }

                is Resource.Fail -> {
                    // Only the friendly message's title and message are kept; either is null when
                    // the body or message is missing, so a FailState with two nulls is possible.
                    GetOnlineProductDetailState.FailState(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
                }

                is Resource.Success -> {
                    // Null when the body or its item is missing; Success is still emitted then,
                    // with selectedVariantItem null.
                    val selectedItem = it.data?.body?.item?.toModel()

                    // The selected item and all variant items, keyed by their id
                    val itemInList = buildList {
                        selectedItem?.let { item -> add(item) }
                        // associateBy keeps the last entry per id, so a variant item that shares
                        // the selected item's id replaces it in the map. For example, selected id
                        // "A" with variants "A" and "B" gives a two-entry map whose "A" value is
                        // the variant's model.
                        it.data?.body?.variantItems?.map { item -> item.toModel() }?.let { items -> addAll(items) }
                    }.associateBy { item -> item.id }

                    // Paths pass through unchanged; a missing variant block gives an empty list
                    // here and for the groups below.
                    val pathMap = it.data?.body?.variant?.paths ?: emptyList()

                    // Each variant key becomes one VariantGroup. An option without a url gets "",
                    // and toSet drops any option equal to one already in the group, by
                    // VariantOption's equality.
                    val production = it.data?.body?.variant?.keys?.map { key ->
                        VariantGroup(
                            key.id,
                            key.type,
                            key.label,
                            key.options.map { option ->
                                VariantOption(option.id, option.label, option.url ?: "")
                            }.toSet()
                        )
                    } ?: emptyList()

                    // Every missing piece falls back to null or an empty list, so a response with
                    // no body still becomes an all-empty Success rather than an error.
                    // variantItems keeps the raw ProductDetailItem list alongside the converted
                    // map.
                    GetOnlineProductDetailState.Success(
                        variantGroupSet = production,
                        selectedVariantItem = selectedItem,
                        variantItemMap = itemInList,
                        variantPathMap = pathMap,
                        stockStatusMessage = it.data?.body?.friendlyMessage,
                        attributeUrl = it.data?.body?.item?.attributes?.attributesUrl,
                        variantItems = it.data?.body?.variantItems ?: emptyList(),
                        dynamicBadges = it.data?.body?.item?.dynamicBadges ?: emptyList(),
                        urlInfo = it.data?.body?.urlInfo,
                        installmentHadiBadgeText = it.data?.body?.item?.attributes?.installmentHadiBadgeText,
                    )
                }
            }
        }
    }

    /**
     * States emitted by invoke; Success carries both converted models and raw response pieces.
     */
    sealed interface GetOnlineProductDetailState {
        data class Success(val variantGroupSet: List<VariantGroup> = emptyList(),
                           val selectedVariantItem: VariantItem? = null,
                           val variantItemMap: Map<String,VariantItem> = emptyMap(),
                           val variantPathMap: List<VariantPath> = emptyList(),
                           val stockStatusMessage: FriendlyMessage? = null,
                           val attributeUrl: String? = null,
                           val variantItems: List<ProductDetailItem> = emptyList(),
                           val dynamicBadges: List<DynamicBadgeResponse> = emptyList(),
                           val urlInfo: UrlInfo? = null,
                           val installmentHadiBadgeText: String? = null,
        ): GetOnlineProductDetailState

        /**
         * throwable is taken as is from the message field of Resource.Error.
         */
        class ErrorState(val throwable: Throwable?): GetOnlineProductDetailState
        class FailState(val title: String?,val message: String?): GetOnlineProductDetailState
    }
    /**
     * One tab per non-empty piece of product content, built by getSectionDescList.
     */
    sealed interface ProductDetailTab{
        data class Features(val description: String?): ProductDetailTab
        data class Video(val url: String?): ProductDetailTab
        data class Campaigns(val informationList: List<ProductItemInformation>): ProductDetailTab
        data class Installment(val installmentInfoList: List<ProductItemInstallmentInfo>?): ProductDetailTab
        data class Delivery(val value: String?): ProductDetailTab
        data class ShoppingCredit(val desc: String?): ProductDetailTab
        data class ReturnPolicy(val returnConditions: String?): ProductDetailTab
    }

    /**
     * Reads the repository's getProductTabDescriptionList, not the flow from invoke; a null
     * anywhere along the chain gives "".
     */
    fun getProductTitle(): String{
       return getOnlineProductDetailRepository.getProductTabDescriptionList()?.item?.attributes?.name ?: ""
    }

    /**
     * Adds a tab only when its source value is neither null nor empty, in a fixed order: features,
     * video, campaigns, installment, shopping credit, return policy, delivery. A null response
     * gives an empty list, and so does a response without an item, since every check reads through
     * item.
     */
    fun getSectionDescList(): List<ProductDetailTab> {
        return getOnlineProductDetailRepository.getProductTabDescriptionList()?.let { response ->
            mutableListOf<ProductDetailTab>().apply {
                val features = response.item?.attributes?.description
                if (!features.isNullOrEmpty()) {
                    add(ProductDetailTab.Features(features))
                }

                response.item?.attributes?.videoUrl?.let { value ->
                    if (value.isNotEmpty()) {
                        add(ProductDetailTab.Video(value))
                    }
                }

                response.item?.campaigns?.let { campaigns ->
                    if (campaigns.isNotEmpty()) {
                        // A non-empty campaigns list whose conversion returns null still adds a
                        // Campaigns tab, holding an empty list.
                        add(ProductDetailTab.Campaigns(informationList = campaigns.toProductItemInformation() ?: emptyList()))
                    }
                }

                response.item?.installmentInfoList?.let { model ->
                    if (model.isNotEmpty()) {
                        add(ProductDetailTab.Installment(model))
                    }
                }

                response.item?.attributes?.hadiCreditDescription?.let { desc ->
                    if (desc.isNotEmpty()) {
                        add(ProductDetailTab.ShoppingCredit(desc))
                    }
                }

                response.item?.attributes?.returnConditions?.let { desc ->
                    if (desc.isNotEmpty()) {
                        add(ProductDetailTab.ReturnPolicy(desc))
                    }
                }

                response.item?.attributes?.deliveryText?.let { value ->
                    if (value.isNotEmpty()) {
                        add(ProductDetailTab.Delivery(value))
                    }
                }

            }
        } ?: emptyList()
    }
}

/**
 * Converts one response item into the VariantItem the UI shows, filling defaults for missing
 * fields.
 */
fun ProductDetailItem.toModel(): VariantItem {

    // Section types follow the same tests and order as the tabs in getSectionDescList, so both
    // give the same sections for the same item. For example, an item with only a description and
    // delivery text gets PRODUCT_FEATURES, then DELIVERY.
    val availableSections = mutableListOf<ProductDetailSectionType>()

    if (!attributes?.description.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.PRODUCT_FEATURES
    }
    if (!attributes?.videoUrl.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.PRODUCT_VIDEO
    }
    if (!campaigns.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.CAMPAIGNS
    }
    if (!installmentInfoList.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.INSTALLMENT
    }
    if (!attributes?.hadiCreditDescription.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.SHOPPING_CREDIT
    }
    if (!attributes?.returnConditions.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.RETURN_POLICY
    }
    if (!attributes?.deliveryText.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.DELIVERY
    }

    // Missing attributes give minQuantity 1, stepper 1 and maxQuantity Int.MAX_VALUE, so quantity
    // then has no upper limit; a missing stock gives 0. Product images and campaign badges are
    // split out of imageList by type, while newProductBadge receives the whole unfiltered
    // imageList. brand is set only when brandName is present, and its code may still be null.
    return VariantItem(
        id = id,
        baseId = this.baseId,
        name = attributes?.name.orEmpty(),
        priceWillActivateAtUnixTime = attributes?.priceWillActivateAtUnixTime,
        priceWillActivateAt = attributes?.priceWillActivateAt,
        shortDescription = attributes?.shortDescription.orEmpty(),
        description = attributes?.description.orEmpty(),
        productDetailListSection = ProductDetailListSection(availableSections.toList()),
        productImageUrlList = imageList?.filter { it.imageType == ProductImageType.PRODUCT }?.map { it.url } ?: emptyList(),
        infoCalloutList = informationList?.map { it -> Callout(it.text, it.iconURL) } ?: emptyList(),
        salesChannelList = salesChannels.map { it -> SalesChannel(it.id, it.iconUrl, it.text) },
        itemCategories = categories?.map { ItemCategory(it.name, it.id) } ?: emptyList(),
        campaignBadges = imageList?.filter { it.imageType == ProductImageType.BADGE }?.map { CampaignBadge(it.url) } ?: emptyList(),
        localProductsBadge = imageList?.find {
            // localProductsBadge takes the first BADGE image whose id is "yerliUretim", or null if there
            // is none. That image still appears in campaignBadges too, because it keeps every BADGE
            // image.
            it.imageType == ProductImageType.BADGE && it.id == "yerliUretim"
        }?.url,
        promotion = ProductPromotion(
            url = promotion?.badgeURL.orEmpty(),
            promotions = promotions?.toImmutableList(),
            discountRate = price?.discountRateText
        ),
        alternativePromotion = alternativePromotion?.let {
            // Only the badge URL comes from alternativePromotion; promotions and discountRate are
            // taken from this item, the same values the main promotion uses.
            ProductPromotion(
                url = it.badgeURL.orEmpty(),
                promotions = promotions?.toImmutableList(),
                discountRate = price?.discountRateText
            )
        },
        brand = attributes?.brandName?.let { Brand(it, attributes.brandCode) },
        productPrice = price?.normalText.orEmpty(),
        price = this.price,
        productDiscountedPrice = price?.discountedText.orEmpty(),
        inStock = inStock,
        stock = stock ?: 0,
        minQuantity = attributes?.minQuantity ?: 1,
        maxQuantity = attributes?.maxQuantity ?: Int.MAX_VALUE,
        quantityStepper = attributes?.stepper ?: 1,
        isRequiresTcId = attributes?.requiresTcId ?: false,
        isKurban = attributes?.isKurban,
        donationOrganizationName = attributes?.donationOrganizationName,
        brandId = attributes?.brandId.orEmpty(),
        url = attributes?.attributesUrl.orEmpty(),
        newProductBadge = imageList,
        paymentOffers = paymentOffers,
        insuranceOffers = insuranceOffers?.map { it.toUIModel() } ?: emptyList(),
        hadiCreditDescription = attributes?.hadiCreditDescription ?: "",
        installmentHadiBadgeText = attributes?.installmentHadiBadgeText
    )
}
