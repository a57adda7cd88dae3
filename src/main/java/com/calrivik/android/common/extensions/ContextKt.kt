@file:JvmName("ContextKt")

package com.calrivik.android.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng

/** Opens the url with the app that handles it; a blank url or no handler does nothing. */
fun Context.openUrl(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens the url in a browser. */
fun Context.openBrowser(url: String?) {
    if (url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens a deep link of another app; nothing happens when no app handles it. */
fun Context.openDeepLink(deepLink: String) {
    openUrl(deepLink)
}

/** Offers the text to the share targets of the system. */
fun Context.share(text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null))
}

/** Shares the text through the system chooser, started as a new task. */
fun Context.newShare(text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Fills the dialer with the number; the user places the call. */
fun Context.callThePhone(phone: String?) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens a new mail to the address. */
fun Context.sendEmail(email: String?) {
    try {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens a map search for the address. */
fun Context.openMap(address: String?) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address.orEmpty()))))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens a map at the position. */
fun Context.openMapWithLatLng(latLng: LatLng) {
    val position = "${latLng.latitude},${latLng.longitude}"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position")))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens the app's page in the system settings. */
fun Context.navigateToAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Hands the intent of the app's settings page to [launch], e.g. an activity result launcher. */
fun Context.goToSettings(launch: (Intent) -> Any?) {
    launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

/** The activity behind this context (unwrapping context wrappers). */
fun Context.getActivityContext(): AppCompatActivity {
    var context: Context = this
    while (context !is AppCompatActivity) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}

/** The navigation bar height in dp, 0 when the system has none. */
fun Context.getNavBarHeightInDp(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId <= 0) return 0
    return (resources.getDimensionPixelSize(resourceId) / resources.displayMetrics.density).toInt()
}

/** Keeps the screen out of screenshots and recordings. */
fun Activity.enableSecureScreen() {
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity.disableSecureScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
