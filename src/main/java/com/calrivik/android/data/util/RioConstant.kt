/*
 * Holds the shared string and integer identifiers of the data layer, grouped into nested objects:
 * class and method names, request keys, response codes and statuses, payment options, channels,
 * promotion types, order status groups and affiliations. Callers reach them by qualified paths
 * such as RioConstant.MethodName.SEARCH. Every property is a const val literal except
 * ROUTE_TO_ONLINE_IN_SEARCH, which is a mutable var. No value depends on another, so there is no
 * initialization order to respect. Several groups repeat the same string under different names or
 * spell near-identical strings in different letter case, so any change must be checked against
 * every group.
 */
package com.calrivik.android.data.util

/**
 * Kotlin inlines const val reads at compile time, so reading them never touches this singleton;
 * only reading or writing ROUTE_TO_ONLINE_IN_SEARCH does. After changing any const value,
 * recompile every module that uses it, or that module keeps the old literal.
 */
object RioConstant {
    const val MAIN_PARAM = "mainParam"
    /**
     * This is an uppercase value, unlike RequestType.PLATFORM, which holds the lowercase string
     * "platform". The two are different strings and are not interchangeable.
     */
    const val PLATFORM = "MOBILE"
    const val KAPIDA = "KAPIDA"

    /**
     * Pages are counted from 1 while DEFAULT_SEARCH_START_INDEX counts from 0. Passing one default
     * where the other is expected shifts results by one page or one position.
     */
    const val DEFAULT_SEARCH_PAGE = 1

    const val DEFAULT_SEARCH_START_INDEX = 0

    /**
     * This is an Int page size, unlike most members, which are strings. Because it is const, a new
     * limit only reaches callers once they are recompiled.
     */
    const val SEARCH_LIMIT = 30

    const val CORP_CAMPAIGN_DETAIL_PRODUCT_LIST = "CORP_CAMPAIGN_DETAIL_PRODUCT_LIST"

    const val CUSTOMER_REQUEST = "CUSTOMER_REQUEST"
    /**
     * The value "ALL" is unrelated to the word "gift" in the name. Match on the value, not on the
     * name.
     */
    const val DASHBOARD_GIFT_SERVICE_TYPE = "ALL"

    const val STATIC = "STATIC"
    const val ONLINE = "online"
    const val CLARIFICATION_TEXT_DELETION = "clarificationTextDeletion"

    /**
     * This is the only var here. It is not a compile-time constant, so it cannot be used in
     * annotations or when-branch constants that need one. Because it lives in an object, any
     * assignment changes it for the whole process until the next assignment.
     */
    var ROUTE_TO_ONLINE_IN_SEARCH = "route_to_online_in_search"

    object Culture {
        /**
         * The value follows the language-region tag form of BCP 47: a lowercase language, a
         * hyphen, then an uppercase region.
         */
        const val TR = "tr-TR"
    }

    object Gender {
        /**
         * Both values are lowercase. String equality in Kotlin is case-sensitive, so "Male" would
         * not match MALE.
         */
        const val MALE = "male"
        const val FEMALE = "female"
    }

    /**
     * The values mix capitalized, all-caps and lowercase spellings. Each must be kept exactly,
     * since a case change makes a different string. DEFAULT has the same value as
     * RequestType.DEFAULT and PromotionTypes.DEFAULT.
     */
    object ClassName {
        const val USER = "User"
        const val STORE = "Store"
        const val PLACES = "Places"
        const val DWH = "DWH"
        const val SALES_AGREEMENT = "SalesAgreement"
        const val STORE_CONTENT_MANAGER = "StoreContentManager"
        const val COLLECTION_MANAGER = "CollectionManager"
        const val CART = "Cart"
        const val ORDER = "Order"
        const val E_ORDER = "EOrder"
        const val MSISDN_AUTHENTICATOR = "MsisdnAuthenticator"
        const val STORE_MANAGER = "StoreManager"
        const val CONTENT_MANAGER = "ContentManager"
        const val BILLING = "Billing"
        const val CMS = "CMS"
        const val PRODUCT = "Product"
        const val HOME_PAGE = "Homepage"
        const val ITEM = "item"
        const val URL_MANAGER = "urlmanager"
        const val DEFAULT = "default"
    }

    /**
     * Constant names do not always match their values. For example, GET_ORDER is "getUserOrder",
     * FIND_ADDRESS is "find", and GET_SALES_AGREEMENT, GET_DISTANCE_SALES_AGREEMENT and
     * GET_SALES_AGRESSMENT hold three different strings. Go by the value when searching for a
     * matching operation.
     */
    object MethodName {
        const val SEARCH = "search"
        const val AUTO_COMPLETE = "autocomplete"
        const val NOTE = "note"
        const val RATE = "rate"
        const val GET = "get"
        const val INIT = "init"
        const val ADD_COURIER_NOTE = "addCourierNote"
        const val BASIC_CART_SUMMARY = "basicCartSummary"
        const val CART_SUMMARY = "cartSummary"
        const val CLEAR = "clear"
        const val COMMIT_PAYMENT = "commitPayment"
        const val GET_AVAILABLE_PAYMENT_METHODS = "getAvailablePaymentMethods"
        const val FAIL_PAYMENTS = "failPayments"
        const val REMOVE_ADDRESS = "removeAddress"
        const val GET_GIFT_CARD_BALANCE = "getGiftCardBalance"
        const val CHECK_GIFT_CARD_BALANCE = "checkGiftCardBalance"
        const val CHECK_PLUS_POINT_BALANCE = "checkPlusPointBalance"
        const val LIST_ORDERS = "listOrders"
        const val GEO_CODE = "geocode"
        const val REVERSE_GEOCODE = "reverseGeocode"
        const val GET_AVAILABLE_SLOTS = "getAvailableSlots"
        const val GET_CAMPAIGN_ITEMS = "getCampaignItems"
        const val GET_CAMPAIGN_PRODUCTS = "getCampaignProducts"
        const val GET_DASHBOARD = "getDashboard"
        const val GET_HOME = "getHome"
        const val GET_WEB_HOME = "getWebHome"
        const val GET_MASTERPASS_TOKEN = "getMasterpassToken"
        const val GET_COUPONS = "getCoupons"
        const val GET_PLUS_TOKEN = "getPlusToken"
        const val GET_ENVIRONMENT_SAFETY = "environmentSafety"
        const val GET_OCCUPATIONAL_HEALTH = "occupationalHealth"
        const val GET_PERSONAL_DATA_PROTECTION = "personalData"
        const val GET_EXPLICIT_CONSENT = "explicitConsent"
        const val GET_EXPLICIT_CONSENT_COM = "explicitConsentCom"
        const val GET_EXPLICIT_CONTENT_SUBSCRIBE = "explicitConsentSubscribe"
        const val GET_TOM_PAY_ELECTRONIC_EXPLICIT_CONSENT = "getTomPayExplicitConsent"
        const val GET_WITHDRAWAL_AGREEMENT = "withdrawal"
        const val GET_DISTANCE_SALES_AGREEMENT = "getDistanceSalesAgreement"
        const val GET_SALES_AGREEMENT = "distantSalesAgreement"
        const val GET_CANCEL_REFUND_REASONS = "refundAgreement"
        const val GET_MEMBERSHIP_AGREEMENT = "membershipAgreement"
        const val GET_ECOM_AGREEMENT = "getEcomAgreement"
        const val GET_MASTERPASS_AGREEMENT = "masterpassAgreement"
        const val GET_OPEN_CONSENT = "getCommunicationExplicitConsent"
        const val GET_TREE = "getTree"
        const val GET_TREE_BY_ID = "getTreeById"
        const val GET_COLLECTION_BY_ID = "getCollectionById"
        const val GET_COLLECTION_FAQ = "getCollectionFAQ"
        const val GET_INSTALLMENT = "getInstallment"
        const val GET_ORDER = "getUserOrder"
        const val GET_ORDERS = "getOrders"
        /**
         * GET_INVOICE_URLS and GET_INVOICE_URL differ in both plurality and the case of "Url"
         * versus "URL". They are two separate strings.
         */
        const val GET_INVOICE_URLS = "getInvoiceUrls"
        const val GET_INVOICE_URL = "getInvoiceURL"
        const val GET_POSSIBLE_INSTALLMENT = "getPossibleInstallments"
        const val GET_PRODUCT_BY_CATEGORY = "getProductsByCategory"
        const val GET_PRODUCT_BY_SKU = "getProductBySku"
        const val GET_PROMOTIONS = "getPromotions"
        const val GET_REASONS = "getReasons"
        const val GET_SLIDERS = "getSliders"
        const val GET_SALES_AGRESSMENT = "getSalesAgreement"
        const val MANAGE_FAVORITE_PRODUCTS = "manageFavoriteProducts"
        const val UPSERT_ADDRESS = "upsertAddress"
        const val SEND_VALIDATION_EMAIL = "sendValidationEmail"
        const val SIGN_UP = "signup"
        const val VALIDATE = "validate"
        const val DELETE_ACCOUNT = "deleteAccount"
        const val GET_AGREEMENT = "getAgreement"
        const val UPDATE_PROFILE = "updateProfile"
        const val CANCEL_ORDER = "cancelOrder"
        const val COMMIT = "commit"
        const val UPDATE_RATING = "updateRating"
        const val FIND_ADDRESS = "find"

        // E-order
        const val E_ORDER_CANCEL = "cancel"
        /**
         * This holds "return", the same string as RETURN further down. A when expression over both
         * cannot tell them apart, and the first matching branch wins.
         */
        const val E_ORDER_RETURN = "return"
        const val E_ORDER_CREATE_RETURN_ID = "createReturnId"
        const val E_ORDER_RETURN_UPLOAD_IMAGE = "uploadReturnImage"
        const val LIST_STORES = "nearestStores"
        const val VERIFY_OTP = "verifyOTP"
        /**
         * This differs from SEND_OTP only in the case of "OTP" versus "Otp". Equality checks treat
         * them as distinct.
         */
        const val SEND_OTP_CAPITAL = "sendOTP"
        const val VALIDATE_OTP = "validateOtp"
        const val SEND_OTP = "sendOtp"
        const val UPDATE = "update"
        const val RETURN = "return"
        const val LOCATE_WITH_CHANNELS = "locateWithChannels"
        const val SEARCH_BY_CHANNEL = "searchByChannel"
        /**
         * This is the only method name containing a slash. Code that joins it into a path gets two
         * segments, not one.
         */
        const val GET_ITEM = "item/get"
        const val LIST_PRODUCTS_BY_SKU_LIST = "listProductsBySkuList"
        const val GET_AVAILABLE_RETURN_SLOTS = "getAvailableReturnSlots"
        const val POST_UPLOAD_RETURN_REQUEST_IMAGE = "uploadReturnRequestImages"
        const val UPSERT_IDENTITY_INFO_FOR_INSURANCE = "upsertIdentityInfoForInsurance"
        const val ADD_IDENTITY_INFO = "addIdentityInfo"
        const val GET_IDENTITY_INFO = "getIdentityInfo"
        const val GET_HOMEPAGE = "getHomepage"
        const val GET_LANDING = "getLandingPage"
        const val COMMENT = "comment"
        const val GET_GENERAL_INFO = "getGeneralInfo"
        const val SUBSCRIBE = "subscribe"
        const val GET_CLARIFICATION = "getCommercialElectronicMessageAgreement"
        const val GET_CLARIFICATION_COM = "clarificationTextCom"
        const val GET_CLARIFICATION_SUBSCRIBE = "clarificationSubscribe"
        const val GET_ABOUT_US = "getAboutUs"
        const val FAQ = "getFAQ"
        const val GET_COMMERCIAL_ELECTRONIC_MESSAGE_AGREEMENT = "confirmationTextOtp"
        const val GET_COMMUNICATION_OTP_CLARIFICATION = "getCommunicationOTPClarification"
        /**
         * The names say CONTRACT but both values spell "Contact". Search for the value when
         * tracing the set and get pair.
         */
        const val SET_CONTRACT_PERMISSIONS = "setContactPermissions"
        const val GET_CONTRACT_PERMISSIONS = "getContactPermissions"
        const val SET_AGREEMENTS_READ_AT = "setAgreementsReadAt"
        const val GET_CLARIFICATION_TEXT = "clarificationText"
        const val GET_CLARIFICATION_TEXT_GUEST = "clarificationTextGuest"
        const val GET_CLARIFICATION_TEXT_OTP = "clarificationTextOtp"
        const val GET_INFORMATION_FORM = "getInformationForm"
        const val GET_PRE_INFORMATION_FORM = "preInformationForm"
        const val SHARE_COLLECTION = "shareCollection"
        const val GET_INSURANCE_INFORMATION_TEXT = "insuranceInformationText"
        const val GET_INSURANCE_CLARIFICATION_TEXT = "insuranceClarificationText"
        const val GET_KURBAN_CLARIFICATION = "kurbanClarificationText"
        const val GET_KURBAN_EXPLICIT_CONSENT = "kurbanExplicitConsent"
        const val GET_KURBAN_FATWA = "kurbanFatwa"
        const val GET_KURBAN_SALES_PROXY = "kurbanSalesProxy"
        const val GET_CLARIFICATION_CUSTOMER_INFO = "clarificationTextCustomerInfo"
        const val GET_TOM_PAY_ELECTRONIC_MESSAGE_CLARIFICATION = "clarificationTextTom"
        const val GIFT_CARD_COMMIT_PAYMENT = "a101GiftCardCommitPayment"
        const val POST_UPSERT_KURBAN_DONATION_INFO = "upsertKurbanDonationInfo"
        const val POST_UPSERT_KURBAN_SALES_INFO = "upsertKurbanSalesInfo"
        const val GET_KURBAN_DONATION_INFO = "getKurbanDonationInfo"
        const val GET_KURBAN_SALES_INFO = "getKurbanSalesInfo"
    }

    /**
     * The casing differs across options. HADI here is "Hadi", while Channel.HADI is "HADI", so a
     * payment option cannot be compared directly with a channel.
     */
    object PaymentOptions {
        const val HADI = "Hadi"
        const val CRAFTGATE = "craftgate"
        const val MASTERPASS = "masterpass"
        const val GIFT = "a101GiftCard"
    }

    /**
     * Most entries are lowercase camelCase key strings. Some entries, such as OTHER, HOME, WORK,
     * STORE, CORPORATE, INDIVIDUAL, TOM and PDF, hold uppercase values instead. Several keys
     * appear twice under different names with the same value.
     */
    object RequestType {
        const val A_101_USER_AGENT = "A101-User-Agent"
        const val FAV = "add"
        const val UN_FAV = "remove"
        const val VARIANT_ID = "variantId"
        const val ITEMS = "items"
        const val PRODUCTS = "products"
        const val ITEM_ID = "itemId"
        const val ACTION = "action"
        const val TOKEN = "token"
        const val SIGNUP_TOKEN = "signupToken"
        const val TYPE = "type"
        const val LIMIT = "limit"
        const val PAGE = "page"
        const val LAT = "lat"
        const val LNG = "lng"
        const val DELIVERY_TYPE = "deliveryType"
        const val CHANNEL = "channel"
        const val ID = "id"
        const val ZONE = "zone"
        const val QUERY = "query"
        const val FIELD = "field"
        const val SEO_URL = "seoUrl"
        const val ADDRESS = "address"
        const val ADDRESS_ID = "addressId"
        const val DEFAULT = "default"
        const val FILTER = "filters"
        const val GEO_HASH = "geohash"
        /**
         * GEO_HASH ("geohash") and GEO_HASH_CAPS ("geoHash") differ only in the case of the letter
         * h. Pick the spelling the receiving side expects, since they do not match each other.
         */
        const val GEO_HASH_CAPS = "geoHash"
        const val COUPON_CODE = "couponCode"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYMENT_OPTIONS = "paymentOptions"
        const val SMS = "sms"
        const val OTP = "otp"
        const val AMOUNT = "amount"
        const val USER_ID = "userId"
        const val CAMPAIGN_ID = "campaignId"
        const val DEVICE_ID = "deviceId"
        const val CACHE_FOR_DURATION = "cacheForDuration"
        const val TITLE = "title"
        const val FROM = "from"
        const val NAME = "name"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val SURNAME = "surname"
        const val COMPANY_NAME = "companyName"

        const val COUNTRY = "country"
        const val CITY = "city"
        const val DISTRICT = "district"
        const val NEIGHBORHOOD = "neighborhood"
        const val STREET = "street"

        const val BUILDING = "building"
        const val DOOR = "door"
        const val FLOOR = "floor"
        const val FULL_ADDRESS = "fullAddress"
        const val DESCRIPTION = "description"
        const val LOCATION = "location"
        const val DELIVERY_SLOT = "deliverySlot"
        const val INVOICE_TYPE = "invoiceType"
        const val E_INVOICE_TAX_PAYER = "eInvoiceTaxPayer"
        const val TOM_PAY_ELECTRONIC_MESSAGE = "tomPayElectronicMessage"
        const val FORM_CHANGED = "formChanged"
        const val MEMBERSHIP_AND_EXPLICIT_CONSENT = "membershipAndexplicitConsent"
        const val ELECTRONIC_MESSAGE = "a101electronicMessage"

        const val BIRTHDATE = "birthdate"
        /**
         * This is "birthDate" with a capital D, while BIRTHDATE is all lowercase. The two are
         * different strings.
         */
        const val BIRTHDATE_CAPITAL = "birthDate"
        const val GENDER = "gender"
        const val NOTES_BY_PRODUCT = "notesByProduct"

        const val TCKN = "tckn"
        const val TAX_NO = "taxNo"
        const val TAX_OFFICE = "taxOffice"

        // Return request
        const val PLATFORM = "platform"
        const val RETURN_ID = "returnId"
        const val RETURN_DATE = "returnDate"
        const val CANCELREASON = "cancelReason"
        const val STOCK_STATUS = "stockStatus"
        const val ISRETURN = "isReturn"
        const val RETURN_PRODUCTS = "returnProducts"
        const val RETURN_SLOT = "returnSlot"
        const val RETURN_IMAGE_IDS = "returnImageIds"
        const val IMAGE = "image"
        /**
         * The value "fixInsurance" does not follow from the name. Go by the value.
         */
        const val E_ORDER_QUERY = "fixInsurance"
        const val DELIVERY_DATE = "deliveryDate"
        const val PDF = "PDF"

        // Mobile Guest Order Traking
        const val SERVICE = "service"
        const val EMAIL = "email"
        const val MSISDN = "msisdn"
        const val PHONENUMBER = "phoneNumber"

        // Identity info for insurance form
        const val IDENTITIY_CARD_TYPE = "identityCardType"
        const val SERIAL_NUMBER = "serialNumber"

        // Email - SMS permission
        const val AGREEMENT_TYPE = "agreementType"
        const val VALUE = "value"
        const val PERMISSIONS = "permissions"

        // For Failed Payments
        const val CARD_NAME = "cardName"
        const val CARD_NO = "cardNo"
        const val MASKED_CARD_NO = "maskedCardNo"
        const val DOCUMENT_TYPE = "documentType"
        const val INSTALLMENT_COUNT = "installmentCount"
        const val PER_INSTALLMENT_PRICE_STR = "perInstallmentPriceStr"
        const val FAILED_PAYMENTS = "failedPayments"

        // Contactless
        const val CONTRACTLESS_DELIVERY = "contactLessDelivery"
        const val DONT_RING_BELL = "dontRingBell"
        const val NOTIFICATION = "notification"
        const val VERSION = "version"
        const val ALTERNATIVE_PRODUCTS = "alternativeProducts"

        const val STORE_ID = "storeId"
        const val SHIPMENT_ID = "shipmentId"
        const val SHIPMENT_ADDRESS_ID = "shipmentAddressId"
        const val INVOICE_ADDRESS_ID = "invoiceAddressId"

        // For commit payment by gift card
        const val PURCHASE_TOKEN = "purchaseToken"

        const val RETIREMENT_COUPON_CODE = "retirementCouponCode"
        const val PLUS_POINT = "plusPoint"

        const val URL = "url"
        const val USE_TYPE = "useType"
        const val OTHER = "OTHER"
        const val HOME = "HOME"
        const val WORK = "WORK"
        const val STORE = "STORE"

        const val ACTION_TYPE = "actionType"
        const val CORPORATE = "CORPORATE"
        const val INDIVIDUAL = "INDIVIDUAL"
        const val TOM = "TOM"

        // masterpass timout failed payment
        const val TRANSACTION_ID = "transactionId"
        const val SKU = "sku"
        const val SKU_LIST = "skuList"
        /**
         * These four lowercase-named constants hold exactly the same strings as COUNTRY, CITY,
         * DISTRICT and NEIGHBORHOOD above. Either name yields an identical key.
         */
        const val country = "country"
        const val city = "city"
        const val district = "district"
        const val neighborhood = "neighborhood"

        const val PROVIDER_TYPE = "providerType"
        const val IS_LIGHT_MODE = "isLightMode"
        /**
         * This is the same "token" string as TOKEN. Changing one does not change the other, so
         * keep them in step if both are used for one field.
         */
        const val COMMITPAYMENT_TOKEN = "token"
        const val ACTION_LEVEL = "actionLevel"

        // gift card
        const val PIN = "pin"
        const val NOTE = "note"
    }

    /**
     * This group mixes Int codes with String markers. The Int codes can only be compared with
     * numbers, and the strings only with strings.
     */
    object ResponseType {
        const val COUPON_ERROR_CODE = 8018
        const val PLUS_POINT_ERROR_CODE = 8019
        const val COUPON_PLUS_POINT_ERROR_CODE = 8022
        /**
         * SALES_KG is "KG" and KG is "kg". A case-sensitive comparison matches only one of them,
         * so a unit string has to be checked against the one it is actually spelled as.
         */
        const val SALES_KG = "KG"
        const val KG = "kg"
        const val INVALID_OTP = "AUTH_FAILED_INVALID_OTP"
        const val SIGN_UP_REQUIRED = "SIGNUP_REQUIRED"
        /**
         * The value is "badge", the same string as BADGE below. Both constants match the same
         * input.
         */
        const val NEW_PRODUCT = "badge"
        const val TOO_MANY_ATTEMPTS = "TOO_MANY_ATTEMPTS"

        const val RETIREMENT_COUPON_ERROR_CODE = 8662
        const val INSTALLMENT_FAIL_CODE = 8002
        const val MAX_PRODUCT_COUNT_FAIL_CODE = 8007

        //Order Status
        const val CANCEL = "CANCEL"
        /**
         * The value is "CANCEL_IN_PROGRESS", not "CANCELLED_IN_PROGRESS" as the name suggests.
         * OrderStatusGroup has a constant with the same name but a camelCase value,
         * "cancelInProgress".
         */
        const val CANCELLED_IN_PROGRESS = "CANCEL_IN_PROGRESS"
        const val NEW = "NEW"
        const val CANCELLED = "CANCELLED"
        const val IN_PROGRESS = "IN_PROGRESS"
        const val RETURN = "RETURN"
        const val RETURNED = "RETURNED"
        const val IN_TRANSIT = "IN_TRANSIT"
        const val ADT = "ADT"
        const val DELIVERED = "DELIVERED"
        const val WAITING_FOR_SHIPMENTS = "WAITING_FOR_SHIPMENTS"
        const val RETURN_IN_PROGRESS = "RETURN_IN_PROGRESS"
        const val RETURNING_TO_STORE = "RETURNING_TO_STORE"

        //JustInTime Return Request
        const val BAD_PRODUCT = "BAD_PRODUCT"
        const val BROKEN_PRODUCT = "BROKEN_PRODUCT"
        const val WRONG_PRODUCT = "WRONG_PRODUCT"

        const val COUPON = "coupon"
        /**
         * This holds the same "plusPoint" string as RequestType.PLUS_POINT, so both names produce
         * one identical string.
         */
        const val PLUS_POINT = "plusPoint"
        const val PAYMENT_FAILED = "PAYMENT_FAILED"
        const val PAYMENT_TIMEOUT = "PAYMENT_TIMEOUT"

        const val BAG = "bag"
        const val ASSORTED = "assorted"
        const val ADVANCED = "advanced"
        const val ALTERNATIVE = "alternative"
        const val BASIC = "basic"
        const val BADGE = "badge"
        const val PRODUCT = "product"
        const val INSURANCE = "insurance"
    }

    object Channel {
        /**
         * The value "HEMEN" differs from the name INSTANT. Match incoming channels against the
         * value.
         */
        const val INSTANT = "HEMEN"
        const val SLOT = "SLOT"
        const val ECOM = "ECOM"
        /**
         * This is uppercase "HADI", unlike the mixed-case PaymentOptions.HADI.
         */
        const val HADI = "HADI"
    }

    object PromotionTypes {
        /**
         * This is the third "default" constant in the file, alongside ClassName.DEFAULT and
         * RequestType.DEFAULT.
         */
        const val DEFAULT = "default"
        const val PRICED = "priced"
    }

    /**
     * These camelCase group names are separate strings from the uppercase statuses in
     * ResponseType. For example, "cancelled" here and "CANCELLED" there never compare equal.
     * ALTERNATIVE equals ResponseType.ALTERNATIVE.
     */
    object OrderStatusGroup {
        const val CANCELLED_IN_PROGRESS = "cancelInProgress"
        const val NEW = "new"
        const val CANCELLED = "cancelled"
        const val ALTERNATIVE = "alternative"
        const val DELIVERED = "delivered"
        const val RETURN_IN_PROGRESS = "returnInProgress"
        const val RETURNING_TO_STORE = "returningToStore"
        const val RETURN = "return"
    }

    /**
     * The values are lowercase and joined by underscores. They share no spelling with the Channel
     * values, so a channel string cannot be compared directly with an affiliation.
     */
    object Affiliations {
        const val A101_DASHBOARD = "a101_general"
        const val A101_SLOT = "a101_kapida"
        const val A101_ECOM = "a101_online"
    }
}
