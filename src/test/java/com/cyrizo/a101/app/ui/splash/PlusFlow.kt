package com.cyrizo.a101.app.ui.splash

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
    /** Starts the app as the member [phone], taps the loyalty tab and waits for the area's graph; the area's nav controller. */
    fun openAsMember(phone: String = newPhone()): Pair<FragmentActivity, NavController> {
        val activity = startAsMember(phone)
        println("plus flow before: ${StartApp.screenTexts()} tabs=${StartApp.windows().flatMap { tabs(it) }.size}")
        clickTab(3)
        var nav: NavController? = null
        for (second in 1..15) {
            StartApp.runFor(1)
            nav = areaNavController(activity.supportFragmentManager)
            println("plus flow: ${nav?.currentDestination} ${StartApp.screenTexts()} ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.id }} ${containers(activity.window.decorView)}")
            if (nav != null && nav.currentDestination?.id != R.id.splash_fragment) break
        }
        run {
            val root = activity.window.decorView.rootView
            val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            java.io.File("target/plus.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        return activity to (nav ?: throw AssertionError("the loyalty area did not open: ${StartApp.screenTexts()}"))
    }

    /** Starts the app as the member [phone] (signed in on this device before, agreements read); the dashboard is shown. */
    fun startAsMember(phone: String): FragmentActivity {
        // Crashlytics' handler ends the process on an uncaught exception without printing it: print it first.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            error.printStackTrace(System.out)
            crashHandler?.uncaughtException(thread, error)
        }
        org.robolectric.shadows.ShadowLog.stream = System.out
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
        ShopFlow.signUpMember(phone)
        ShopFlow.signedInBefore(phone)
        // The member read the shop's agreements before (no reminder over the dashboard).
        ShopFlow.call("User", "setAgreementsReadAt", "me", AGREEMENTS.associateWith { true }, asMember = true)
        ShopFlow.onboardingSeen()
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        return activity
    }

    private val AGREEMENTS = listOf("membershipAgreement", "clarificationAgreement", "communicationExplicitConsentAgreement",
        "explicitConsentAgreement", "tomPayClarificationAgreement")

    /** A phone number of this run's own (the stub server keeps its members for the whole test run). */
    fun newPhone(): String = "539" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')

    /** The nav controller that shows the area's graph (nav_main), anywhere in the activity's fragments, or null. */
    fun areaNavController(manager: FragmentManager): NavController? {
        for (fragment in manager.fragments) {
            if (fragment is NavHostFragment) {
                val graphId = runCatching { fragment.navController.graph.id }.getOrNull()
                if (graphId == R.id.nav_main) return fragment.navController
            }
            areaNavController(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun containers(v: View): List<String> = when {
        v is androidx.fragment.app.FragmentContainerView -> listOf("fcv:${v.id}:${v.isLaidOut}:${v.width}x${v.height}")
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { containers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the dashboard's QR button (the floating button, 111 x 50 dp, no text). */
    fun clickQrButton() {
        val density = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().resources.displayMetrics.density
        val wanted = androidx.compose.ui.unit.IntSize((111 * density).toInt(), (50 * density).toInt())
        val buttons = StartApp.windows().flatMap { roots(it) }.flatMap { clickables(it) }
        val fab = buttons.firstOrNull { kotlin.math.abs(it.size.width - wanted.width) <= 2 && kotlin.math.abs(it.size.height - wanted.height) <= 2 }
            ?: throw AssertionError("no QR button among ${buttons.map { it.size }}: ${StartApp.screenTexts()}")
        fab.config[SemanticsActions.OnClick].action?.invoke()
        StartApp.runFor(1)
    }

    /** The stub server's record of a QR code: the phone of the member it was handed to, and whether it still holds. */
    fun qrOwner(code: String): com.google.gson.JsonObject {
        val url = java.net.URL(System.getProperty("backend.url") + "campaign.plus.retailer.example/api/test/qr-owner/" + code)
        val connection = url.openConnection() as java.net.HttpURLConnection
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { com.google.gson.JsonParser.parseString(it.readText()).asJsonObject }
    }

    private fun roots(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }

    /** Taps the dashboard toolbar's channel tab [index] (they show logos only, no text). */
    fun clickTab(index: Int) {
        val tabs = StartApp.windows().flatMap { tabs(it) }
        val tab = tabs.getOrNull(index) ?: throw AssertionError("no tab $index among ${tabs.size}: ${StartApp.screenTexts()}")
        tab.config[SemanticsActions.OnClick].action?.invoke()
        StartApp.runFor(1)
    }

    private fun tabs(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> tabNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { tabs(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tabNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Role) == Role.Tab) listOf(node) else emptyList()) +
            node.children.flatMap { tabNodes(it) }
}
