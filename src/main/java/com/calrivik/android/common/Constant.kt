/*
 * Keeps the app's shared names and fixed values in one singleton, split into nested objects for
 * argument keys, preference keys, HTML selectors, category, tracking and map query strings. Most
 * members are const val, which Kotlin inlines into every call site, so reading them touches no
 * runtime state. The exceptions are the typed DataStore keys in PreferencesKeys, built once when
 * that object is first used, and the two vars at the end, which any caller can overwrite. A key
 * string here only links a writer to a reader when both sides use the same constant.
 */
package com.calrivik.android.common

import androidx.datastore.preferences.core.stringPreferencesKey

object Constant {
    const val DEFAULT_STORE_ID_ECOM = "default"
    /**
     * Holds a host and path with no scheme, so a caller must prepend one before treating it as a
     * complete URL.
     */
    const val A101HADI_BASE_URL = "shop.example/plus"

    const val ANDROID = "android"
    const val TR = "tur"
    /**
     * Only the scheme word, with no trailing space, so an Authorization header value must add the
     * space itself, e.g. "$BEARER $token" gives "Bearer " followed by the token.
     */
    const val BEARER = "Bearer"
    const val TRY = "TRY"
    const val DISCOUNTED_PRICE = "İndirimli Fiyat"
    const val FILTER_PRICE_CODE = "d"

    const val ECOM_LIVE_SUPPORT_SCRIPT =
        "https://app.mindbehind.com/chatbot-test?channelId=YOUR_CHANNEL_ID&isFullScreen=true"

    const val PROMOTION_CODE_Z120 = "Z120"
    const val UNKNOWN_THROWABLE_MESSAGE = "Unknown error"
    /**
     * Declared as Long, not Int, so it can be passed where a Long is expected without conversion.
     */
    const val BUTTON_DELAY = 500L

    const val CLARITY_PROJECT_ID = "YOUR_CLARITY_PROJECT_ID"
    /**
     * Like A101HADI_BASE_URL, stored without a scheme, so a check that compares it against full
     * URLs must allow for the missing prefix.
     */
    const val RETURN_PAYMENT_URL = "www.shop.example/payment-return"
    const val REMOTE_CONFIG_CONSTANTS_KEY = "constants"

    const val REMOTE_CONFIG_UPDATE_KEY = "update"

    const val PRIVACY_POLICY = "Gizlilik Politikası"

    const val CUSTOMER_SERVICE_PHONE_NUMBER = "0850 000 0 000"
    /**
     * Both are URI scheme prefixes with the colon included; concatenating one with an address or a
     * number, as in TEL + digits, yields a "tel:" URI that the platform can resolve to a handler.
     */
    const val MAIL_TO = "mailto:"
    const val TEL = "tel:"

    /**
     * The radius is a Float while the notch height is an Int in pixels, so drawing code that mixes
     * them has to convert one side.
     */
    const val DASHBOARD_BOTTOM_BAR_ROUNDED_CORNER_RADIUS = 92f
    const val DASHBOARD_BOTTOM_BAR_NOTCH_HEIGHT_PX = 50

    const val ECOM = "ecom"
    const val KAPIDA = "kapida"

    const val MAGAZA = "magaza"

    /**
     * A latitude and longitude pair, kept as Double consts; both must be used together, and
     * swapping them puts the point at a different place.
     */
    const val A101_LAT = 41.03020088899834
    const val A101_LNG = 29.046965900000004

    const val NOTIFICATION_MOBILE_CHANNEL = "mobile_push"
    const val NOTIFICATION_WEB_CHANNEL = "web_push"
    const val NOTIFICATION_TYPE_TRANSACTIONAL = "transactional"
    const val NOTIFICATION_TYPE_BULK = "bulk"
    const val NOTIFICATION_TYPE_CHAIN = "chain"
    const val MIN_AGE = 18
    /**
     * Built from a string template over another const, so it is itself a compile-time constant,
     * "&recommended_by=bulk". It starts with "&" and so assumes the link it is appended to already
     * has a "?" query part.
     */
    const val PERSONA_DEEPLINK_QUERY = "&recommended_by=$NOTIFICATION_TYPE_BULK"

    /**
     * These address component type strings are reused by Map.RESULT_TYPE, so renaming a value here
     * also changes that joined filter.
     */
    const val COUNTRY = "country"
    const val STREET = "route"
    const val STREET_NUMBER = "street_number"
    const val DISTRICT = "administrative_area_level_2"
    const val CITY = "administrative_area_level_1"
    const val NEIGHBORHOOD = "administrative_area_level_4"

    const val CONTAINER_TYPE = "kpdLpRecomCartBannerContainer"
    const val BANNER_TYPE = "kpdLpRecomCartBanner"

    const val NON_MEMBER = "nonmem"

    /**
     * String keys shared by the code that stores a value and the code that reads it back. Values
     * are case-sensitive and mixed, e.g. QUERY is "query" but CODE is "CODE", so the Kotlin name
     * does not show the stored casing; only the string matters.
     */
    object Args {

        const val QUERY = "query"
        const val ORDER_ID = "order_id"
        const val ORDER_NOTE = "order_note"
        const val ORDER_RATE = "order_rate"
        const val COUPONS = "coupons"
        const val CONTRACTLESS_DELIVERY = "contactless_delivery"
        const val DONT_RING_BELL = "dont_ring_bell"
        const val SIGNUP_TOKEN = "signup_token"
        const val SHIPPING_TIER = "SHIPPING_TIER"
        const val ORDER_AMOUNT = "order_amount"
        const val PAGE_NAME = "page_name"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_SELECT_VIEW = "PRODUCT_SELECT_VIEW"
        const val PRODUCT_SELECT_CATEGORIES = "PRODUCT_SELECT_CATEGORIES"
        const val PRODUCT_SELECT_INDEX = "PRODUCT_SELECT_INDEX"
        const val PRODUCTSLIST = "PRODUCTSLIST"
        const val PRODUCTS = "PRODUCTS"
        const val PRODUCT = "PRODUCT"
        const val CODE = "CODE"
        const val DELIVERY = "DELIVERY"
        const val ORDER_SUCCESS = "order_success"
        const val PROVIDER_TYPE = "providerType"

        const val REASONTYPELIST = "reasonTypeList"

        const val RECOMMENDER_CODE = "recommender_code"

        const val PROMOTION = "promotion"

        const val ALTERNATIVE_PRODUCTS = "alternative_products"

        const val TOTAL_ITEM_COUNT = "total_item_count"

        const val BARCODE = "BARCODE"
        const val BARCODE_PAGE = "BARCODE_PAGE"

        const val SELECTED_DATE = "selected_date"
        const val DELIVERY_DATE = "delivery_date"
        const val SELECTED_ITEM_COUNT = "selected_item_count"
        const val DELIVERY_SLOT = "delivery_slot"

        const val OTP_TOKEN = "OTP_TOKEN"
        const val OTP_DURATION = "otp_duration"
        const val IS_REGISTERED_USER = "is_registered_user"
        const val MASTERPASS_TOKEN = "MASTERPASS_TOKEN"
        const val REQUIRED_3D = "REQUIRED_3D"

        const val DELIVERY_INFO_PAGE = "DELIVERY_INFO_PAGE"
        const val LIVE_SUPPORT = "LIVE_SUPPORT"
        const val FAQ_LIST = "FAQ_LIST"
        const val MY_DELIVERY_INFO = "MY_DELIVERY_INFO"
        const val ORDER_DETAIL = "ORDER_DETAIL"
        const val PROMOTION_PAGE = "PROMOTION_PAGE"
        const val PHOTO = "PHOTO"
        const val CDN_SELECT_PAGE = "CDN_SELECT_PAGE"
        const val SELECTED_CDN = "SELECTED_CDN"
        const val INFO_PAGE = "INFO_PAGE"
        const val ADDRESS_DETAIL_PAGE = "ADDRESS_DETAIL_PAGE"
        const val ADDRESS_ID = "ADDRESS_ID"
        const val BUTTON = "BUTTON"
        const val GO_TO_HOME = "GO_TO_HOME"
        const val FAQ_LIST_VIEW = "FAQ_LIST_VIEW"
        const val SEARCH_VALUE = "search_value"
        const val BANNER_CLICK = "BANNER_CLICK"
        const val BANNER_CLICK_BACK = "BANNER_CLICK_BACK"
        const val PRODUCT_DETAIL_PAGE = "PRODUCT_DETAIL_PAGE"
        const val FULL_SCREEN_IMAGE = "FULL_SCREEN_IMAGE"
        const val PROMOTION_ID = "PROMOTION_ID"
        const val IMAGE_lIST = "imageList"
        const val IMAGE_POSITION = "IMAGE_POSITION"
        const val BACK = "BACK"
        const val IS_BACK = "IS_BACK"
        const val ORDER_SUMMARY_PAGE = "ORDER_SUMMARY_PAGE"
        const val BASKET = "BASKET"
        const val BASKET_BACK = "BASKET_BACK"
        const val BASKET_BACK_VALUE = "BASKET_BACK_VALUE"
        const val CATALOG_BACK = "CATALOG_BACK"
        const val CATALOG_BACK_STATUS = "CATALOG_BACK_STATUS"
        const val SELECTED_SLOT_DATE = "SELECTED_SLOT_DATE"
        const val SELECTED_SLOT_HOUR = "SELECTED_SLOT_HOUR"
        const val CHECKOUT_PAGE = "CHECKOUT_PAGE"
        const val A101_PLUS_BALANCE_PAGE = "A101_PLUS_BALANCE_PAGE"
        const val ORDER_RATE_PAGE = "ORDER_RATE_PAGE"
        const val SUCCESS_TITLE = "success_title"
        const val SUCCESS_DESC = "success_desc"
        const val SUCCESS_SERVICEFEE = "success_transactionId"
        const val SUCCESS_TRANSACTIONID = "success_transactionId"
        const val MASTERPASS_BROWSER_PAGE = "MASTERPASS_BROWSER_PAGE"
        const val MASTERPASS_3D_ERROR_TITLE = "MASTERPASS_3D_ERROR_TITLE"
        const val MASTERPASS_3D_ERROR_DESC = "MASTERPASS_3D_ERROR_DESC"
        const val CHOSE_PHOTO = "CHOSE_PHOTO"
        const val TAKE_PHOTO = "TAKE_PHOTO"
        const val OTP_PAGE = "OTP_PAGE"
        const val NOTE_PAGE = "NOTE_PAGE"
        const val REQUEST_ORDER = "REQUEST_ORDER"
        const val REQUEST_ORDER_RATE = "REQUEST_ORDER_RATE"
        const val SUMMARY_LIST = "summary_list"
        const val RECORDS = "records"
        const val REFRESH_CART = "REFRESH_CART"
        const val REMOVED_ITEMS = "REMOVED_ITEMS"
        const val FIELD = "field"
        const val SLOT_PAGE = "SLOT_PAGE"
        const val LIST = "list"
        const val SELECT_ADDRESS_PAGE = "SELECT_ADDRESS_PAGE"
        const val REASON_SELECT_PAGE = "REASON_SELECT_PAGE"
        const val RETURN_DELIVERY = "RETURN_DELIVERY"
        const val INVOICE_ADDRESS_ID = "invoice_address_id"

        const val NOTE = "NOTE"
        const val BUTTON_POSITIVE = "BUTTON_POSITIVE"
        const val BUTTON_NEGATIVE = "BUTTON_NEGATIVE"
        const val BUTTON_DISMISS = "BUTTON_DISMISS"
        const val SUMMARY_TYPE = "summary_type"
        const val BALANCE = "BALANCE"
        const val PLUS_BALANCE = "plus_balance"
        const val AMOUNT = "AMOUNT"
        const val STORE_ID = "store_id"
        const val ORDER = "order"
        const val PAYMENT_TYPE = "paymentType"
        const val ADDRESS = "ADDRESS"
        const val DISMISS = "DISMISS"
        const val CART_TOTAL_PRICE = "cart_total_price"
        const val ORDER_DETAIL_PRODUCT_NOTE = "order_detail_product_note"
        const val SELECTED_COUNTRY_CODE = "selected_country_code"
        const val SELECTED_REASON = "SELECTED_REASON"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val REQUEST_ORDERS = "REQUEST_ORDERS"

        const val CLICK_BANNER = "click_banner"
        const val TITLE = "title"

        const val SEARCH_KEYWORD_PARAM = "k"
        const val BADGE_LOCAL_PRODUCT = "yerliUretim"
        const val ALL_INSTALLMENTS = "all_installments"

    }

    /**
     * Mixes two kinds of member: the first six are typed Preferences.Key<String> objects from
     * DataStore, the rest are plain String names.
     */
    object PreferencesKeys {

        /**
         * DataStore compares preference keys by name, so any other key built from one of these
         * names reads and writes the same stored entry.
         */
        val SEARCH_KEYWORDS = stringPreferencesKey("search_keywords")
        val ONLINE_SEARCH_KEYWORDS = stringPreferencesKey("online_search_keywords")
        val DASHBOARD_SEARCH_KEYWORDS = stringPreferencesKey("dashboard_search_keywords")
        val SELECTED_ADDRESS = stringPreferencesKey("selected_address")
        val PLUS_TOKEN_KEY = stringPreferencesKey("plus_token")
        val USER_NOTES = stringPreferencesKey("user_notes")
        /**
         * Plain const strings rather than typed keys, so they cannot be passed where a
         * Preferences.Key is required until wrapped in a key of the matching type.
         */
        const val IS_NON_MEMBER_USER = "is_non_member_user"

        const val IS_FIRST_TIME_A101_ARTI_OPENING_ONBOARDING =
            "is_first_time_shop_arti_opening_onboarding"
        const val IS_FIRST_TIME_OPENING = "is_first_time_opening"
        const val SPLASH_COUNTER = "splash_counter"
        const val STORE_NAME = "shop-superapp"
    }

    /**
     * Selector strings in CSS selector syntax for querying parsed HTML; SRC and HREF are attribute
     * names to read from the matched elements.
     */
    object HtmlSelectors {
        /**
         * Matches only anchor elements that carry an href attribute; anchors without one are
         * skipped.
         */
        const val ANCHOR_WITH_HREF = "a[href]"
        /**
         * Descendant selector: matches img elements at any depth inside an anchor that has an
         * href, not images elsewhere on the page.
         */
        const val IMAGE_WITHIN_ANCHOR = "a[href] img"
        const val A = "a"
        const val SRC = "src"
        const val HREF = "href"
    }

    object CategoryKeys {
        const val ATTRIBUTES = "attributes"
        const val COLLECTIONS = "collections"
        const val BRAND_NEW = "brands"
        const val BRAND = "Marka"
        const val PROMOTIONS = "promotions"
        const val CAMPAIGNS = "campaigns"

        const val CATEGORIES = "categories"
    }

    object PERMISSION {
        const val NOTIFICATION_PERMISSION_CHECK = "NOTIFICATION_PERMISSION_CHECK"
    }

    /**
     * Values written to look like map query parameters; Components follows a key:value form.
     */
    object Map {

        const val Language = "tr"
        const val Components = "country:TR"
        /**
         * Joins two outer constants and a literal with pipes, which resolves at compile time to
         * "administrative_area_level_4|route|street_address"; changing NEIGHBORHOOD or STREET
         * changes this string too.
         */
        const val RESULT_TYPE = "$NEIGHBORHOOD|${Constant.STREET}|street_address"
    }

    object PersonaRecommendation {
        const val RECOMMENDATION = "dynamic"
        const val TRIGGER = "chain"
        const val FULL_SEARCH = "full_search"
        const val INSTANT_SEARCH = "instant_search"
        const val DIGEST_MAIL = "digest_mail"
        const val WEB_PUSH_DIGEST = "web_push_digest"
    }

    object PersonaTrackEvent {

        const val CATEGORY = "category"
        const val WISH = "wish"
        const val REMOVE_FROM_WISH = "remove_wish"
        const val CART = "cart"
        const val PURCHASE = "purchase"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val SEARCH = "search"
        const val VIEW = "view"
    }

    /**
     * Each prefix appears as a Did and Seance pair with distinct strings, so a new prefix needs
     * both entries to stay symmetrical.
     */
    object PersonaDidAndSeance {
        const val KAPIDA_DID = "kapidaDid"
        const val KAPIDA_SEANCE = "kapidaSeance"
        const val ONLINE_DID = "onlineDid"
        const val ONLINE_SEANCE = "onlineSeance"
        const val HADI_DID = "hadiDid"
        const val HADI_SEANCE = "hadiSeance"
    }

    object FacebookTrackEvent {

        const val CONTENT_ID = "id"
        const val CONTENT_QUANTITY = "quantity"
        const val PRODUCT_VALUE = "product"
        const val COMPANY_CALRIVIK = "shop_delivery"
        const val COMPANY_A101EKSTRA = "shop_extra"
        const val EVENT_PARAM_COMPANY = "company"
        const val EVENT_PARAM_QUANTITY = "quantity"
        const val EVENT_PARAM_VALUE = "value"

    }

    /**
     * Unlike the const members, this is a mutable property on the singleton: starting at 180, any
     * assignment is seen by every later reader in the process, with no synchronisation, and the
     * value returns to 180 when the process restarts. It is separate from the Args.OTP_DURATION
     * key string.
     */
    var OTP_DURATION = 180
    /**
     * Also a process-wide mutable property shared by every caller; it starts empty and keeps
     * whatever was last assigned until the process ends.
     */
    var addId = ""

}
