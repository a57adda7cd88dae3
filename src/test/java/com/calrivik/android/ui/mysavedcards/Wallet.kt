package com.calrivik.android.ui.mysavedcards

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.R
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.domain.usecase.GetCardsUseCase
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.basket.BasketFragment
import com.calrivik.android.ui.checkout.CheckoutFragmentDirections
import com.calrivik.android.ui.home.ShopFlow
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The card wallet (the service the payment SDK calls) on the stub server, and the way to a member's saved cards. */
object Wallet {
    /** A card saved in the member's wallet, as the SDK's card form saves it. */
    fun saveCard(phone: String, name: String, maskedPan: String) {
        post("register", JsonObject().apply {
            addProperty("msisdn", phone)
            addProperty("cardName", name)
            addProperty("maskedPan", maskedPan)
        })
    }

    /** The member's card payments go through from now on (until then the wallet's host answers them UNPAID). */
    fun setPaid(phone: String) {
        post("setPaid", JsonObject().apply { addProperty("msisdn", phone) })
    }

    /** The names of the cards in the member's wallet. */
    fun cardNames(phone: String): List<String> =
        post("listManagement", JsonObject().apply { addProperty("msisdn", phone) })
            .getAsJsonObject("Data").getAsJsonObject("Body").getAsJsonObject("Response").getAsJsonObject("Result")
            .getAsJsonObject("TransactionBody").getAsJsonObject("ListItems").getAsJsonArray("ListItem")
            .map { it.asJsonObject.get("Name").asString }

    /** Removes a card from the wallet as another device of the member would. */
    fun deleteCard(phone: String, name: String) {
        post("deleteCard", JsonObject().apply {
            addProperty("msisdn", phone)
            addProperty("accountAliasName", name)
        })
    }

    /**
     * In the shop's basket tab, does the checkout's card step: the SDK is set up with the member's wallet
     * token and lists the cards, then the app's action opens the saved cards; the screen shown.
     */
    fun openSavedCards(activity: FragmentActivity, phone: String): MySavedCardsFragment {
        activity.findViewById<View>(R.id.item_basket).performClick()
        StartApp.runFor(2)
        val nav = NavHostFragment.findNavController(StartApp.fragments(activity.supportFragmentManager).filterIsInstance<BasketFragment>().single())
        nav.navigate(CheckoutFragmentDirections.checkoutToMySavedCards())
        StartApp.runFor(2)
        val provider = screen(activity).viewModel.masterPassProvider
        provider.init(phone, ShopFlow.call("User", "getMasterpassToken", "me", asMember = true).get("token").asString)
        val context = ApplicationProvider.getApplicationContext<Context>()
        CoroutineScope(Dispatchers.Main).launch { GetCardsUseCase(provider, StringProvider(context)).invoke().first() }
        StartApp.runFor(3)
        nav.popBackStack()
        nav.navigate(CheckoutFragmentDirections.checkoutToMySavedCards())
        StartApp.runFor(2)
        return screen(activity)
    }

    private fun screen(activity: FragmentActivity) =
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<MySavedCardsFragment>().last()


    private fun post(action: String, body: JsonObject): JsonObject {
        val connection = URL(System.getProperty("backend.url").trimEnd('/') + "/ui.masterpassturkiye.com/v2/" + action)
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }
}
