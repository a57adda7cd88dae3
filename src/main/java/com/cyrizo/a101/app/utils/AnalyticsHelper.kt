/*
 * Groups string constants used as analytics names into three nested objects. The values in EVENT
 * and SCREEN all start with "PLS_", while the values in EMARSYS_EVENT have no prefix. Nothing here
 * runs logic. Each entry is a const val, so its text is inlined at every use site at compile time,
 * and a changed value reaches callers only when they are recompiled.
 */
package com.cyrizo.a101.app.utils

/**
 * Because this is a Kotlin object, the nested objects are reached as AnalyticsHelper.EVENT.X and
 * so on, with no instance to create.
 */
object AnalyticsHelper {
    /**
     * Click and view names sit beside id and name keys such as VIDEO_ID and CATEGORY_NAME. Nothing
     * separates the two kinds except blank lines.
     */
    object EVENT {
        const val QR_CODE_PRODUCT_CLICK = "PLS_qr_code_product_click"
        /**
         * The case style varies after the prefix; this value and FAVORITE_EVENT use capitalised
         * words while most others use lower snake case, so match the exact string when querying.
         */
        const val RETURN_HOMEPAGE = "PLS_ReturnHomePageView"
        const val VIDEO_NAME = "PLS_videoName"
        const val VIDEO_ID = "PLS_videoId"

        const val CLICK_HOMEPAGE_CAMPAIGN = "PLS_click_homepage_campaign"
        const val CLICK_HOMEPAGE_PRODUCT = "PLS_click_homepage_product"
        const val FAVORITE_EVENT = "PLS_FavoriteRecipesView"
        const val HOMEPAGE_SCROLL_END = "PLS_homepage_scroll_end"
        const val CATEGORY_ID = "PLS_categoryId"
        const val CATEGORY_NAME = "PLS_categoryName"
        /**
         * CAMPAIGN_NAME and STORY_NAME both resolve to "PLS_name", so data sent under either key
         * cannot be told apart by key alone.
         */
        const val CAMPAIGN_NAME = "PLS_name"
        /**
         * CAMPAIGN_CODE and PRODUCT_CAMPAIGN_CODE both resolve to "PLS_campaignCode". Changing one
         * without the other splits data that is now recorded under a single key.
         */
        const val CAMPAIGN_CODE = "PLS_campaignCode"
        const val STORY_NAME = "PLS_name"
        const val STORY_ID = "PLS_storyId"
        const val STEP_CAMPAIGN_VIEW = "PLS_cascade_campaign_view"
        const val STEP_CAMPAIGN_SHARE_CLICK = "PLS_cascade_campaign_share_click"
        const val FIRST_OPEN = "PLS_FirstOpenA101PLS"
        const val PRODUCT_NAME = "PLS_productName"
        const val PRODUCT_CODE = "PLS_productCode"
        const val PRODUCT_CAMPAIGN_CODE = "PLS_campaignCode"
        const val BALANCE = "PLS_bakiye"
        const val REGISTER_SUCCESSFUL = "PLS_register_successful"
        const val RECIPES_SUCCESSFUL = "PLS_recipes_successful"
        const val RECIPES_CATEGORIES_SUCCESSFUL = "PLS_recipes_categories_successful"
        const val SURVEY_COMPLETED = "PLS_survey_completed"
        const val SURVEY_UNCOMPLETED = "PLS_survey_uncompleted"
        const val SCROLL_VIDEO_UP_DOWN = "PLS_scroll_video_up_down"
        const val SURVEY_ANSWER = "PLS_answer"
        const val SURVEY_QUESTION = "PLS_question"

        /**
         * These are the per-network click names, and CLICK_ALL_SOCIAL_MEDIA_COUNT is a separate
         * name beside them.
         */
        const val CLICK_LINKEDIN = "PLS_click_linkedin"
        const val CLICK_TIKTOK = "PLS_click_tiktok"
        const val CLICK_YOUTUBE = "PLS_click_youtube"
        const val CLICK_FACEBOOK = "PLS_click_facebook"
        const val CLICK_INSTGRAM = "PLS_click_instagram"
        const val CLICK_X = "PLS_click_x"
        const val CLICK_ALL_SOCIAL_MEDIA_COUNT = "PLS_click_all_social_media_total_count"
        const val CLICK_SEE_ALL_RECIPES = "PLS_click_see_all_recipes"
        const val CLICK_SEE_ALL_PRODUCT = "PLS_click_see_all_product"
        const val CLICK_STORY = "PLS_click_story"
        const val CLICK_COME_TODAY = "PLS_click_cometoday"
        const val CLICK_CATEGORY_DETAIL_PAGE_VIDEO = "PLS_click_category_detail_page_video"
        const val CLICK_CALL_CENTER = "PLS_click_call_center"
        const val CLICK_JOIN_CAMPAIGN = "PLS_click_join_campaign"
        const val CLICK_HOME_PAGE_VIDEO = "PLS_click_home_page_video"
        const val CLICK_HOME_PAGE_STORES = "PLS_click_homepage_stores"
        const val CLICK_CAMPAIGN_PAGE_CAMPAIGN = "PLS_click_campaign_page_campaign"
        const val CLICK_PRODUCT_DETAIL_STORES = "PLS_click_product_detail_stores"
        const val CLICK_PRODUCT_LIST_PAGE_PRODUCT = "PLS_click_productlist_page_product"
        const val CLICK_RECIPES_PAGE_VIDEO = "PLS_click_recipes_page_video"
        const val CLICK_CAMPAIGN_DETAIL_STORES = "PLS_click_campaign_detail_stores"
        const val CLICK_RECIPES_CATEGORY_DETAIL = "PLS_click_recipes_category_detail"
        const val CLICK_VIDEO_SHARE = "PLS_click_recipe_video_share"
        /**
         * The GLAD_PLUS_ part appears only in the constant names; the values are
         * "PLS_this_month_tab_click" and "PLS_this_year_tab_click".
         */
        const val GLAD_PLUS_THIS_MONTH_TAB_CLICK = "PLS_this_month_tab_click"
        const val GLAD_PLUS_THIS_YEAR_TAB_CLICK = "PLS_this_year_tab_click"
        const val OTHER_TRANSACTION_CLICK = "PLS_other_transaction_click"
        const val CAMPAIGN_SCROLL_END = "PLS_campaign_scroll_end"


        const val SURVEY_ANSWER_EVENT = "PLS_survey_answer"
        /**
         * This is the same text as the literal that ShareClickListener passes to
         * firebaseInterface.event. Editing this constant alone leaves that listener sending the
         * old name.
         */
        const val PLS_CLICK_ANNUAL_SUMMARY_SHARE = "PLS_click_annual_summary_share"
        const val PLS_ANNUAL_SUMMARY_VIEW = "PLS_annual_summary_view"
    }

    /**
     * Most screen values use camelCase after the "PLS_" prefix, and each is a fixed string
     * compared by exact text.
     */
    object SCREEN {
        const val HOME_PAGE = "PLS_anaSayfa"
        const val SURVEY = "PLS_anketSayfasi"
        const val STORES = "PLS_enYakinMagazalar"
        const val NOTICE_DETAIL = "PLS_duyuruDetay"
        const val WELCOME = "PLS_hosgeldinSayfasi"
        const val TRANSACTIONS_LAST_15 = "PLS_bakiyeGecmisimSon15Gun"
        const val TRANSACTIONS_ALL = "PLS_bakiyeGecmisimTumIslemler"
        const val REGISTER = "PLS_kullaniciUyelik"
        /**
         * This is the only SCREEN value written in upper snake case after the prefix.
         */
        const val RECIPES_PAGE = "PLS_RECIPES_LIST_VIEW"
        const val PROFILE = "PLS_profil"
        const val PERSONAL_INFORMATION = "PLS_kisiselBilgilerim"
        const val KVKK_TEXT = "PLS_aydinlatmaMetni"
        const val PRODUCT_DETAIL = "PLS_pbhDetay"
        const val PRODUCT_LIST = "PLS_pbhListe"
        const val COMMUNICATION_PREFERENCES = "PLS_iletisimTercihleri"
        const val SETTINGS = "PLS_ayarlar"
        const val CAMPAIGN_DETAIL = "PLS_kampanyaDetay"
        const val OUR_STORY = "PLS_hikayemiz"
        const val QR_CODE = "PLS_qrKod"
        /**
         * This value contains a non-ASCII character, so the file must stay UTF-8 encoded for the
         * string to keep its bytes.
         */
        const val SSS = "PLS_yardımDestek"
        const val GENERAL_CAMPAIGNS = "PLS_genelKampanyalar"
        const val POSTER_DETAIL = "PLS_afisDetay"
        const val MEMBERSHIP = "PLS_uyelikSozlesmesi"
        const val ABOUT_YOURSELF = "PLS_kendindenBahset"
        const val ACQUIESCENCE_TEXT = "PLS_acikRizaMetni"
        const val COMMUNICATION_APPROVE_TEXT = "PLS_ticariElektronikIletiOnayMetni"
        const val TOM_TEXT = "PLS_tomPayIzni"
    }

    /**
     * These values carry no "PLS_" prefix and are mostly lower snake case. The exceptions are the
     * camelCase keys platformName, productCode and productName.
     */
    object EMARSYS_EVENT {
        const val CODE = "code"
        const val NAME = "name"
        const val ID = "id"
        const val PLATFORM_NAME = "platformName"
        /**
         * "productCode" and "productName" differ from EVENT.PRODUCT_CODE and EVENT.PRODUCT_NAME,
         * which carry the prefix, so the two sets cannot be swapped for each other.
         */
        const val PRODUCT_CODE = "productCode"
        const val PRODUCT_NAME = "productName"

        const val PERMISSION = "permission"
        const val LOCATION_PERMISSION = "location_permission"
        const val SMS_PERMISSION = "sms_permission"
        const val EMAIL_PERMISSION = "email_permission"
        const val TOM_PERMISSION = "tom_permission"
        const val CALL_PERMISSION = "call_permission"
        const val MEMBERSHIP_PERMISSION = "membership_permission"
        const val COMPLETE_SURVEY = "completed_survey"
        const val OPEN_SURVEY = "open_survey"
        const val CLICK_QR_CODE = "click_qrcode"
        const val CLICK_COME_TODAY = "click_cometoday"
        const val CLICK_HOMEPAGE_SURVEY = "click_homepage_survey"
        const val CLICK_STORES = "click_stores"
        const val CLICK_CAMPAIGNS = "click_campaigns"
        const val CLICK_CAMPAIGN_SHARING = "click_campaign_sharing"
        const val PRODUCT_DETAIL = "product_detail"
        const val CLICK_SETTINGS = "click_settings"
        const val CLICK_OUR_STORY = "click_our_story"
        const val CLICK_HELP_AND_SUPPORT = "click_help_and_support"
        const val CAMPAIGN_DETAIL = "campaign_detail"
        const val CLICK_AVAILABLE_STORES = "click_available_stores"
        const val CLICK_SOCIAL_MEDIA_ACCOUNT = "click_social_media_account"
        const val LINKEDIN = "linkedln"
        const val INSTAGRAM = "instagram"
        const val YOUTUBE = "youtube"
        const val FACEBOOK = "facebook"
        const val TWITTER = "twitter"
        const val TIKTOK = "tiktok"
        const val CLICK_SEE_ALL_PRODUCT = "click_see_all_product"
        const val VIEW_SNAP = "view_snap"
        const val CLICK_USER_TRANSACTIONS = "click_user_transactions"
        const val CLICK_USER_ALL_TRANSACTIONS = "click_user_all_transactions"
        const val CLICK_STORE_LOCATION = "click_store_location"
        const val SCROLL_QR_CODE_PRODUCT = "scroll_qrcode_product"
        const val SCROLL_HOMEPAGE_PRODUCT = "scroll_homepage_product"

        const val SURVEY_QUESTIONS = "survey_question"
        const val CLICK_STORY = "click_story"

        const val QUESTION = "question"
        /**
         * TRUE and FALSE are the strings "true" and "false", not Boolean values.
         */
        const val TRUE = "true"
        const val FALSE = "false"
    }
}
