package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.compose.online.basket.OnlineMember

/** The online checkout's steps as a member takes them: from the basket to the checkout, the gift card, the terms. */
object OnlineCheckout {
    /** A member whose online basket holds [basket] opens the basket and goes on to the checkout. */
    fun open(phone: String, basket: Map<String, Int>) {
        // A new process has no address chosen yet; Robolectric keeps the app's statics from earlier tests, where
        // another member's address may have been chosen (the checkout prefers it over the member's own list).
        Session.selectedAddress = null
        OnlineMember.openOnline(phone, basket)
        OnlineMember.openBasket()
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
    }

    /** Chooses to pay with a gift card, types its number and PIN into the card form and asks for its balance. */
    fun giftCard(number: String, pin: String) {
        StartApp.click("Hediye Çeki")
        StartApp.runFor(2)
        StartApp.type(number, 0)
        StartApp.type(pin, 1)
        StartApp.click("Check balance")
        StartApp.runFor(4)
    }

    /** Ticks the box of the payment terms (the lowest box on screen, in the bar at the bottom). */
    fun acceptTerms() {
        val box = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .maxByOrNull { it.boundsInRoot.top } ?: throw AssertionError("no terms box in ${StartApp.screenTexts()}")
        box.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
    }
}
