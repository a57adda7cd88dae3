package com.calrivik.android.ui.compose.online.checkout

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.component.MasterPassCardNumber
import com.calrivik.android.ui.component.MasterPassCvv
import com.calrivik.android.ui.compose.online.basket.OnlineMember

/** The online checkout's steps as a member takes them: from the basket to the checkout, the gift card or a new card, the terms. */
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

    /**
     * Chooses to pay with a card through the card wallet and fills its new-card form: the number key by key
     * into the wallet's own field, then the keyboard's done (which asks for the card's installments), the
     * expiry date (MMYY) and the CVV.
     */
    fun newCard(number: String, expiry: String, cvv: String) {
        StartApp.click("Masterpass ile öde")
        StartApp.runFor(4)
        val field = StartApp.windows().flatMap { views(it) }.filterIsInstance<MasterPassCardNumber>().single().editText
        number.forEach { field.append(it.toString()) }
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        StartApp.type(expiry)
        val cvvField = StartApp.windows().flatMap { views(it) }.filterIsInstance<MasterPassCvv>().single().editText
        cvvField.setText(cvv)
        cvvField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        StartApp.runFor(3)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
