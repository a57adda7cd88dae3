/*
 * Builds request objects for shopping events (views, search, cart and wish list changes,
 * purchases) plus segment and subscription requests, each with a fixed event name and one of two
 * shop ids. The event builders take the online id when isOnline is true and the default id
 * otherwise. The segment and subscription builders read Session.channel and other Session state
 * instead. Nothing is sent here, and callers pass the result on.
 */
package com.calrivik.android.common.provider

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.PersonaItem
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.PersonaSegmentAddRequest
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.SubscriptionsManageReq
import com.calrivik.android.data.util.Session

object PersonaEventFactory {

    /**
     * recommendedBy is "dynamic" exactly when recommendedCode is non-null. A null productId
     * becomes an empty item id.
     */
    fun createProductView(
        productId: String?,
        recommendedCode: String? = null,
        isOnline: Boolean = false
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "view",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = listOf(PersonaItem(id = productId.orEmpty())),
            recommendedBy = recommendedCode?.let { "dynamic" },
            recommendedCode = recommendedCode,
        )

    /**
     * Carries only the category id with no items, and a null categoryId stays null.
     */
    fun createCategoryView(
        categoryId: String?,
        isOnline: Boolean = false
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "category",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            categoryId = categoryId,
        )

    fun search(
        searchQuery: String,
        isOnline: Boolean = false
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "search",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            searchQuery = searchQuery
        )

    /**
     * Sends the same "cart" event type as createSynchronizeCart. The two are told apart only by
     * fullCart. A null quantity is passed through unchanged.
     */
    fun createProductAddedToCart(
        productId: String?,
        isOnline: Boolean = false,
        recommendedCode: String? = null,
        quantity: Int? = null
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "cart",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = listOf(
                PersonaItem(
                    id = productId.orEmpty(),
                    quantity = quantity,
                )
            ),
            recommendedBy = if (recommendedCode.isNotNull()) "dynamic" else null,
            recommendedCode = recommendedCode,
        )

    /**
     * Unlike the add and wish builders, this one sends no recommendation fields.
     */
    fun createProductRemovedFromCart(
        productId: String?,
        isOnline: Boolean = false,
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "remove_from_cart",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = listOf(
                PersonaItem(
                    id = productId.orEmpty(),
                )
            )
        )

    /**
     * Always uses the default shop id. amount is divided by 100, so 12345 becomes 123.45. A null
     * list gives an empty item list.
     */
    fun createOrderGeneratedSlot(
        list: List<CartItem>?,
        orderId: String,
        amount: Int,
        paymentType: String
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "purchase",
            shopId = "YOUR_DEFAULT_APP_ID",
            orderId = orderId,
            orderPrice = amount / 100.0,
            paymentType = paymentType,
            items = (list?.map {
                // For the ADT unit, discounted is divided by 100.0, and otherwise by 100000. A
                // null price or discounted leaves the item price null, and a null sku becomes an
                // empty id.
                PersonaItem(
                    it.sku ?: "",
                    null,
                    it.qty.orZero(),
                    price = if (it?.metadata?.attributes?.salesUnitOfMeasure == "ADT") it.price?.discounted?.div(100.0) else it.price?.discounted?.div(100000)
                )
            }) ?: emptyList()
        )

    /**
     * amount is converted without scaling, so 12345 becomes 12345.0. A null list is passed on as
     * null, unlike the slot variant.
     */
    fun createOrderGeneratedOnline(
        list: List<PersonaItem>?,
        orderId: String,
        amount: Int,
        paymentType: String
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "purchase",
            shopId = "YOUR_ONLINE_APP_ID",
            orderId = orderId,
            orderPrice = amount.toDouble(),
            paymentType = paymentType,
            items = list
        )

    fun createProductAddedToFavorites(
        productId: String?,
        isOnline: Boolean = false,
        recommendedCode: String? = null
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "wish",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = listOf(
                PersonaItem(
                    id = productId.orEmpty(),
                )
            ),
            recommendedBy = if (recommendedCode.isNotNull()) "dynamic" else null,
            recommendedCode = recommendedCode
        )

    /**
     * Mirrors createProductAddedToFavorites and differs only in the event name.
     */
    fun createProductRemovedFromFavorites(
        productId: String?,
        isOnline: Boolean = false,
        recommendedCode: String? = null
    ): PersonaPushRequest =
        PersonaPushRequest(
            event = "remove_wish",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = listOf(
                PersonaItem(
                    id = productId.orEmpty(),
                )
            ),
            recommendedBy = if (recommendedCode.isNotNull()) "dynamic" else null,
            recommendedCode = recommendedCode
        )

    /**
     * Channel ECOM selects the online segment code, shop id and secret. Any other channel value
     * selects the default ones.
     */
    fun createSegmentAddRequest(
        email: String,
        phone: String
    ): PersonaSegmentAddRequest =
        PersonaSegmentAddRequest(
            email,
            phone,
            if (Session.channel == "ECOM") "16321" else "7441",
            if (Session.channel == "ECOM") "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            if (Session.channel == "ECOM") "YOUR_ONLINE_SECRET" else "YOUR_DEFAULT_SECRET",
        )

    /**
     * fullCart = true marks this cart event as a synchronisation. sku and qty are passed without
     * defaults, unlike the single-item builders.
     */
    fun createSynchronizeCart(
        productList: List<CartItem>?,
        isOnline: Boolean = false
    ): PersonaPushRequest {
        // A null productList still sends a full-cart event, but with an empty item list.
        return PersonaPushRequest(
            event = "cart",
            shopId = if (isOnline) "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
            items = productList?.map {
                PersonaItem(
                    id = it.sku,
                    quantity = it.qty
                )
            } ?: emptyList(),
            fullCart = true
        )
    }

    /**
     * Arguments are positional. The first is onlineDid or kapidaDid, chosen by channel, or empty
     * when no session ids exist. Several fields repeat the e-mail permission as text and two are
     * fixed to "true". The notification permission defaults to true when the profile or its
     * permissions are absent, and the e-mail falls back to empty.
     */
    fun createManageSubscription(): SubscriptionsManageReq = SubscriptionsManageReq(
        if (Session.channel == "ECOM")
            Session.personaDidAndSeanceSession?.onlineDid.orEmpty()
        else
            Session.personaDidAndSeanceSession?.kapidaDid.orEmpty(),
        Session.msisdn,
        "YOUR_DEFAULT_SECRET",
        "YOUR_DEFAULT_APP_ID",
        Session.electronicMailPermission.toString(),
        Session.electronicMailPermission.toString(),
        "true",
        (Session.userProfileStateFlow.value?.permissions?.notification ?: true).toString(),
        Session.electronicMailPermission.toString(),
        Session.electronicMailPermission.toString(),
        "true",
        Session.userProfileStateFlow.value?.email.orEmpty(),
    )
}
