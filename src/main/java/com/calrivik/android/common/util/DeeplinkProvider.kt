package com.calrivik.android.common.util

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.home.HomeFragmentDirections
import com.calrivik.android.ui.profile.ProfileFragmentDirections
import com.calrivik.android.ui.root.RootFragment
import com.adjust.sdk.Adjust

/**
 * Stateless singleton; all state it reads or writes lives in Session and in the arguments passed
 * in.
 */
object DeeplinkProvider {

    /**
     * Opens the order detail screen from the profile flow, with orderRate forwarded to the
     * screen's orderRate flag. The order id comes from the "id" query parameter. If that is
     * missing or empty, the raw second "&" segment of the query is used instead:
     * "pageName=ORDER&42" gives "42". A query with fewer than two segments leaves the id null.
     */
    fun navigateToOrderDetail(orderRate: Boolean, uri: Uri, fragment: Fragment) {
        var orderId = uri.getQueryParameter("id")
        val queryParts = uri.query?.split("&")
        // getOrNull keeps a single-segment or absent query from throwing.
        val queryId = queryParts?.getOrNull(1)

        if (orderId.isNullOrEmpty())
            orderId = queryId

        (fragment as RootFragment).navigateProfileAndDirection(
            ProfileFragmentDirections.profileToOrderDetail(orderId).setOrderRate(orderRate)
        )
    }


    /**
     * Maps a website URL onto the redirect link format that handleDeeplink understands, then
     * dispatches it. The when checks run top to bottom and the first match wins. A broad contains
     * check therefore shadows later branches: a product path that contains "edit" goes to the
     * profile, not to product detail.
     */
    fun convertWebUrlToDeeplink(
        fragment: Fragment,
        uri: Uri?,
        categoryList: List<Category>?,
        activeOrders: List<Order>?
    ) {
        // Links already carrying "redirect" are ignored. Every link built below contains
        // "redirect", so when handleDeeplink cannot route one it calls back here and the call
        // stops, which prevents endless recursion.
        if (uri.isNotNull() && !"$uri".contains("redirect")) {
            // Stays empty if no branch below matches, and the empty string is then parsed and
            // dispatched.
            var deeplink = ""

            when {
                // A bare host with no path and no query maps to the homepage, and the tab bar
                // position in Session is set to 2. Unlike the other branches, this appends to the
                // whole original URI rather than rebuilding it from scheme and host.
                uri?.query.isNullOrEmpty() && uri?.path.isNullOrEmpty() -> {
                    Session.tabBarPosition = 2
                    deeplink =
                        "${uri}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_HOMEPAGE
                }
                "${uri?.query}".contains("show=login") -> {
                    // A query containing "show=login" anywhere opens sign-in through
                    // PATH_REGISTER, whatever the path is.
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_REGISTER
                }
                "${uri?.path}".contains("about-us") -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_OUR_HISTORY
                }
                "${uri?.path}".contains("help") -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_FAQ
                }
                "${uri?.path}".contains("edit") -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PROFILE
                }
                // Exact match only. "/profile/orders/" with a trailing slash or an id falls
                // through to the next branch.
                uri?.path == "/profile/orders" -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_ORDERS
                }
                "${uri?.path}".contains("/profile/orders/") -> {
                    "${uri?.path}".split("/").also {
                        // The last path segment is the order id: "/profile/orders/123" splits to
                        // ["", "profile", "orders", "123"], which gives id=123. A trailing slash
                        // makes the id empty.
                        deeplink =
                            "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_ORDER + "&" + DeeplinkConstants.PARAM_ID + "=" + it.last()
                    }
                }
                "${uri?.path}".contains("product") -> {
                    // The shape of the query decides the target: no query means product detail by
                    // path id, a single parameter means a category list, and several parameters
                    // mean category plus subcategory.
                    when {
                        uri?.query.isNullOrEmpty() -> {
                            // The outer contains("product") check already implies a non-empty
                            // path, so the path split normally runs. "/product/555" gives id=555.
                            if (uri?.path.isNullOrEmpty()) deeplink =
                                "" else uri?.path?.split("/")?.also {
                                deeplink =
                                    "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_DETAIL + "&" + DeeplinkConstants.PARAM_ID + "=" + it.last()
                            }
                        }
                        // Takes the value after the last "=": "categoryId=9" gives categoryId=9.
                        // The parameter name is not checked.
                        uri?.query?.contains("&") == false -> {
                            uri?.query?.split("=")?.also {
                                deeplink =
                                    "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_CATEGORY_LIST + "&" + DeeplinkConstants.PARAM_CATEGORY_ID + "=" + it.last()
                            }
                        }
                        else -> {
                            // Parameters are read by position, not by name. The first segment
                            // supplies the category and the last supplies the subcategory, so
                            // swapping their order in the URL swaps the ids. With three or more
                            // segments, the middle ones are ignored.
                            uri?.query?.split("&")?.also {
                                val categoryIdGroup = it.first().split("=") //["categoryId", "9"]
                                val subCategoryIdGroup = it.last().split("=") //["subCategoryId", "19"]

                                deeplink =
                                    "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_CATEGORY_LIST + "&" + DeeplinkConstants.PARAM_CATEGORY_ID + "=" + categoryIdGroup.last() + "&" + DeeplinkConstants.PARAM_SUB_CATEGORY_ID + "=" + subCategoryIdGroup.last()
                            }
                        }
                    }
                }
                "${uri?.path}".contains("search") -> {
                    // uri cannot be null here, because the check at the top of the function
                    // already required it.
                    if (uri!!.query?.contains("&") != true) {
                        // Single-parameter form: "q=shoes" becomes query=shoes on the campaign
                        // product list. An empty query leaves deeplink empty.
                        uri.query?.split("=")?.last()?.also {
                            deeplink =
                                "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST + "&" + DeeplinkConstants.PARAM_QUERY + "=" + it
                        }
                    } else {
                        // Multi-parameter form, read by position: the first segment is the query,
                        // the second the title and the third the field. A missing segment stays
                        // null and is written into the link as the text "null".
                        uri.query?.split("&")?.also {
                            var query: String? = null
                            var title: String? = null
                            var field: String? = null

                            it.getOrNull(0)?.split("=")?.lastOrNull().also { q -> query = q }
                            it.getOrNull(1)?.split("=")?.lastOrNull().also { t -> title = t }
                            it.getOrNull(2)?.split("=")?.lastOrNull().also { f -> field = f }

                            deeplink =
                                "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST + "&" + DeeplinkConstants.PARAM_QUERY + "=" + query + "&" + DeeplinkConstants.PARAM_TITLE + "=" + title + "&" + DeeplinkConstants.PARAM_FIELD + "=" + field
                        }
                    }
                }
                // Exact "/promotions" opens the campaigns list with no campaign selected. Any
                // longer path is handled by the next branch.
                uri?.path == "/promotions" -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGNS
                }
                "${uri?.path}".contains("/promotions/") -> {
                    "${uri?.path}".split("/").also {
                        // The last path segment goes into the "value" parameter. handleDeeplink
                        // stores it in Session.campaignId before opening the campaigns tab.
                        deeplink =
                            "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGNS + "&" + DeeplinkConstants.VALUE + "=" + it.last()
                    }
                }
                // The exact-path branches from here down repeat the English-path mappings above
                // for alternative paths. Several of these paths contain "-", so they must stay
                // above the hyphen catch-all branch.
                uri?.path == "/hakkimizda" -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_OUR_HISTORY
                }
                // Exact match, so query strings do not affect it, but a trailing slash does.
                uri?.path == "/sikca-sorulan-sorular" -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_FAQ
                }
                // Exact match for the profile edit path, which maps to PATH_PROFILE.
                uri?.path == "/hesabim/duzenle" -> {
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PROFILE
                }
                "${uri?.path}" == "/hesabim/siparislerim" -> {
                    // Same mapping as "/profile/orders", for the alternative path.
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_ORDERS
                }
                "${uri?.path}".contains("/hesabim/siparislerim/") -> {
                    "${uri?.path}".split("/").also {
                        // Same last-segment id extraction as the "/profile/orders/" branch.
                        deeplink =
                            "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_ORDER + "&" + DeeplinkConstants.PARAM_ID + "=" + it.last()
                    }
                }
                "${uri?.path}" == "/kampanyalar" -> {
                    // Exact path opens the campaigns list without a selected campaign.
                    deeplink =
                        "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGNS
                }
                "${uri?.path}".contains("/kampanyalar/") -> {
                    "${uri?.path}".split("/").also {
                        // The last segment becomes the campaign "value", as in the "/promotions/"
                        // branch.
                        deeplink =
                            "${uri?.scheme}://${uri?.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGNS + "&" + DeeplinkConstants.VALUE + "=" + it.last()
                    }
                }
                // Catch-all for slug paths. The text after the last "-" acts as a typed code.
                // Inside the run block, this is that code, not the path.
                uri?.path?.contains("-") == true -> {
                    // "/summer-dress-P123" gives the code "P123". The check order matters: "CM" is
                    // tested before "C", because every "CM" code also starts with "C".
                    uri.path?.split("-")?.last()?.run {

                        deeplink = when {
                            // A "CM" code becomes a promotionCode search. The first
                            // StringConstants.TWO characters are dropped, and the title is left
                            // empty.
                            this.startsWith("CM") -> {
                                "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST + "&" + DeeplinkConstants.PARAM_FIELD + "=promotionCode&" + DeeplinkConstants.PARAM_QUERY + "=" + this.substring(StringConstants.TWO) + "&" + DeeplinkConstants.PARAM_TITLE + "="
                            }

                            // Other "C" codes are category ids. A code of exactly
                            // StringConstants.THREE characters is used whole as the category. A
                            // longer code is kept whole as the subcategory, and its first
                            // StringConstants.THREE characters become the category.
                            this.startsWith("C") -> {
                                if (this.length == StringConstants.THREE) {
                                    "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_CATEGORY_LIST + "&" + DeeplinkConstants.PARAM_CATEGORY_ID + "=" + this
                                } else {
                                    "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_CATEGORY_LIST + "&" + DeeplinkConstants.PARAM_CATEGORY_ID + "=" + this.substring(StringConstants.ZERO, StringConstants.THREE) + "&" + DeeplinkConstants.PARAM_SUB_CATEGORY_ID + "=" + this
                                }
                            }

                            // The fixed campaign-path branches below are reached only when the
                            // code after the last "-" does not start with "C". Each one maps a
                            // known path to a hard-coded promotion code and a URL-encoded title.
                            uri.path?.contains("/haftanin-yildizlari") == true -> {
                                "${uri.scheme}://${uri.host}/redirect?${DeeplinkConstants.PARAM_PAGE_NAME}=${DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST}&${DeeplinkConstants.PARAM_QUERY}=Z100&${DeeplinkConstants.PARAM_FIELD}=promotionCode&${DeeplinkConstants.VALUE}=Z100&${DeeplinkConstants.PARAM_TITLE}=Haftan%C4%B1n%20Y%C4%B1ld%C4%B1zlar%C4%B1"
                            }

                            // Fixed promotion code and encoded title for this path, in the same
                            // format as the branch above.
                            uri.path?.contains("/aldin-aldin") == true -> {
                                "${uri.scheme}://${uri.host}/redirect?${DeeplinkConstants.PARAM_PAGE_NAME}=${DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST}&${DeeplinkConstants.PARAM_QUERY}=Z110&${DeeplinkConstants.PARAM_FIELD}=promotionCode&${DeeplinkConstants.VALUE}=Z110&${DeeplinkConstants.PARAM_TITLE}=Ald%C4%B1n%20Ald%C4%B1n"
                            }

                            // Tested by path substring, so it matches even with extra path
                            // segments around it.
                            uri.path?.contains("/10tl-ve-uzeri-alisverislerinizde-indirimli-urunler") == true -> {
                                "${uri.scheme}://${uri.host}/redirect?${DeeplinkConstants.PARAM_PAGE_NAME}=${DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST}&${DeeplinkConstants.PARAM_QUERY}=Z010&${DeeplinkConstants.PARAM_FIELD}=promotionCode&${DeeplinkConstants.VALUE}=Z010&${DeeplinkConstants.PARAM_TITLE}=10TL%20ve%20%C3%BCzeri%20al%C4%B1%C5%9Fveri%C5%9Flerde"
                            }

                            // Last fixed mapping. The title is pre-encoded, so getQueryParameter
                            // decodes it when handleDeeplink reads it.
                            uri.path?.contains("/cok-al-az-ode") == true -> {
                                "${uri.scheme}://${uri.host}/redirect?${DeeplinkConstants.PARAM_PAGE_NAME}=${DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST}&${DeeplinkConstants.PARAM_QUERY}=ZP01&${DeeplinkConstants.PARAM_FIELD}=promotionCode&${DeeplinkConstants.VALUE}=ZP01&${DeeplinkConstants.PARAM_TITLE}=%C3%87ok%20Al%20Az%20%C3%96de"
                            }

                            else -> {
                                "${uri.scheme}://${uri.host}/redirect?" + DeeplinkConstants.PARAM_PAGE_NAME + "=" + DeeplinkConstants.PATH_PRODUCT_DETAIL + "&" + DeeplinkConstants.PARAM_ID + "=" + this.drop(
                                    StringConstants.ONE
                                )
                            }
                        }
                    }

                }
            }

            // Dispatches the rebuilt link. Because it contains "redirect", a failed match there
            // cannot cause another conversion.
            handleDeeplink(
                fragment = fragment,
                uri = Uri.parse(deeplink),
                categoryList = categoryList,
                activeOrders = activeOrders
            )

        }
    }


    /**
     * Routes a link by its pageName query parameter. Matching uses contains, so the branch order
     * is significant: ORDERS, ORDER_COURIER_TRACKING and ORDER_EVALUATION must come before ORDER,
     * which each of them contains. clickBanner is passed only to the campaign product list.
     */
    fun handleDeeplink(
        fragment: Fragment,
        uri: Uri?,
        categoryList: List<Category>?,
        activeOrders: List<Order>?,
        clickBanner: Boolean = false
    ) {
        // Null when the uri is null or has no pageName. In both cases every named branch is
        // skipped and the else branch runs.
        val pageName = uri?.getQueryParameter(DeeplinkConstants.PARAM_PAGE_NAME)

        when {
            // Opens the profile without checking the login state, unlike the profile sub-screens
            // below.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_PROFILE) -> {
                (fragment as RootFragment).goToProfile()
            }
            // For a logged-out user this branch matches but does nothing. The link is swallowed
            // rather than falling through.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_FAQ) -> {
                if (Session.isLoggedIn)
                    (fragment as RootFragment).navigateProfileAndAction(R.id.kapidaFaqFragmentCollections)
            }
            // Same login guard as above: a logged-out user stays where they are.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_OUR_HISTORY) -> {
                if (Session.isLoggedIn)
                    (fragment as RootFragment).navigateProfileAndAction(R.id.aboutFragment)
            }
            // Checked before PATH_ORDER. Because "ORDERS" contains "ORDER", placing it later would
            // send the order list to order detail.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_ORDERS) -> {
                if (Session.isLoggedIn)
                    (fragment as RootFragment).navigateProfileAndAction(R.id.myOrdersFragment)
            }
            // Opens communication preferences in the profile flow, and only for a logged-in user.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_COMMUNICATIONS_PREFERENCES) -> {
                if (Session.isLoggedIn)
                    (fragment as RootFragment).navigateProfileAndAction(R.id.communicationPreferencesFragment)
            }
            // Home opens as tab 0 without a login check.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_HOMEPAGE) -> {
                (fragment as RootFragment).navigateTabAndAction(
                    0,
                    R.id.homeFragment
                )
            }
            // The id is chosen like in navigateToOrderDetail: the raw second query segment,
            // replaced by the "id" parameter when that is non-empty. Tracking opens only when a
            // matching order exists in activeOrders, so an unknown id, a null list or a logged-out
            // user results in no navigation.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_ORDER_COURIER_TRACKING) -> {
                // Splits the query on "&" so the second segment can serve as a fallback id.
                val queryParts = uri.query?.split("&")
                // getOrNull keeps a query with fewer than two segments from throwing, leaving the
                // fallback id null.
                val queryId = queryParts?.getOrNull(1)
                // Starts from the positional segment; the named "id" parameter replaces it below
                // when present.
                var id = queryId

                // The outer test checks the raw query text for the substring "id", so any
                // parameter whose name contains those letters also passes it.
                if ("${uri.query}".contains(DeeplinkConstants.PARAM_ID) || !queryId.isNullOrEmpty()) {
                    // A named "id" parameter takes priority over the positional segment, unless it
                    // is empty.
                    if (uri.getQueryParameter(DeeplinkConstants.PARAM_ID).isNullOrEmpty().not())
                        id = uri.getQueryParameter(DeeplinkConstants.PARAM_ID)

                    // Tracking opens only for a logged-in user; otherwise the branch does nothing.
                    if (Session.isLoggedIn) {
                        // Finds the active order whose orderId equals the chosen id; a null list
                        // or no match leaves order null.
                        val order = activeOrders?.find {
                            it.orderId == id
                        }
                        // Without a matching active order, nothing happens and the link is
                        // dropped.
                        if (order != null) {
                            (fragment as RootFragment).navigateTabAndDirection(
                                0,
                                HomeFragmentDirections.homeToOrderTracking(order)
                            )
                        }
                    }
                }
            }
            // Evaluation opens order detail with rating enabled, and with no login check, unlike
            // the PATH_ORDER branch.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_ORDER_EVALUATION) -> {
                // orderRate = true selects the rating mode of the order detail screen; the id
                // comes from the uri as navigateToOrderDetail reads it.
                navigateToOrderDetail(
                    orderRate = true,
                    uri = uri,
                    fragment = fragment
                )
            }
            // Reached only for page names containing "ORDER" that none of the longer ORDER page
            // names above matched.
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_ORDER) -> {
                // For a logged-out user the link is consumed without any navigation.
                if (Session.isLoggedIn) {
                    // orderRate = false opens plain order detail rather than the rating mode.
                    navigateToOrderDetail(
                        orderRate = false,
                        uri = uri,
                        fragment = fragment
                    )
                }
            }
            //Edit Personal Info Page
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_PERSONAL_INFO) -> {
                // Logged-out users are not navigated. The firstTimeVerification flag is also left
                // unchanged.
                if (Session.isLoggedIn) {
                    // Optional parameter; read only here, on the personal info route.
                    val firstTimeVerification = uri.getQueryParameter("firstTimeVerification")
                    // A missing parameter leaves the Session value as it was. Otherwise "true", in
                    // any letter case, sets it to true, and any other text sets it to false.
                    if (firstTimeVerification != null)
                        // Stored in Session rather than passed as a navigation argument.
                        Session.firstTimeVerification = firstTimeVerification.toBoolean()
                    (fragment as RootFragment).navigateProfileAndAction(R.id.myPersonalInfoFragment)
                }
            }
            //Sign in Page
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_REGISTER) -> {
                (fragment as RootFragment).findNavController()
                    .navigate(R.id.root_to_signin)
            }
            //Product Detail Page
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_PRODUCT_DETAIL) -> {
                (fragment as RootFragment).navigateTabAndDirection(
                    0,
                    HomeFragmentDirections.homeToProductDetail()
                        .setProductId("${uri.getQueryParameter(DeeplinkConstants.PARAM_ID)}")
                )
            }
            //Product List Page
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_PRODUCT_CATEGORY_LIST) -> {
                (fragment as RootFragment).navigateTabAndDirection(
                    0,
                    HomeFragmentDirections.homeToProductList(
                        "${uri.getQueryParameter(DeeplinkConstants.PARAM_CATEGORY_ID)}",
                        "${uri.getQueryParameter(DeeplinkConstants.PARAM_SUB_CATEGORY_ID)}",
                        categoryList?.toTypedArray()
                    )
                )
            }
            // Query, field and title are passed through as nullable strings. A missing title or
            // field stays null here, unlike the string interpolation in the product branches,
            // which turns a missing value into the text "null".
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_CAMPAIGN_DETAIL_PRODUCT_LIST) -> {
                (fragment as RootFragment).navigateTabAndDirection(
                    0,
                    HomeFragmentDirections.homeToCampaignProductList(
                        uri.getQueryParameter(DeeplinkConstants.PARAM_QUERY),
                        uri.getQueryParameter(DeeplinkConstants.PARAM_FIELD),
                        uri.getQueryParameter(DeeplinkConstants.PARAM_TITLE),
                        clickBanner
                    )
                )
            }
            // Uses equality, because CAMPAIGN_DETAIL_PRODUCT_LIST also contains "CAMPAIGN_DETAIL".
            // The selected campaign reaches the campaigns tab (3) through Session.campaignId, not
            // through an argument.
            uri != null && pageName == DeeplinkConstants.PATH_CAMPAIGN_DETAIL -> {
                // A text check on the raw query that gates reading the "id" parameter.
                if ("${uri.query}".contains(DeeplinkConstants.PARAM_ID)) {
                    // The campaign id is read from the "id" parameter, unlike the CAMPAIGNS branch
                    // below, which reads "value".
                    val campaignId = uri.getQueryParameter(DeeplinkConstants.PARAM_ID)
                    // An empty or missing id leaves any earlier Session.campaignId in place.
                    if (!campaignId.isNullOrEmpty()) {
                        // Stored in Session for the campaigns screen to read.
                        Session.campaignId = campaignId
                    }
                }

                (fragment as RootFragment).navigateTabAndAction(
                    3, R.id.campaignsFragment
                )
            }
            //Campaigns Page
            uri != null && pageName != null && pageName.contains(DeeplinkConstants.PATH_CAMPAIGNS) -> {
                // Same handoff as CAMPAIGN_DETAIL, but the id comes from the "value" parameter,
                // which convertWebUrlToDeeplink writes for promotion paths.
                if ("${uri.query}".contains(DeeplinkConstants.VALUE)) {
                    // Reads the campaign id from "value" rather than "id".
                    val campaignId = uri.getQueryParameter(DeeplinkConstants.VALUE)
                    // An empty or missing value keeps the previous Session.campaignId.
                    if (!campaignId.isNullOrEmpty()) {
                        // Stored in Session; the campaigns tab (3) opens afterwards either way.
                        Session.campaignId = campaignId
                    }
                }
                (fragment as RootFragment).navigateTabAndAction(
                    3, R.id.campaignsFragment
                )
            }
            else -> {
                // Paths with "-S" open a collection. The text between the first and second "-S" is
                // the collection id: "/summer-S77" splits to ["/summer", "77"], which gives "77".
                if (uri?.path?.contains("-S") == true) {
                    // A trailing "-S" yields an empty id, and get(1) is always present because the
                    // path contains "-S".
                    uri.path?.split("-S").also {
                        (fragment as RootFragment).navigateTabAndDirection(
                            0,
                            HomeFragmentDirections.homeFragmentToCollectionsFragment(
                                it?.get(1),
                                "collectionId",
                                uri.getQueryParameter(DeeplinkConstants.PARAM_TITLE)
                            )
                        )
                    }
                } else if (uri?.host == "deeplink.example") {
                    // Links on this host are handed to the Adjust SDK for attribution. No in-app
                    // navigation happens here.
                    Adjust.appWillOpenUrl(uri, fragment.requireContext())
                } else {
                    // Anything else is treated as a website URL and rewritten. A link that already
                    // contains "redirect" returns there without action.
                    convertWebUrlToDeeplink(fragment, uri, categoryList, activeOrders)
                }
            }
        }

        // Runs after every branch, including nested calls made through convertWebUrlToDeeplink, so
        // a pending link is consumed once whether or not it was routed.
        Session.deeplink = null
        // Cleared together with the pending link, in the same final step.
        Session.productCategoryListFromDashboard = null
    }


    /**
     * Page names and parameter keys shared by the link builder and the router. Page names are
     * matched by substring, so a new value that contains an existing one, or is contained in one,
     * must be placed carefully in the handleDeeplink branch order.
     */
    object DeeplinkConstants {
        /**
         * Opens home as tab 0; also the target for a bare host with no path or query.
         */
        const val PATH_HOMEPAGE = "HOMEPAGE"
        /**
         * Contains PATH_ORDER, so its branch must come before the ORDER branch.
         */
        const val PATH_ORDERS = "ORDERS"
        const val PATH_ADDRESSES = "ADDRESSES"
        /**
         * Opens the personal info screen and may carry a "firstTimeVerification" parameter.
         */
        const val PATH_PERSONAL_INFO = "PERSONAL_INFO"
        /**
         * Target of the about-us style paths; opens the about screen for logged-in users.
         */
        const val PATH_OUR_HISTORY = "OURHISTORY"
        const val PATH_FAQ = "FAQ"
        /**
         * Target of the profile edit paths; opens the profile without a login check.
         */
        const val PATH_PROFILE = "PROFILE"
        /**
         * Despite the name, routes to the sign-in destination.
         */
        const val PATH_REGISTER = "REGISTER"
        /**
         * Contains "CAMPAIGN_DETAIL", which is why PATH_CAMPAIGN_DETAIL is compared by equality.
         */
        const val PATH_CAMPAIGN_DETAIL_PRODUCT_LIST = "CAMPAIGN_DETAIL_PRODUCT_LIST"
        /**
         * The key whose value selects the handleDeeplink branch.
         */
        const val PARAM_PAGE_NAME = "pageName"
        const val PARAM_QUERY = "query"
        const val PARAM_FIELD = "field"
        const val PARAM_TITLE = "title"
        /**
         * Its branch reads categoryId and subCategoryId.
         */
        const val PATH_PRODUCT_CATEGORY_LIST = "PRODUCT_CATEGORY_LIST"
        const val PARAM_CATEGORY_ID = "categoryId"
        const val PARAM_SUB_CATEGORY_ID = "subCategoryId"
        const val PATH_PRODUCT_DETAIL = "PRODUCT_DETAIL"
        /**
         * Used by the order, product and campaign detail routes. The tracking and CAMPAIGN_DETAIL
         * branches also look for it as a substring of the raw query.
         */
        const val PARAM_ID = "id"
        /**
         * Matched by equality, not by contains, in handleDeeplink.
         */
        const val PATH_CAMPAIGN_DETAIL = "CAMPAIGN_DETAIL"
        /**
         * Reads its selected campaign from the VALUE parameter.
         */
        const val PATH_CAMPAIGNS = "CAMPAIGNS"
        /**
         * Contains PATH_ORDER, so it is checked earlier.
         */
        const val PATH_ORDER_COURIER_TRACKING = "ORDER_COURIER_TRACKING"
        /**
         * Contains PATH_ORDER, so it is checked earlier.
         */
        const val PATH_ORDER_EVALUATION = "ORDER_EVALUATION"
        /**
         * Contained in several longer order page names, so its branch comes after all of them.
         */
        const val PATH_ORDER = "ORDER"
        const val PATH_COMMUNICATIONS_PREFERENCES = "COMMUNICATIONS_PREFERENCES"
        const val CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST = "CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST"
        /**
         * Parameter key carrying a campaign id for the CAMPAIGNS route, and also written into the
         * fixed promotion links.
         */
        const val VALUE = "value"
    }

}
