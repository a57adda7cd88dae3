package com.cyrizo.a101.app.ui.splash

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.home.ShopFlow
import com.cyrizo.a101.R

/**
 * The way into the loyalty area as the app offers it: a member who signed in on this device before opens the
 * loyalty tab (the last channel tab of the dashboard's toolbar); the host screen puts a nav host in its
 * container and, with the member's loyalty token from the Rio cloud, gives it the area's graph.
 */
object PlusFlow {
    /**
     * Starts the app as the member [phone] (who took the area's register step earlier, when [registered]), taps the
     * loyalty tab and waits for the area's graph; the area's nav controller.
     */
    fun openAsMember(phone: String = newPhone(), registered: Boolean = true, beforeStart: () -> Unit = {}): Pair<FragmentActivity, NavController> {
        val activity = startAsMember(phone) {
            if (registered) registerInArea()
            beforeStart()
        }
        clickTab(3)
        var nav: NavController? = null
        for (second in 1..15) {
            StartApp.runFor(1)
            nav = areaNavController(activity.supportFragmentManager)
            if (nav != null && nav.currentDestination?.id != R.id.splash_fragment) break
        }
        return activity to (nav ?: throw AssertionError("the loyalty area did not open: ${StartApp.screenTexts()}"))
    }

    /** Starts the app as the member [phone] (signed in on this device before, agreements read); the dashboard is shown. */
    fun startAsMember(phone: String, beforeStart: () -> Unit = {}): FragmentActivity {
        ShopFlow.signUpMember(phone)
        ShopFlow.signedInBefore(phone)
        ShopFlow.agreementsRead()
        beforeStart()
        ShopFlow.onboardingSeen()
        // A new process has shown no popup yet; the flag is static, so an earlier test's popup left open would keep it.
        com.cyrizo.a101.app.ui.home.HomeViewModel.isShowPopup = false
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        return activity
    }

    /**
     * What the member did earlier, before the app starts: with the loyalty token the Rio cloud gives, joined
     * [joinCampaign] and paid [amount] TL at the till with a fresh QR code, [minutesAgo] minutes ago.
     */
    fun purchaseAtTill(joinCampaign: String, amount: Double, minutesAgo: Int = 0) {
        val token = ShopFlow.call("User", "getPlusToken", "me", asMember = true).getAsJsonObject("payload").get("accessToken").asString
        val cdh = member(phoneOf(token)).get("cdhCode").asInt
        request("POST", "campaign.shop.example/api/campaign/join-campaign/$joinCampaign/$cdh", token, "{}")
        val code = request("GET", "campaign.shop.example/api/qrcode", token, null).getAsJsonObject("payload").get("code").asString
        request("POST", "campaign.shop.example/api/test/till-purchase", null, """{"code":"$code","amount":$amount,"minutesAgo":$minutesAgo}""")
    }

    /** What a registered member did earlier: took the area's register step (approved its membership contract). */
    fun registerInArea() {
        val token = ShopFlow.call("User", "getPlusToken", "me", asMember = true).getAsJsonObject("payload").get("accessToken").asString
        request("PUT", "auth.shop.example/api/account/update-account-for-hadi", token, """{"approveMembershipPermissionForHadi":true}""")
    }

    private fun phoneOf(token: String): String =
        request("GET", "auth.shop.example/api/account/get-account-for-superapp", token, null).getAsJsonObject("payload").get("phoneNumber").asString

    /** A call of one of the area's hosts ([path] begins with the host), with the member's [token] if given: its answer. */
    fun request(method: String, path: String, token: String?, body: String?): com.google.gson.JsonObject {
        val connection = java.net.URL(System.getProperty("backend.url") + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        if (token != null) connection.setRequestProperty("Authorization", token)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { com.google.gson.JsonParser.parseString(it.readText()).asJsonObject }
    }

    /** Signs up the shop member [phone] with a birth date (yyyy-MM-dd) and a gender as the area writes it (MALE, FEMALE). */
    fun signUpWithProfile(phone: String, birthdate: String, gender: String) {
        com.calrivik.android.ui.signin.AccServer.call("MsisdnAuthenticator", "sendOtp", phone)
        val check = com.calrivik.android.ui.signin.AccServer.call("MsisdnAuthenticator", "validateOtp", phone,
            mapOf("otp" to com.calrivik.android.ui.signin.AccServer.sentOtp(phone)))
        com.calrivik.android.ui.signin.AccServer.call("MsisdnAuthenticator", "signup", phone, mapOf(
            "signupToken" to check.get("signupToken").asString, "firstName" to "Deniz", "lastName" to "Arslan",
            "email" to "deniz@example.com", "birthdate" to birthdate, "gender" to gender,
        ))
    }

    /** For the tests: opens the year summary (on the server only in January) for the member [phone]. */
    fun openYearSummary(phone: String) {
        request("POST", "campaign.shop.example/api/test/year-summary-open/$phone", null, "{}")
    }

    /** A phone number of this run's own (the stub server keeps its members for the whole test run). */
    fun newPhone(): String = "539" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')

    /** The nav controller that shows the area's graph (nav_main), anywhere in the activity's fragments, or null. */
    fun areaNavController(manager: FragmentManager): NavController? = areaHost(manager)?.navController

    /** The nav host that shows the area's graph (nav_main), anywhere in the activity's fragments, or null. */
    fun areaHost(manager: FragmentManager): NavHostFragment? {
        for (fragment in manager.fragments) {
            if (fragment is NavHostFragment) {
                val graphId = runCatching { fragment.navController.graph.id }.getOrNull()
                if (graphId == com.calrivik.android.R.id.koordinatorNavGraph) return fragment
            }
            areaHost(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    /** The stub server's record of the loyalty member [phone]: joined campaigns, consents, balance, purchases. */
    fun member(phone: String): com.google.gson.JsonObject = request("GET", "campaign.shop.example/api/test/member/$phone", null, null)

    /** Ticks (or unticks) by a tap the shown check box, radio button or switch that reads [text], or the one beside the words [text] in its row. */
    fun tick(text: String) {
        val boxes = StartApp.windows().reversed().flatMap { shown(it, android.widget.CompoundButton::class.java) }
        val box = boxes.firstOrNull { it.text.toString().trim() == text }
            ?: boxes.firstOrNull { it.text.isNullOrBlank() && text in StartApp.screenTexts(it.parent as View) }
            ?: throw AssertionError("no check box \"$text\" on screen: ${StartApp.screenTexts()}")
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            box.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, box.width / 2f, box.height / 2f, 0))
        StartApp.runFor(1)
    }

    /** Types [text] over the shown field that reads [shows] (as its text or its hint); [search] then presses the keyboard's search key. */
    fun typeInto(shows: String, text: String, search: Boolean = false) {
        val field = StartApp.windows().reversed().firstNotNullOfOrNull { shown(it, android.widget.EditText::class.java).firstOrNull { f -> shows == f.text.toString() || shows == f.hint?.toString() } }
            ?: throw AssertionError("no field \"$shows\" on screen: ${StartApp.screenTexts()}")
        field.requestFocus()
        field.setText(text)
        if (search) field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        StartApp.runFor(2)
    }

    private fun <T : View> shown(v: View, type: Class<T>): List<T> = when {
        !v.isShown -> emptyList()
        type.isInstance(v) -> listOf(type.cast(v))
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The screen that [from] started (an activity of its own), brought up as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun opened(from: android.app.Activity): android.app.Activity {
        val intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started: ${StartApp.screenTexts()}")
        return org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
            .setup().get().also { StartApp.runFor(3) }
    }

    /** Swipes [activity]'s screen up with a finger, from its lower to its upper part. */
    fun swipeUp(activity: android.app.Activity) {
        val root = activity.window.decorView
        val (x, from, to) = Triple(root.width / 2f, root.height * 0.8f, root.height * 0.2f)
        val time = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i * 10, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 110, android.view.MotionEvent.ACTION_UP, x, to, 0))
        StartApp.runFor(2)
    }

    /** Clicks the shown view with [id] in the top window that has it (a dialog's button, say). */
    fun clickView(id: Int) {
        val view = StartApp.windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: throw AssertionError("no view $id on screen: ${StartApp.screenTexts()}")
        view.performClick()
        StartApp.runFor(1)
    }

    /** Taps the dashboard's QR button (the floating button, 111 x 50 dp, no text). */
    fun clickQrButton() {
        val density = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().resources.displayMetrics.density
        val wanted = androidx.compose.ui.unit.IntSize((111 * density).toInt(), (50 * density).toInt())
        val buttons = StartApp.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val fab = buttons.firstOrNull { kotlin.math.abs(it.size.width - wanted.width) <= 2 && kotlin.math.abs(it.size.height - wanted.height) <= 2 }
            ?: throw AssertionError("no QR button among ${buttons.map { it.size }}: ${StartApp.screenTexts()}")
        fab.config[SemanticsActions.OnClick].action?.invoke()
        StartApp.runFor(1)
    }

    /** The stub server's record of a QR code: the phone of the member it was handed to, and whether it still holds. */
    fun qrOwner(code: String): com.google.gson.JsonObject = request("GET", "campaign.plus.retailer.example/api/test/qr-owner/$code", null, null)

    /** Taps the dashboard toolbar's channel tab [index] (they show logos only, no text). */
    fun clickTab(index: Int) {
        val tabs = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        val tab = tabs.getOrNull(index) ?: throw AssertionError("no tab $index among ${tabs.size}: ${StartApp.screenTexts()}")
        tab.config[SemanticsActions.OnClick].action?.invoke()
        StartApp.runFor(1)
    }
}
