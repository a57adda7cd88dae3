/*
 * Extensions on Activity that set the status bar colour and icon tone, report night mode, hide the
 * soft keyboard and toggle fullscreen window flags. The grey, primary and transparent helpers all
 * go through setStatusBarColor and, by default, pass isDarkModeEnabled as isLight, so a night
 * configuration gives light icons.
 */
package com.cyrizo.story.utils.extension

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.cyrizo.story.R

fun Activity.setStatusBarColorGrey() {
    setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarGreyColor), isDarkModeEnabled)
}

/**
 * @param isLight if true, the light status bar flag is cleared so status bar icons are drawn light
 * @param color if 0, it will be transparent
 */
fun Activity.setStatusBarColor(@ColorInt color: Int, isLight: Boolean) {
    // Replaces any existing system UI visibility flags instead of adding to them; the light status
    // bar bit below is then toggled on this fresh value.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // statusBarColor only takes effect while the window draws system bar backgrounds and the
    // translucent status flag is off.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = color
    window.decorView.systemUiVisibility = if (isLight) {
        window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    } else {
        window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}

fun Activity.setStatusBarColorPrimary() {
    setStatusBarColor(
        ContextCompat.getColor(this, R.color.statusBarDefaultColor),
        isDarkModeEnabled
    )

}

/**
 * Sets a transparent status bar colour
 */
fun Activity.setStatusBarColorTransparent(isLight: Boolean = isDarkModeEnabled) {
    setStatusBarColor(Color.TRANSPARENT, isLight)
}

val Activity.isDarkModeEnabled: Boolean
    get() {
        // Masking keeps only the night bits of uiMode; only UI_MODE_NIGHT_YES gives true, and
        // undefined or any other value counts as day.
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

fun Activity.hideKeyPad(view: View) {
    // If the service is not an InputMethodManager the call does nothing; flags 0 request a plain
    // hide.
    val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
    (systemService as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Handle fullscreen mode configurations
 */
fun Activity.setFullScreenFlags(isFullScreen: Boolean) {
    if (isFullScreen) {

        window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    } else {
        // Leaving fullscreen only clears the window flag; the layout flags set above stay on the
        // decor view.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
