/*
 * Holds the string literals for deeplinks: two argument keys, upper-case page names, lower-case
 * path keys and query parameter keys. Each is a const val, so callers compile the literal in and
 * must be rebuilt if a value changes.
 */
package com.cyrizo.a101.app.utils.deeplink

object DeeplinkConstants {
    const val PAGE_NAME = "pageName"
    const val ARG_PARAMS = "deeplinkParams"

    /**
     * Page names are upper-case literals, and a constant's name need not match its text:
     * PATH_STEP_CAMPAIGN_DETAIL holds "CASCADE_CAMPAIGN_DETAIL".
     */
    const val PATH_HOME = "HOMEPAGE"
    const val PATH_PROFILE = "PROFILE"
    const val PATH_COUPON_DETAIL = "COUPON_DETAIL"
    const val PATH_PRODUCT_DETAIL = "PRODUCT_DETAIL"
    const val PATH_STEP_CAMPAIGN_DETAIL = "CASCADE_CAMPAIGN_DETAIL"
    const val PATH_CAMPAIGN_DETAIL = "CAMPAIGN_DETAIL"
    const val PATH_COME_TODAY_DETAIL = "COMETODAY_DETAIL"
    const val PATH_ALL_TRANSACTIONS = "ALL_TRANSACTIONS"
    const val PATH_ONE_MONTH_TRANSACTIONS = "ONEMONTH_TRANSACTIONS"
    const val PATH_GLAD_PLUS = "GLAD_PLUS"
    const val PATH_FAQ = "FAQ"
    const val PATH_OUR_HISTORY = "OURHISTORY"
    const val PATH_STORES = "STORES"
    const val PATH_SURVEY = "SURVEY"
    const val PATH_QR_CODE = "QRCODE"
    const val PATH_CUSTOMER_CAMPAIGNS = "CUSTOMER_CAMPAIGNS"
    const val PATH_GENERAL_CAMPAIGNS = "GENERAL_CAMPAIGNS"
    const val PATH_SETTINGS = "SETTINGS"
    const val PATH_STORY = "STORY"
    const val PATH_PRODUCT = "PRODUCT"
    const val PATH_COMMUNICATIONS_PREFERENCES = "COMMUNICATIONS_PREFERENCES"

    /**
     * Path keys are lower-case snake_case, unlike the page names above.
     */
    const val PATH_PRODUCT_ID = "product_id"
    const val PATH_COUPON_ID = "coupon_id"
    const val PATH_TRANSACTIONS_PAGE = "transaction_page"
    const val PATH_FAQ_CATEGORY_ID = "faq_category_id"

    /**
     * Query parameter keys, kept separate from the path keys.
     */
    const val PARAM_ID = "id"
    const val PARAM_CAMPAIGN_ID = "campaign_id"
}
