/*
 * Checks two deep-link helpers: getDeepLinkCategory maps a key to a category name, empty when none
 * matches, and modifyUrl removes every "online" segment from a link.
 */
package com.calrivik.android.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class DeeplinkExtTest {

    @Test
    fun categoryFollowsTheFirstMatchingKeyAndIsEmptyForOthers() {
        assertEquals("categories", "PRODUCT_CATEGORY_LIST_12".getDeepLinkCategory())
        assertEquals("campaigns", "CAMPAIGN_DETAIL_PRODUCT_LIST".getDeepLinkCategory())
        // Yields "collections", not "campaigns", though the key also begins with CAMPAIGN_DETAIL.
        assertEquals("collections", "CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST".getDeepLinkCategory())
        assertEquals("", "SOMETHING_ELSE".getDeepLinkCategory())
    }

    @Test
    fun modifyUrlDropsEveryOnlineSegment() {
        assertEquals("app://home/x/", DeeplinkExt.modifyUrl("app://online/home/online/x/"))
        assertEquals("app://home", DeeplinkExt.modifyUrl("app://home"))
    }
}
