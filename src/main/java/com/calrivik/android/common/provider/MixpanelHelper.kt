/*
 * Turns screen views and user actions into Mixpanel analytics events. Each public method copies
 * fields from a screen state, model objects or plain arguments into a new JSONObject and passes it
 * to MixpanelAPI.track under a fixed event name. Values the callers do not pass are read from the
 * shared Session object at call time, so events reflect whatever Session holds at that moment.
 * These include the user id sent as cart_id, the store id, the phone number, the coupon code, the
 * favourites flow and the slot list. Amounts are divided by 100 before sending, and product lists
 * become JSONArrays of per-item objects. Identity calls (identify, people properties, super
 * properties) run before the matching track so the event is tied to them.
 */
package com.calrivik.android.common.provider

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.basket.BasketState
import com.calrivik.android.ui.campaigndetail.CampaignDetailState
import com.calrivik.android.ui.campaignproductlist.CampaignProductListState
import com.calrivik.android.ui.checkout.CheckoutState
import com.calrivik.android.ui.productdetail.ProductDetailState
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Built by the injection framework from a MixpanelAPI binding. It keeps no mutable state besides
 * the SDK instance, and every method reads Session again when it is called.
 */
class MixpanelHelper @Inject constructor(mixpanel: MixpanelAPI) {

    /**
     * Private alias of the injected SDK instance; every method goes through it.
     */
    private val mixpanelApi = mixpanel

    /**
     * Asks the SDK to send its queued events now instead of waiting for its own batching; the
     * track calls in this class only queue events.
     */
    fun flushMixpanel() {
        mixpanelApi.flush()
    }

    fun loginCompleted() {
        val page = JSONObject()

        // identify runs before the event so that Login Completed is recorded under the phone
        // number as the distinct id; a null phone number falls back to an empty string.
        mixpanelApi.identify(Session.phoneNumber ?: "")
        mixpanelApi.track("Login Completed", page)
    }

    fun otpViewed() {
        // An empty property object is passed, so the event carries only the SDK's own properties
        // and any super properties registered earlier, such as store_id from
        // trackAddressInformationAdded.
        val page = JSONObject()
        mixpanelApi.track("OTP Viewed", page)
    }

    /**
     * Writes the signup form to the Mixpanel people profile and then tracks Signup Completed.
     * identify has to come first so that the profile writes and the event are tied to the
     * phone-number identity.
     */
    fun setUserProperties(
        name: String,
        surname: String,
        email: String,
        birthday: String?,
        gender: String?
    ) {

        val people = mixpanelApi.people
        val page = JSONObject()

        mixpanelApi.identify(Session.phoneNumber) // Mixpanel join etme noktasi
        // people is read once above; each set call is skipped when it is null, and the nullable
        // birthday and gender are passed through as they are.
        people?.set("name", name)
        people?.set("surname", surname)
        people?.set("phone_number", Session.phoneNumber)
        people?.set("email", email)
        people?.set("birthday", birthday)
        people?.set("gender", gender)

        mixpanelApi.track("Signup Completed", page)
    }

    fun signupPageViewed() {
        val page = JSONObject()

        mixpanelApi.track("Signup Page Viewed", page)
    }

    fun trackAddressInformationAdded(
        addressType: String,
        city: String,
        county: String,
        quarter: String,
        street: String,
        invoiceType: String,
        organizationName: String?,
        taxNumber: String?,
        taxAdministration: String?
    ) {
        val page = JSONObject().apply {
            put("address_type", addressType)
            put("city", city)
            put("county", county)
            put("quarter", quarter)
            put("street", street)
            put("invoice_type", invoiceType)
            // On Android, JSONObject.put with a null value removes the key, so addresses without
            // organization, tax number or tax office values arrive without those fields.
            put("organization_name", organizationName)
            put("tax_number", taxNumber)
            put("tax_administration", taxAdministration)
        }

        val property = JSONObject().apply {
            put("store_id", Session.storeId)
        }

        // store_id is registered as a super property before track. As a result, this event and
        // every later event from this SDK instance carry it until it is registered again.
        mixpanelApi.registerSuperProperties(property)
        mixpanelApi.track("Address Information Added", page)
    }

    fun trackCampaignDetailPageViewed(state: CampaignDetailState) {
        // With a null promotion, every campaign field drops out through the null-removing put, and
        // only products and rank remain.
        val page = JSONObject().apply {
            put("campaign_id", state.promotion?.id)
            put("campaign_name", state.promotion?.name)
            put("products", "")
            put("rank", "")
            put("campaign_start_date", state.promotion?.startDate)
            put("campaign_end_date", state.promotion?.endDate)
        }

        mixpanelApi.track("Campaign Detail Page Viewed", page)
    }

    fun trackCampaignListedPageViewed(promotionList: List<Promotion>?) {
        val page = JSONObject().apply {
            val campaigns = promotionList?.mapIndexed { index, item ->
                JSONObject().apply {
                    put("campaign_id", item.id)
                    put("campaign_name", item.name)
                    // rank is the 1-based position in the given list, computed from mapIndexed's
                    // zero-based index: the first promotion gets 1 and the third gets 3.
                    put("rank", index + 1)
                    put("campaign_start_date", item.startDate)
                    put("campaign_end_date", item.endDate)
                }
            }
            // A null promotion list reaches JSONArray's collection constructor as null, which
            // yields an empty campaigns array instead of failing.
            put("campaigns", JSONArray(campaigns))
        }

        mixpanelApi.track("Campaign Listed Page Viewed", page)
    }

    /**
     * Reports the basket screen: cart-level totals from BasketState plus one object per product
     * line. isChecked is sent as alternative_product_enabled.
     */
    fun trackCartViewed(state: BasketState, isChecked: Boolean) {
        val page = JSONObject().apply {
            put("cart_id", Session.userId)
            put("coupon_applied", state.coupons?.isNotEmpty() ?: false)
            // Only the first coupon's id is reported, even when several are present.
            // coupon_applied is false both for an empty and for a null coupon list.
            put("coupon_code", state.coupons?.firstOrNull()?.id)
            put("cart_size", state.productCount)
            val products = state.productList?.map { item ->
                JSONObject().apply {
                    put("product_id", item.sku)
                    put("product_name", item.metadata?.attributes?.name)
                    item.metadata?.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    // Index 0 of the category list is treated as the category and index 1 as the
                    // sub-category. Because of getOrNull, a product with a single category sends
                    // no sub-category keys.
                    put("category_id", item.metadata?.categories?.firstOrNull()?.id)
                    put("category_name", item.metadata?.categories?.firstOrNull()?.name)
                    put("sub_category_id", item.metadata?.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.metadata?.categories?.getOrNull(1)?.name)
                    // Amounts are divided by 100 before sending: a normal price of 2450 becomes 24
                    // if the field is an integer type and 24.5 if it is a Double.
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                    // Favourite status comes from the Session favourites entry whose channel is
                    // SLOT, with the SKU compared as a string. A null flow value, no SLOT entry or
                    // a null favourites list each give false.
                    val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(item.sku.toString()) ?: false
                    put("is_favorited", isFav)
                    // count repeats the basket-wide productCount on every line, while qty carries
                    // this line's own amount.
                    put("count", state.productCount)
                    put("qty", item.qty)
                    put("unit", item.metadata?.attributes?.baseUnitOfMeasure)
                }
            }
            put("products", JSONArray(products))
            put("delivery_fee", state.serviceFee?.div(100))
            put("alternative_product_enabled", isChecked)
            put("minimum_cart_amount", state.minCartTotalStr)
            put("total_price", state.totalPrice?.div(100))
            put("discounted_price", state.priceAfterPromotions?.div(100))
            put("discount_amount", state.totalDiscount?.div(100))
        }

        mixpanelApi.track("Cart Viewed", page)
    }

    /**
     * Follows the shape of trackCartViewed for the checkout screen, with some differences. The
     * coupon code comes from Session.couponCode, cart_size is the number of product lines, and the
     * delivery date, slot and store id are added.
     */
    fun trackCheckoutViewed(state: CheckoutState, deliveryDate: String?, deliverySlot: String?) {
        val page = JSONObject().apply {
            put("cart_id", Session.userId)
            // coupon_applied depends on the promotions applied in the state and does not depend on
            // the Session coupon code sent on the next line.
            put("coupon_applied", state.appliedPromotions?.isNotEmpty() ?: false)
            put("coupon_code", Session.couponCode)
            put("cart_size", state.productList?.size)
            val products = state.productList?.map { item ->
                JSONObject().apply {
                    put("product_id", item.sku)
                    put("product_name", item.metadata?.attributes?.name)
                    item.metadata?.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    put("category_id", item.metadata?.categories?.firstOrNull()?.id)
                    put("category_name", item.metadata?.categories?.firstOrNull()?.name)
                    put("sub_category_id", item.metadata?.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.metadata?.categories?.getOrNull(1)?.name)
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                    val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(item.sku.toString()) ?: false
                    put("is_favorited", isFav)
                    put("quantity", item.qty)
                    put("unit", item.metadata?.attributes?.baseUnitOfMeasure)
                }
            }
            put("products", JSONArray(products))
            put("delivery_date", deliveryDate)
            put("delivery_hour", deliverySlot)
            put("store_id", Session.storeId)
            put("delivery_fee", state.serviceFee?.div(100))
            put("alternative_product_enabled", "")
            // minimum_cart_amount is filled from basketPriceStr here, whereas the basket event
            // uses minCartTotalStr.
            put("minimum_cart_amount", state.basketPriceStr)
            put("total_price", state.totalPrice?.div(100))
            put("discounted_price", state.priceAfterPromotions?.div(100))
            put("discount_amount", state.totalDiscount?.div(100))
        }

        mixpanelApi.track("Checkout Viewed", page)
    }

    /**
     * Takes the basket pieces as separate arguments instead of a state object. Prices are scaled
     * by 100 like the other cart events: a serviceFeeStr of 1500.0 is sent as 15.0.
     */
    fun trackCouponAdded(
        coupons: List<Promotion>?,
        selectedCoupon: Promotion?,
        productList: List<CartItem>?,
        serviceFeeStr: Double?,
        totalPrice: Double?,
        priceAfterPromotions: Double?
    ) {
        val page = JSONObject().apply {
            put("cart_id", Session.userId)
            // The coupon is reported by its description. cart_size here is the number of product
            // lines.
            put("coupon_code", selectedCoupon?.description)
            put("cart_size", productList?.size)
            val products = productList?.map { item ->
                JSONObject().apply {
                    put("product_id", item.sku)
                    put("product_name", item.metadata?.attributes?.name)
                    item.metadata?.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    put("category_id", item.metadata?.categories?.firstOrNull()?.id)
                    put("category_name", item.metadata?.categories?.firstOrNull()?.name)
                    put("sub_category_id", item.metadata?.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.metadata?.categories?.getOrNull(1)?.name)
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                    val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(item.sku.toString()) ?: false
                    put("is_favorited", isFav)
                    put("quantity", item.qty)
                    put("unit", item.metadata?.attributes?.baseUnitOfMeasure)
                }
            }
            put("products", JSONArray(products))
            put("delivery_fee", serviceFeeStr?.div(100))
            put("total_price", totalPrice?.div(100))
            // The total after promotions is reported under coupon_discounted_price, not
            // discounted_price as in the basket and checkout events.
            put("coupon_discounted_price", priceAfterPromotions?.div(100))
        }

        mixpanelApi.track("Coupon Added", page)
    }

    fun trackHomePageView(properties: JSONObject) {

        // The caller builds the whole property object and it is forwarded unchanged, so the keys
        // of this event are defined by the caller.
        mixpanelApi.track("Home Page Viewed", properties)
    }

    /**
     * Describes one product added to the cart. count is sent as a string under quantity, and the
     * cart is identified by Session.userId.
     */
    fun trackProductAdded(product: Product, count: String) {
        val page = JSONObject().apply {
            put("category_name", product.categories?.firstOrNull()?.name)
            put("sub_category_name", product.categories?.getOrNull(1)?.name)
            put("category_id", product.categories?.firstOrNull()?.id)
            product.promotion?.let {
                put("campaign_id", it.code)
                put("campaign_name", it.name)
            }
            put("sub_category_id", product.categories?.getOrNull(1)?.id)
            put("product_id", product.id)
            put("product_name", product.attributes?.name)
            put("price", product.price?.normal?.div(100))
            put("discounted_price", product.price?.discounted?.div(100))
            // Favourites are matched on product.id as it is, without the toString conversion used
            // for cart items.
            val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(product.id) ?: false
            put("is_favorited", isFav)
            put("quantity", count)
            put("unit", product.attributes?.baseUnitOfMeasure)
            put("cart_id", Session.userId)
        }

        mixpanelApi.track("Product Added", page)
    }

    /**
     * Category data comes from the separate categories argument, not from the state. The product
     * fields, including the isFav flag, come from ProductDetailState and not from the Session
     * favourites list.
     */
    fun trackProductDetailViewed(categories: List<Category>, productDetailState: ProductDetailState) {
        val page = JSONObject().apply {
            put("category_name", categories.firstOrNull()?.name)
            put("sub_category_name", categories.getOrNull(1)?.name)
            put("category_id", categories.firstOrNull()?.id)
            productDetailState.promotion?.let {
                put("campaign_id", it.code)
                put("campaign_name", it.name)
            }
            put("sub_category_id", categories.getOrNull(1)?.id)
            put("product_id", productDetailState.id)
            put("product_name", productDetailState.title)
            put("price", productDetailState.normal?.div(100))
            put("discounted_price", productDetailState.discounted?.div(100))
            put("is_favorited", productDetailState.isFav)
        }

        mixpanelApi.track("Product Detail Page Viewed", page)
    }

    /**
     * Builds the category listing event from three sources. Each product gets its own object, the
     * category name comes from the product at lastPosition, and the sub-category names are passed
     * through as a string array.
     */
    fun trackProductListingPageView(subCategoryList: List<Product>?, lastPosition: Int, subCategory: List<String>) {
        val page = JSONObject().apply {
            val products = subCategoryList?.map { item ->
                JSONObject().apply {
                    put("product_id", item.id)
                    put("product_name", item.attributes?.name)
                    item.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    put("category_id", item.categories?.getOrNull(0)?.id)
                    put("category_name", item.categories?.getOrNull(0)?.name)
                    put("sub_category_id", item.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.categories?.getOrNull(1)?.name)
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                }
            }
            // getOrNull returns null when lastPosition is outside the list, for example 10 on a
            // five-item list or -1. category is then null and put drops the category key.
            val lastProduct = subCategoryList?.getOrNull(lastPosition)
            val category = lastProduct?.categories?.getOrNull(0)

            put("products", JSONArray(products))
            put("listing_type", "category")
            put("category", category?.name)
            put("sub_category", JSONArray(subCategory))
            // Listing-level campaign fields come from the first product only; the promotions of
            // later products appear only inside their own objects.
            val promotion = subCategoryList?.firstOrNull()?.promotion
            promotion?.let {
                put("campaign_id", it.code)
                put("campaign_name", it.name)
            }
        }
        mixpanelApi.track("Product Listing Page Viewed", page)
    }

    /**
     * Sends the same event name as trackProductListingPageView; the two are told apart by
     * listing_type.
     */
    fun trackProductListingPageViewed(state: CampaignProductListState) {
        val page = JSONObject().apply {
            val products = state.productList?.map { item ->
                JSONObject().apply {
                    put("product_id", item.id)
                    put("product_name", item.attributes?.name)
                    item.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    put("category_id", item.categories?.firstOrNull()?.id)
                    put("category_name", item.categories?.firstOrNull()?.name)
                    put("sub_category_id", item.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.categories?.getOrNull(1)?.name)
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                }
            }

            // category holds the first product's first category id, while sub_category holds that
            // product's second category name.
            val category = state.productList?.firstOrNull()?.categories?.firstOrNull()?.id
            val subCategory = state.productList?.firstOrNull()?.categories?.getOrNull(1)
            put("products", JSONArray(products))
            put("listing_type", "campaign")
            put("category", category)
            put("sub_category", subCategory?.name)
            val promotion = state.productList?.firstOrNull()?.promotion
            promotion?.let {
                put("campaign_id", it.code)
                put("campaign_name", it.name)
            }
        }

        mixpanelApi.track("Product Listing Page Viewed", page)
    }

    /**
     * price is used only when the product has no usable price data, and it defaults to 0.0.
     */
    fun trackProductRemoved(product: Product, count: String, price: Double? = 0.0) {
        val page = JSONObject().apply {
            put("category_name", product.categories?.firstOrNull()?.name)
            put("sub_category_name", product.categories?.getOrNull(1)?.name)
            put("category_id", product.categories?.firstOrNull()?.id)
            product.promotion?.let {
                put("campaign_id", it.code)
                put("campaign_name", it.name)
            }
            put("sub_category_id", product.categories?.getOrNull(1)?.id)
            put("product_id", product.id)
            put("product_name", product.attributes?.name)
            // The Elvis operator prefers the product's own amount. A product without a normal
            // price and an argument of 1990.0 give 19.9, while a product normal price of 1500 wins
            // over any argument. If the argument is null and the product has no price, the key is
            // removed.
            put("price", (product.price?.normal?: price)?.div(100))
            put("discounted_price", (product.price?.discounted ?: price)?.div(100))
            val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(product.id) ?: false
            put("is_favorited", isFav)
            put("quantity", count)
            put("unit", product.attributes?.baseUnitOfMeasure)
            put("cart_id", Session.userId)
        }

        mixpanelApi.track("Product Removed", page)
    }

    /**
     * Products are described like listing items plus their favourite status. searchQuery is sent
     * unchanged next to the product array.
     */
    fun trackProductSearch(productList: List<Product>, searchQuery: String) {
        val page = JSONObject().apply {
            val products = productList.map { item ->
                JSONObject().apply {
                    put("product_id", item.id)
                    put("product_name", item.attributes?.name)
                    item.promotion?.let {
                        put("campaign_id", it.code)
                        put("campaign_name", it.name)
                    }
                    put("category_id", item.categories?.firstOrNull()?.id)
                    put("category_name", item.categories?.firstOrNull()?.name)
                    put("sub_category_id", item.categories?.getOrNull(1)?.id)
                    put("sub_category_name", item.categories?.getOrNull(1)?.name)
                    put("price", item.price?.normal?.div(100))
                    put("discounted_price", item.price?.discounted?.div(100))
                    val isFav = Session.favListStateFlow.value?.firstOrNull { it.channel == "SLOT" }?.favorites?.contains(item.id.toString()) ?: false
                    put("is_favorited", isFav)
                    put("count", "")
                }
            }

            put("products", JSONArray(products))
            put("search_query", searchQuery)
        }

        mixpanelApi.track("Product Search", page)
    }

    /**
     * All arguments are nullable, and null ones are left out of the event by JSONObject.put;
     * cart_id always comes from Session.userId.
     */
    fun trackShippingDetailCompleted(
        city: String?,
        county: String?,
        quarter: String?,
        street: String?,
        deliveryDate: String?,
        deliveryHour: String?,
        notes: String?
    ) {
        val page = JSONObject().apply {
            put("cart_id", Session.userId)
            put("city", city)
            put("county", county)
            put("quarter", quarter)
            put("street", street)
            put("delivery_date", deliveryDate)
            put("delivery_hour", deliveryHour)
            put("notes", notes)
        }

        mixpanelApi.track("Shipping Detail Completed", page)
    }

    // Uses the slots stored in the session
    fun trackShippingSlotView() {
        trackShippingSlotView(Session.slotList)
    }

    /**
     * Each SlotList becomes an object with its date as day and its slot times collected into a
     * time array. A slot with null slots gets an empty time array. Because slotsArray is created
     * up front, a null slotList still sends an empty slots array.
     */
    fun trackShippingSlotView(slotList: List<SlotList>?) {
        val page = JSONObject().apply {
            val slotsArray = JSONArray()
            put("cart_id", Session.userId)
            slotList?.forEach { slot ->
                val slotObject = JSONObject().apply {
                    put("id", "")
                    put("day", slot.date)
                    val timeArray = JSONArray()
                    slot.slots?.forEach { time ->
                        timeArray.put(time.time)
                    }
                    put("time", timeArray)
                }
                slotsArray.put(slotObject)
            }
            put("slots", slotsArray)

        }

        mixpanelApi.track("Shipping Slot Viewed", page)
    }

}
