package com.calrivik.android.ui.mysavedcards

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.R
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.domain.usecase.GetCardsUseCase
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J17: a member's card wallet (the service the payment SDK calls) holds two saved cards. The checkout's card
 * step loads them through the SDK (the wallet token from the server, then the SDK's card list) and opens the
 * saved cards with the app's action; the screen lists both, and deleting one there removes it from the wallet.
 * (The checkout screen itself is the store checkout's job: from the basket tab this test does its card step.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MySavedCardsJobTest {
    @Test
    fun savedCardsAreListedAndOneIsDeletedFromTheWallet() {
        val phone = "5326200017"
        saveCard(phone, "Maaş kartım", "540061******0009")
        saveCard(phone, "Market kartım", "454360******4000")
        val (activity, _) = ShopFlow.openShopAsMember(phone)
        activity.findViewById<View>(R.id.item_basket).performClick()
        StartApp.runFor(2)
        val nav = NavHostFragment.findNavController(all(activity.supportFragmentManager).filterIsInstance<BasketFragment>().single())

        // The checkout's card step: the SDK is set up with the member's wallet token and lists the cards.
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
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().containsAll(listOf("Maaş kartım", "Market kartım")))

        screen(activity).onRemoveCard(provider.cards.value!!.single { it.name == "Market kartım" })
        StartApp.runFor(1)
        StartApp.click(context.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        val left = wallet("listManagement", JsonObject().apply { addProperty("msisdn", phone) })
            .getAsJsonObject("Data").getAsJsonObject("Body").getAsJsonObject("Response").getAsJsonObject("Result")
            .getAsJsonObject("TransactionBody").getAsJsonObject("ListItems").getAsJsonArray("ListItem")
        assertEquals(listOf("Maaş kartım"), left.map { it.asJsonObject.get("Name").asString })
        assertFalse(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Market kartım"))
    }

    private fun screen(activity: androidx.fragment.app.FragmentActivity) =
        all(activity.supportFragmentManager).filterIsInstance<MySavedCardsFragment>().last()

    /** A card saved in the member's wallet, as the SDK's card form saves it. */
    private fun saveCard(phone: String, name: String, maskedPan: String) {
        wallet("register", JsonObject().apply {
            addProperty("msisdn", phone)
            addProperty("cardName", name)
            addProperty("maskedPan", maskedPan)
        })
    }

    private fun wallet(action: String, body: JsonObject): JsonObject {
        val connection = URL(System.getProperty("backend.url").trimEnd('/') + "/ui.masterpassturkiye.com/v2/" + action)
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
