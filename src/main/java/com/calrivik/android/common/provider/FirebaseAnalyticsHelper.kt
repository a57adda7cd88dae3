/*
 * Sends shopping and app-usage events to Firebase Analytics through one injected FirebaseAnalytics
 * instance. Most methods build a fresh Bundle, add an "affiliation" read from Session at call
 * time, and pass it to logEvent under a fixed event name. Item data takes two steps: product()
 * builds and returns a per-item Bundle without logging it, and callers then pass that Bundle, or
 * arrays of them, to the list, detail, cart, checkout and order methods, which nest them under
 * "items". The nested FirebaseHelper object only holds string constants.
 */
package com.calrivik.android.common.provider

import android.os.Bundle

import androidx.annotation.Keep

import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.util.Session
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import timber.log.Timber

/**
 * Every new instance turns collection on and sets the app_language user property before any event
 * method can run, so these settings are in place for the first event logged through it.
 */
class FirebaseAnalyticsHelper @Inject constructor(private val analytics: FirebaseAnalytics) {
    init {
        analytics.setAnalyticsCollectionEnabled(true)
        analytics.setUserProperty("app_language", "tr")
    }

    fun setUserProperty(name : String, value  : String) = analytics.setUserProperty(name, value)

    /**
     * User properties take string values, so the Boolean arrives as "true" or "false". Only value
     * reaches Firebase.
     */
    fun setUserProperty(name : String, value  : Boolean) {
        Bundle().putString("affiliation", "a101_kapida")
        analytics.setUserProperty(name, value.toString())
    }

    /**
     * The list id and name come from the first category only. A null or empty list gives ("", ""),
     * and a null id or name on that category also becomes "". For example, [Category(id "12", name
     * "Fruit")] logs item_list_id "12" and item_list_name "Fruit".
     */
    fun setProductClick(index: Int, categories: MutableList<Category>?, product:Bundle)=
        (if (categories?.isNotEmpty() == true) categories.first().run { Pair(id ?: "", name ?: "") }
        else Pair("", "")).run {

            // The index is written into the caller's own product Bundle, not a copy, so it stays
            // on that Bundle if the caller reuses it.
            product.putLong("index", index.toLong())
            Bundle().run{
                putString("item_list_id", first)
                putString("item_list_name", second)
                putBundle("items", product)
                putString("affiliation", Session.firebaseAffiliation)
                analytics.logEvent("select_item", this)
            }
        }



    /**
     * With a null firstCategory, putString still stores both list keys, but with null values.
     */
    fun setProductDetail(firstCategory:Category?, priceLocal:Double, product: Bundle)=
        Bundle().run{
            putBundle("items", product)
            putDouble("value", priceLocal)
            putString("item_list_id", firstCategory?.id)
            putString("item_list_name", firstCategory?.name)
            putString("currency", "TRY")
            putString("affiliation", Session.firebaseAffiliation)
            analytics.logEvent("view_item",this)
        }



    /**
     * A true viewOrSelect logs view_promotion and a false one logs select_promotion, with the same
     * parameters. Passing null for products leaves out the items key. The default empty array
     * still adds an empty items array.
     */
    fun viewPromotion(viewOrSelect:Boolean, promotionId: String, promotionName: String, creativeName: String, creativeSlot: String, locationId: String,products: Array<Bundle>?=emptyArray())=
        Bundle().run{
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
            putString("location_id", locationId)
            products?.let { putParcelableArray("items", it) }
            putString("affiliation", Session.firebaseAffiliation)

            // Prints the finished Bundle to the debug log before it is sent.
            Timber.tag("DDDDDDDDDDDDDDDDDD").d("++++++++++++++++++++++++++++++")
            Timber.tag("DDDDDDDDDDDDDDDDDD").d("$viewOrSelect || viewPromotion : $this")
            Timber.tag("DDDDDDDDDDDDDDDDDD").d("++++++++++++++++++++++++++++++")
            Timber.tag("DDDDDDDDDDDDDDDDDD").d("")
            if (viewOrSelect){
                analytics.logEvent("view_promotion", this)
            }else{
                analytics.logEvent("select_promotion", this)
            }
        }



    /**
     * Differs from viewPromotion with false only in sending empty creative_slot and location_id
     * and no items.
     */
    fun selectPromotion(promotionId: String, promotionName: String, creativeName: String)=
        Bundle().run{
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString("creative_name", creativeName)
            putString("creative_slot", "")
            putString("location_id", "")
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("select_promotion", this)
        }



    /**
     * Builds the item Bundle that the other methods nest under "items". It is returned and not
     * logged here. The brand defaults to an empty string, and item_variant is always empty.
     */
    fun product(
        id: String, productName:String, category: MutableList<Category>,baseUnitOfMeasure:String,
        qty:String,normal:Double,brand:String=""): Bundle {

        var category1=""
        var category2=""

        // The first category fills item_category and the second fills item_category2. Any that
        // is missing is left empty.
        if(category.isNotEmpty()) category1=category[0].name ?: ""
        if(category.size>1) {
            category2=category[1].name ?: ""
        }


        return Bundle().run {
            putString("item_id", id)
            putString("item_name", productName)
            putString("item_category", category1)
            putString("item_category2", category2)
            putString("item_variant", "")
            putString("item_brand", brand)
            // This price is replaced by the second "price" put below, so only the unit-adjusted
            // value is kept.
            putDouble("price", normal)
            // An empty or "0" qty falls back to 1 for "ADT" and to 1000 for any other unit.
            // Otherwise qty is parsed, and text that is not a whole number gives 0. For example,
            // "3" gives 3, "2.5" gives 0, and "" with unit "KG" gives 1000.
            putLong("quantity", if(qty.isEmpty() || qty == "0") if (baseUnitOfMeasure == "ADT") 1 else 1000  else qty.toLongOrNull()?:0)
            // For any unit other than "ADT", the price is divided by 1000, so 12.5 with "KG"
            // stores 0.0125. With "ADT", 12.5 is stored as is. The value passes through its string
            // form and back to a Double first.
            putDouble("price", if (baseUnitOfMeasure != "ADT") (normal.toString().replace(",", ".").toDouble() / 1000) else normal.toString().replace(",", ".").toDouble())
            this
        }
    }



    /**
     * Each bundle in products gains an index key in place, so the caller's bundles change too.
     */
    fun productImpression(categoryName: String, categoryId: String, products: Array<Bundle>) {
        // Positions in the list are 1-based
        products.forEachIndexed { i, bundle -> bundle.putLong("index", (i + 1).toLong()) }
        Bundle().run {
            putString("item_list_id", categoryId)
            putString("item_list_name", categoryName)
            putParcelableArray("items", products)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("view_item_list", this)
        }
    }



    /**
     * The product Bundle is copied so that setting quantity leaves the caller's Bundle unchanged.
     * The value is normal for "ADT" and normal / 100 otherwise, so 250.0 for "KG" sends 2.5. Any
     * exception is caught and dropped, and nothing is logged in that case.
     */
    fun setAddToCart(baseUnitOfMeasure:String,currentQty:Int,normal:Double,product: Bundle) = try {
        val bundleProduct = Bundle(product)
        bundleProduct.putLong("quantity", currentQty.toLong())
        Bundle().run {
            putString("currency", "TRY")
            if (baseUnitOfMeasure == "ADT") putDouble("value", normal) else putDouble("value", normal / 100 )
            putBundle("items", bundleProduct)
            putString("affiliation", Session.firebaseAffiliation)
            analytics.logEvent("add_to_cart", this)
        }
    } catch (e:Exception) {

    }




    /**
     * A single-element array is sent as one nested Bundle. Any other size, including zero, is sent
     * as a parcelable array. Exceptions are caught and dropped, as in setAddToCart.
     */
    fun removeFromCart(priceLocal: Double, products: Array<Bundle?>) = try{
        Bundle().run {
            putString("currency", "TRY")
            putDouble("value",priceLocal)
            if (products.size == 1){
                putBundle("items",products.first())
            }else{
                putParcelableArray("items",products)
            }
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("remove_from_cart",this)
        }
    }catch (e:Exception) {

    }



    /**
     * A null cupon is sent as an empty coupon. The userid user property is refreshed from
     * Session.userId before the event is logged, so it applies to this event.
     */
    fun beginCheckout(priceLocal: Double?, cupon: String?, products: Array<Bundle?>) =
        Bundle().run{
            putString("currency", "TRY")
            // The value is sent as a Double. A null priceLocal leaves the key out.
            priceLocal?.let { putDouble("value", it) }
            putString("coupon", cupon ?: "")
            putParcelableArray("items", products)
            putString("affiliation", Session.firebaseAffiliation)
            val user=Session.userId
            analytics.setUserProperty("userid", user)
            analytics.logEvent("begin_checkout", this)
        }



    /**
     * Here value is stored as a string, so a null priceLocal is sent as the text "null" rather
     * than being left out.
     */
    fun viewCart(priceLocal: Double?,  products: Array<Bundle?>) =
        Bundle().run{
            putString("currency", "TRY")
            putString("value", priceLocal.toString())
            putParcelableArray("items", products)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("view_cart", this)
        }



    /**
     * The value is stored as a string, in the same way as in viewCart.
     */
    fun addShippingInfo(priceLocal: Double?, shippingTier: String, coupon: String, products: Array<Bundle>) =
        Bundle().run {
            putString("currency", "TRY")
            putString("value", priceLocal.toString())
            putString("coupon", coupon)
            putString("shipping_tier", shippingTier)
            putParcelableArray("items", products)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("add_shipping_info", this)
        }



    /**
     * Unlike viewCart and addShippingInfo, value here is a Double, and priceLocal cannot be null.
     */
    fun addPaymentInfo(priceLocal: Double, paymentType: String, coupon: String, shippingTier: String, products: Array<Bundle>) =
        Bundle().run{
            putParcelableArray("items", products)
            putString("currency", "TRY")
            putDouble("value", priceLocal)
            putString("coupon", coupon)
            putString("shipping_tier",shippingTier)
            putString("payment_type",paymentType)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("add_payment_info", this)
        }




    /**
     * The coupon comes from Session.couponCode, and the affiliation key from
     * Session.firebaseAffiliation. A discount is added only when it is non-null and not zero, so
     * 0.0 and null both leave the key out, while 5.0 sends 5.0.
     */
    fun purchase(transactionId: String, affiliation: String, priceLocal: Double, tax: Double, shipping: Double, discount:Double?, paymentType: String, products: Array<Bundle>) =
        Bundle().run{
            putString("transaction_id", transactionId)
            putString("currency", "TRY")
            putDouble("value", priceLocal)
            putDouble("tax", tax)
            putDouble("shipping", shipping)
            putString("coupon", Session.couponCode)
            putString("payment_type", paymentType)
            if(discount!=null){
                if (discount.toDouble()!=0.0){
                    putDouble("discount", discount.toDouble())
                }
            }

            putString("affiliation", Session.firebaseAffiliation)
            putParcelableArray("items", products)


            analytics.logEvent("purchase", this)
        }



    /**
     * Builds the same parameters as purchase, in the same way, but logs them as a refund event.
     */
    fun refund(transactionId: String, affiliation: String, priceLocal: Double, tax: Double, shipping: Double, discount:Double?, paymentType: String, products: Array<Bundle>) =
        Bundle().run{
            putString("transaction_id", transactionId)
            putString("currency", "TRY")
            putDouble("value", priceLocal)
            putDouble("tax", tax)
            putDouble("shipping", shipping)
            putString("coupon", Session.couponCode)
            putString("payment_type", paymentType)
            if(discount!=null){
                if (discount.toDouble()!=0.0){
                    putDouble("discount", discount.toDouble())
                }
            }

            putString("affiliation", Session.firebaseAffiliation)
            putParcelableArray("items", products)


            analytics.logEvent("refund", this)
        }



    /**
     * The package name of the app used to share is sent as the method parameter.
     */
    fun share(sharedAppPackageName: String, itemId: String, contentType: String) =
        Bundle().run{
            putString("method", sharedAppPackageName)
            putString("item_id", itemId)
            putString("content_type", contentType)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("share",  this)
        }



    /**
     * The method is always "phone_number". Only the affiliation varies, from Session.
     */
    fun signUp() =
        Bundle().run {
            putString("method", "phone_number")
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("sign_up", this)
        }



    /**
     * Uses the same parameters as signUp, under the login event name.
     */
    fun login() =
        Bundle().run {
            putString("method", "phone_number")
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("login", this)
        }



    /**
     * The term is sent exactly as given, with no trimming or check for empty text.
     */
    fun search(searchTerm: String) =
        Bundle().run {
            putString("search_term", searchTerm)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("search", this)
        }



    /**
     * The string passed in is sent unchanged under the bakiye key.
     */
    fun plusBakiyeUsage(plusBakiyeStr: String) =
        Bundle().run {
            putString("bakiye", plusBakiyeStr)
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent("plus_bakiye_usage", this)
        }



    /**
     * Unlike most methods here, affiliation comes from the argument, with a fixed default, and not
     * from Session.
     */
    fun sendNoSearchEvent(searchQuery: String, affiliation: String = "a101_kapida") =
        Bundle().run {
            putString("search_term", searchQuery)
            putString("affiliation", affiliation)
            analytics.logEvent("no_search", this)
        }



    /**
     * Logs any event name with only an affiliation, taken from the argument or its default as in
     * sendNoSearchEvent.
     */
    fun setEvent(eventName: String, affiliation: String = "a101_kapida") =
        Bundle().run {
            putString("affiliation", affiliation)
            analytics.logEvent(eventName, this)
        }



    /**
     * Logs no event. It registers "company" as a default parameter for events logged after this
     * call.
     */
    fun setDefaultEvent(value: String) =
        Bundle().run {
            putString("company", value)
            analytics.setDefaultEventParameters(this)
        }



    /**
     * Only String, Double and Int values are stored. A null value or any other type, such as a
     * Long, drops the pair silently. The affiliation put comes last, so a pair keyed "affiliation"
     * is replaced. For example, Pair("step", 2) stores an Int and Pair("step", 2L) stores nothing.
     */
    fun event(eventName:String, parameters: Pair<String, Any?>? = null)=
        Bundle().run{
            parameters?.let { p ->
                (p.second as? String)?.let { putString(p.first, it) }
                (p.second as? Double)?.let { putDouble(p.first, it) }
                (p.second as? Int)?.let { putInt(p.first, it) }
            }
            putString("affiliation", Session.firebaseAffiliation)
            analytics.logEvent(eventName, this)
        }



    /**
     * The pairs are applied in order, so a repeated key keeps its last usable value. The
     * affiliation key is written after them, so it overrides any pair with that key.
     */
    fun event(eventName: String, parameters:  List<Pair<String, Any?>>)=
        Bundle().run{
                parameters.forEach{ pair ->
                    (pair.second as? String)?.let { putString(pair.first, it) }
                    (pair.second as? Double)?.let { putDouble(pair.first, it) }
                    (pair.second as? Int)?.let { putInt(pair.first, it) }
                }
            putString("affiliation", Session.firebaseAffiliation)

            analytics.logEvent(eventName, this)
        }



    /**
     * Null names are sent as empty strings, and a null userId gives an empty user_id. login_status
     * is the Boolean's text, "true" or "false". The userid user property is set before screen_view
     * is logged.
     */
    fun setScreenEvent(screenName:String?,screenClass:String?)=
        Bundle().run{
            putString("screen_name",screenName ?: "")
            putString("screen_class",screenClass ?: "")
            putString("user_id", Session.userId ?: "")
            analytics.setUserProperty("userid", Session.userId)
            putString("login_status",Session.isLoggedIn.toString())
            putString("affiliation", Session.firebaseAffiliation)
            analytics.logEvent("screen_view",this)
        }



    @Keep
    object FirebaseHelper {
        object Event {
            const val A101_KAPIDA="a101_kapida"
            const val A101_HADI="a101_hadi"
            const val A101_ONLINE="a101_online"
            const val A101_MAIN="a101_main"
            const val USER_ADDRESS_RECORD="user_address_record"
            const val LOCATION_CONSENT="location_consent"
            const val DELIVERY_AREA="delivery_area"
            const val NO_DELIVERY="no_delivery"
            const val LOCATION_SELECTION_BUTTON="location_selection_button"
            const val COUPON_ERROR="coupon_error"
            const val LOCATION_CONSENT_ERROR="location_consent_error"
            const val LIVE_SUPPORT="live_support"
            const val LOGIN_ERROR="login_error"
            const val PAYMENT_ERROR="payment_error"
            const val NO_STOCK="no_stock"
            const val NO_STORE_STOCK="no_store_stock"
            const val BASKET_STOCK_ERROR="basket_stock_error"
            const val NO_SEARCH="no_search"
            const val USER_CONNECTION_ERROR="user_connection_error"
            const val FORCE_UPDATE_POPUP="force_update_popup"
            const val FORCE_UPDATE_APPROVE="force_update_approve"
            const val FORCE_UPDATE_REJECT="force_update_reject"
            const val GENERAL_ERROR="general_error"
            const val COMPANY="company"
            const val LOGIN_STATUS="login_status"
            const val CLICK_QUICK_QR="click_quick_qr"
            const val CLICK_QR_FAB="PLS_fab_qr_click"
            const val CLICK_QR_BANNER="click_plus_banner"
            const val A101PLUS_CLICK_QR = "PLS_click_qr"
        }
    }
}
