package com.cyrizo.a101.app.ui.home.fragments.profile

import androidx.datastore.preferences.core.stringPreferencesKey
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty area's notifications. The host holds a message for the device: the profile's notifications row
 * counts it unread and its list shows it; a tap opens it, the host marks it clicked, and the count follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusNotificationsJobTest {
    @Test
    fun aMessageShowsInTheListAndIsReadOnceOpened() {
        var did = ""
        val (activity, _) = PlusFlow.openAsMember {
            // The device got its id from the host earlier (the app keeps it), and the host sent it a message since.
            did = host("GET", "init?shop_id=hadi&did=", null).get("did").asString
            ShopFlow.keep { it[stringPreferencesKey("hadiDid")] = did }
            host("POST", "test/send", """{"did":"$did","title":"Hafta sonu fırsatı","body":"Meyvede yüzde 20 indirim"}""")
        }
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_profile))
        val count = { activity.findViewById<android.view.View>(R.id.component_notification)?.let { StartApp.screenTexts(it) }.orEmpty() }
        waitFor { "1" in count() }
        PlusFlow.clickView(R.id.component_notification)
        waitFor { "Hafta sonu fırsatı" in StartApp.screenTexts() }
        StartApp.click("Hafta sonu fırsatı")
        waitFor { message(did).getAsJsonObject("statistics").get("clicked")?.asBoolean == true }
        // The member closes the message with the back key, and leaves the list.
        val dialog = StartApp.windows().last()
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            dialog.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        StartApp.runFor(1)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.findViewById<android.view.View>(R.id.component_notification)?.isShown == true && "1" !in count() }
    }

    /** The messages the host holds for [did]: the first of them. */
    private fun message(did: String): JsonObject =
        host("GET", "notifications?did=$did", null).getAsJsonObject("payload").getAsJsonArray("messages")[0].asJsonObject

    private fun host(method: String, path: String, body: String?): JsonObject = PlusFlow.request(method, "api.personaclick.com/$path", null, body)

    private fun waitFor(what: () -> Boolean) {
        if (!StartApp.waitFor(seconds = 1, done = what)) throw AssertionError("not reached: ${StartApp.screenTexts()}")
    }
}
