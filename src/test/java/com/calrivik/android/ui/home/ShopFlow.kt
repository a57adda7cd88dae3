package com.calrivik.android.ui.home

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.search.SearchFragment
import com.calrivik.android.ui.signin.AccServer
import com.google.gson.JsonObject

/**
 * The way into the store-delivery shop as a returning member: the member is known to the stub server, the
 * member signed in on this device before (with a saved address) and saw the onboarding, [beforeStart] sets up
 * what else the member did earlier, the app starts, and the member taps the dashboard's store-delivery tab
 * (the root with the bottom tabs).
 */
object ShopFlow {
    /** The member's access token on the stub server (the tests' own calls act as the member with it). */
    var token: String? = null

    /**
     * Starts the app and opens the store-delivery shop as the member [phone] (as a guest when null); the activity and
     * the root nav host.
     */
    fun openShopAsMember(phone: String?, beforeStart: () -> Unit = {}): Pair<FragmentActivity, NavController> {
        if (phone != null) {
            signUpMember(phone)
            signedInBefore(phone)
            saveAddress()
        }
        beforeStart()
        onboardingSeen()
        val activity = StartApp.launch() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        val nav = host.navController
        // The member taps the dashboard's store-delivery tab (the third of the channel tabs on top).
        fun channelTabs() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            .filter { it.boundsInRoot.top < activity.window.decorView.height / 2 }.sortedBy { it.boundsInRoot.left }
        StartApp.waitFor { channelTabs().size >= 4 }
        channelTabs()[2].config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.waitFor { nav.currentDestination?.id == R.id.rootFragment }
        StartApp.runFor(5)
        return activity to nav
    }

    /**
     * On the shop's home, the member picks the saved address [address] in the address box, then puts one of each of
     * [products] into the basket from their product pages.
     */
    fun fillBasket(activity: FragmentActivity, address: String, vararg products: String) {
        StartApp.click("Teslimat adresi seç")
        StartApp.runFor(3)
        StartApp.click(address)
        StartApp.runFor(3)
        for (product in products) {
            openProduct(activity, product)
            StartApp.click(activity.getString(R.string.add_basket))
            StartApp.runFor(3)
            activity.onBackPressedDispatcher.onBackPressed()
            StartApp.runFor(2)
        }
    }

    /**
     * The member searches the shop for [name] (the search tab, typed in small letters, the keyboard's search) and
     * opens the product.
     */
    fun openProduct(activity: FragmentActivity, name: String) {
        activity.findViewById<View>(R.id.item_search).performClick()
        StartApp.runFor(3)
        val search = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<SearchFragment>().single()
        val field = search.binding.searchEditText.a101TextInputEditText!!
        field.requestFocus()
        field.setText(name.lowercase())
        StartApp.runFor(2)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.runFor(5)
        StartApp.click(name)
        StartApp.runFor(4)
    }

    /**
     * Saves a home address in Moda, Kadıköy, İstanbul (at the point of Moda when [located]) for the member whose
     * [token] goes along (the signed-in member's by default); the address id.
     */
    fun saveAddress(title: String = "Ev", street: String = "Moda Caddesi", building: String = "12", located: Boolean = true,
                    instanceId: String = "me", token: String? = this.token): String =
        AccServer.call("User", "upsertAddress", instanceId, mapOf(
            "type" to "HOME", "title" to title, "city" to "İstanbul", "district" to "Kadıköy", "neighborhood" to "Moda",
            "street" to street, "building" to building,
        ) + if (located) mapOf("location" to mapOf("lat" to 40.9880, "lng" to 29.0260)) else emptyMap(), token).get("addressId").asString

    /** The member read the shop's agreements before (no reminder over the dashboard). */
    fun agreementsRead() {
        call("User", "setAgreementsReadAt", "me", listOf("membershipAgreement", "clarificationAgreement",
            "communicationExplicitConsentAgreement", "explicitConsentAgreement", "tomPayClarificationAgreement")
            .associateWith { true }, asMember = true)
    }

    /** The app was opened on this device before and showed its onboarding (which keeps this flag). */
    fun onboardingSeen() = keep { it[booleanPreferencesKey("is_first_time_opening")] = false }

    /** Writes [change] into the app's kept preferences, as an earlier run of the app on this device left them. */
    fun keep(change: (MutablePreferences) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("a101-superapp") }
        runBlocking { store.edit { change(it) } }
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
    }

    /** The member signed in on this device before: the Rio client's kept session is the member's. */
    fun signedInBefore(phone: String) {
        call("MsisdnAuthenticator", "sendOtp", phone)
        val check = call("MsisdnAuthenticator", "validateOtp", phone, mapOf("otp" to AccServer.sentOtp(phone)))
        val session = AccServer.post("auth/custom-token", JsonObject().apply { addProperty("customToken", check.get("customToken").asString) })
        token = session.get("accessToken").asString
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rio_session_YOUR_RIO_PROJECT_ID", Context.MODE_PRIVATE)
            .edit()
            .putString("uid", session.get("uid").asString).putBoolean("anonymous", false)
            .putString("access_token", session.get("accessToken").asString)
            .putString("refresh_token", session.get("refreshToken").asString)
            .putLong("expires_at", System.currentTimeMillis() + session.get("expiresIn").asLong * 1000L)
            .commit()
    }

    fun signUpMember(phone: String) {
        AccServer.signUpMember(phone, "Deniz", "Arslan", "deniz@example.com")
    }

    /** Calls [method] of [classId] on [instanceId]; with [asMember] the member's token goes along. */
    fun call(classId: String, method: String, instanceId: String, body: Map<String, Any?> = emptyMap(), asMember: Boolean = false): JsonObject =
        AccServer.call(classId, method, instanceId, body, if (asMember) token else null)
}
