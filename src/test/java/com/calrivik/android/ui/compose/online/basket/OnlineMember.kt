package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.testing.StartApp
import android.app.Activity
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.home.ShopFlow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.ui.signin.AccServer
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * A returning member in the online shop: known to the stub server, signed in on this device before (with a
 * saved home address), the online basket holding [basket] (sku to quantity, put in on an earlier visit); the
 * app starts and the member opens the dashboard's online tab.
 */
object OnlineMember {
    fun openOnline(phone: String, basket: Map<String, Int> = emptyMap(), beforeStart: () -> Unit = {}): Activity {
        ShopFlow.signUpMember(phone)
        ShopFlow.signedInBefore(phone)
        addressId = ShopFlow.saveAddress()
        if (basket.isNotEmpty()) {
            ShopFlow.call("Cart", "update", "me", mapOf("channel" to "ECOM",
                "items" to basket.map { (sku, qty) -> mapOf("sku" to sku, "qty" to qty) }), asMember = true)
        }
        beforeStart()
        ShopFlow.onboardingSeen()
        return OnlineScreens.openOnline()
    }

    /** The member's saved home address. */
    var addressId: String = ""

    /** The shop's gift card on the stub server (number, PIN) that pays the tests' orders. */
    const val GIFT_CARD = "6000111122223333"
    const val GIFT_CARD_PIN = "4826"

    /**
     * The member orders the online basket as the app's checkout does (a new EOrder instance, delivered to the
     * home address, paid with the gift card); the order's id.
     */
    fun placeOrder(): String {
        val body = mapOf(
            "paymentOptions" to listOf(mapOf("paymentMethod" to "a101GiftCard", "cardNo" to GIFT_CARD)),
            "shipmentAddressId" to addressId, "invoiceAddressId" to addressId,
        )
        val made = AccServer.post("instance", JsonObject().apply {
            addProperty("classId", "EOrder")
            add("body", Gson().toJsonTree(body))
        }, ShopFlow.token)
        val id = made.get("instanceId").asString
        val transaction = made.getAsJsonObject("response").getAsJsonArray("transactions")[0].asJsonObject.get("transactionId").asString
        ShopFlow.call("Billing", "a101GiftCardCommitPayment", id, mapOf("pin" to md5(GIFT_CARD_PIN), "transactionId" to transaction), asMember = true)
        return id
    }

    /** The order [id] as the server tells it to the member (EOrder.get). */
    fun order(id: String): JsonObject = ShopFlow.call("EOrder", "get", id, asMember = true)

    fun md5(text: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Taps the shop's bottom-bar basket item (the middle one; its label is the basket's amount, blank when empty). */
    fun openBasket() {
        val home = StartApp.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Menu item home" } }
        val bar = generateSequence(home) { it.parent }.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }.parent!!.children
        bar[2].config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(6)
    }

    /** The member's online basket as the server holds it (sku to quantity). */
    fun basket(): Map<String, Int> = cart().getAsJsonArray("items").associate {
        it.asJsonObject.get("sku").asString to it.asJsonObject.get("qty").asInt
    }

    fun cart(): JsonObject = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "ECOM"), asMember = true)
}
