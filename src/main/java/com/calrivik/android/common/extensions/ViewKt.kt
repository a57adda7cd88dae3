/*
 * Extension helpers for Android UI work: showing and hiding views, margins and tints, drawing a
 * view into a bitmap, per-API-level window and system bar settings, a WebView that renders an HTML
 * fragment in a bundled font, and Navigation calls that log failures instead of throwing. The
 * functions do not call each other, except that the WebView setup builds its page with
 * setTextWithFont. Most of them change their receiver, or its window, directly and keep no state
 * between calls.
 */
package com.calrivik.android.common.extensions

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.calrivik.android.R

import timber.log.Timber

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * A false value uses GONE, so the view gives up its layout space; visibleInvisibleIf below keeps
 * that space by using INVISIBLE.
 */
fun View.visibleIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setViewsVisible(vararg views: View) {
    views.forEach {
        it.visible()
    }
}

fun setViewsGone(vararg views: View) {
    views.forEach {
        it.gone()
    }
}

fun View.visibleInvisibleIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * The callback is wrapped in a SafeClickListener, and the result replaces any click listener
 * already set on the view.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * A null argument leaves that side's margin as it is. If the layout params are not
 * MarginLayoutParams, nothing changes and no layout is requested.
 */
fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let {
            params.leftMargin = it
        }
        topMarginDp?.let {
            params.topMargin = it
        }
        rightMarginDp?.let {
            params.rightMargin = it
        }
        bottomMarginDp?.let {
            params.bottomMargin = it
        }
        requestLayout()
    }
}

/**
 * SRC_IN keeps the drawable's alpha shape and paints it in newColor. The same instance is returned
 * through apply, so calls can be chained.
 */
fun Drawable.changeDrawableColor(newColor: Int) = apply {
    colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
}

/**
 * The view is measured with no limits, laid out at the origin and drawn into an ARGB_8888 bitmap
 * of its own measured size. If either measured size is zero, Bitmap.createBitmap throws.
 */
fun View.convertToBitmap(): Bitmap {
    // Measure without constraints so the view takes its own size
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    // Measure the view
    this.measure(widthSpec, heightSpec)

    // Get the measured width and height of the view
    val width = this.measuredWidth
    val height = this.measuredHeight

    // Layout the view
    this.layout(0, 0, width, height)

    // Create a bitmap of the specified size
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Clear the bitmap
    bitmap.eraseColor(Color.TRANSPARENT)

    // Create a Canvas using the bitmap
    val canvas = Canvas(bitmap)

    // Draw the view onto the canvas
    this.draw(canvas)

    // Return the generated bitmap
    return bitmap
}

/**
 * This changes the soft input mode of the whole activity window, not just this fragment.
 * requireActivity throws if the fragment is not attached. removeAdjustResizeFlag switches back to
 * panning, and both keep the keyboard hidden on entry.
 */
fun Fragment.addAdjustResizeFlag() {
    requireActivity().window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
}

fun Fragment.removeAdjustResizeFlag() {
    requireActivity().window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
}

/**
 * The layout manager's state is saved and then restored at once. If no layout manager is set,
 * nothing happens.
 */
fun RecyclerView.restoreState() {
    layoutManager?.run {
        val manager = this
        val state: Parcelable? = manager.onSaveInstanceState()
        manager.onRestoreInstanceState(state)
    }
}

fun View.linearGradient(
    orientation: GradientDrawable.Orientation,
    colorList: IntArray
): Unit {
    background = GradientDrawable(orientation, colorList)
}

/**
 * The colour resource is resolved to one colour, so every view state is tinted the same. setBgTint
 * loads the resource as a ColorStateList, so selector states are kept.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun ImageView.setBgTint(@ColorRes colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

/**
 * The animation starts at the current measured height in pixels and ends at targetHeight passed
 * through dpToPx. Each frame writes the height into the layout params and requests a layout,
 * slowing down toward the end.
 */
fun View.setExpandOrCollapse(duration: Long, targetHeight: Int) {
    val anim = ValueAnimator.ofInt(measuredHeight, targetHeight.dpToPx())
    anim.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        requestLayout()
    }
    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration
    anim.start()
}

/**
 * Below API 30 the deprecated layout flags let content extend under the status bar. From API 30
 * on, turning off decor fitting does the same through the insets API.
 */
fun Activity.setFullScreenFlag() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        window.statusBarColor = 0
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

/**
 * A light status bar appearance asks for dark icons. On API 30+ this is set through the insets
 * controller, and below that through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. In both cases the bar itself
 * ends up transparent.
 */
fun Activity.setBlackStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.isAppearanceLightStatusBars = true
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setNavBarLight() {
    // Below API 26 this returns early and the navigation bar is left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val controller = WindowInsetsControllerCompat(window, window.decorView)
    // A light navigation bar appearance asks for dark navigation icons.
    controller.isAppearanceLightNavigationBars = true
}

/**
 * This matches setBlackStatusBar except that the icons stay light. On API 30+ the light appearance
 * is turned off, and below that the LIGHT_STATUS_BAR flag is left out.
 */
fun Activity.setWhiteStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.isAppearanceLightStatusBars = false
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * The default BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting, while values
 * from 0 to 1 override it. The params must be assigned back to window.attributes for the change to
 * take effect.
 */
fun Activity.setBrightness(brightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
    val layoutParams: WindowManager.LayoutParams = window.attributes
    layoutParams.screenBrightness = brightness
    window.attributes = layoutParams
}

/**
 * FragmentStateAdapter tags each page fragment "f" followed by its item id. This lookup therefore
 * matches only while item ids equal positions, and it returns null for a page that has not been
 * created yet.
 */
fun ViewPager2.findFragmentAtPosition(
    fragmentManager: FragmentManager,
    position: Int
): Fragment? {
    // The page's fragment is looked up by the tag "f" followed by its position
    return fragmentManager.findFragmentByTag("f$position")
}

/**
 * The callback gets the visible share of the view's height as a whole percent. For example, 50
 * visible pixels of a 200-pixel view give 25, and integer division drops any remainder. The
 * callback is not called at all when the view is not shown or has no visible rectangle.
 */
fun View.getPercentageVisibleOnScreen(isVisible: (visibility: Int) -> Unit) {
    /* Check if view is visible on screen at all */
    if (!this.isShown) {
        return
    }

    val actualPosition = Rect().also {
        if (!this.getGlobalVisibleRect(it)) {
            return
        }
    }

    /* Share of the view's height that is visible, in percent */
    return isVisible(actualPosition.height() * 100 / this.height)
}

fun WebView.initWebViewWithHtml(html: String?, color: String, fontSize: Int, margin: Int = 0) {
    val htmlWithFont = setTextWithFont(html, color, "${fontSize}px", "${margin}px")
    this.isVerticalScrollBarEnabled = false
    this.isHorizontalScrollBarEnabled = false
    this.isScrollContainer = false

    this.settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        builtInZoomControls = false
    }

    webChromeClient = object : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // retain is false, so the grant is not remembered for later requests from this origin.
            callback.invoke(origin, true, false)
        }
    }

    webViewClient = object : WebViewClient() {
        // This String overload serves older API levels, and the WebResourceRequest overload below
        // serves API 24+. Both send mailto links to a compose activity, send tel links to the
        // dialer and then reload the page, and load every other URL inside this WebView. Returning
        // true means the WebView does not also handle the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                url.startsWith("mailto:") -> {
                    ContextCompat.startActivity(
                        view.context,
                        Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse(url)
                        ),
                        null
                    )
                }
                url.startsWith("tel:") -> {
                    ContextCompat.startActivity(
                        view.context,
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(url)
                        ),
                        null
                    )
                    view.reload()
                }
                else -> {
                    view.loadUrl(url)
                }
            }
            return true
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            when {
                request.url.toString().startsWith("mailto:") -> {
                    ContextCompat.startActivity(
                        view.context,
                        Intent(
                            Intent.ACTION_SENDTO,
                            request.url
                        ),
                        null
                    )
                }
                request.url.toString().startsWith("tel:") -> {
                    ContextCompat.startActivity(
                        view.context,
                        Intent(
                            Intent.ACTION_DIAL,
                            request.url
                        ),
                        null
                    )
                    view.reload()
                }
                else -> {
                    view.loadUrl(request.url.toString())
                }
            }
            return true
        }
    }
    // This assignment comes after the anonymous client above, so this plain WebChromeClient is the
    // one the view keeps.
    this.webChromeClient = WebChromeClient()
    // With the asset folder as base URL, relative references in the HTML resolve against the app's
    // bundled assets.
    this.loadDataWithBaseURL("file:///android_asset/", htmlWithFont, "text/html", "utf-8", null)
}

/**
 * textSize and margin are inserted into the CSS as written, so they need their units, for example
 * "16px". A null legalText appears as the literal text null, because string templates print null
 * that way.
 */
fun setTextWithFont(
    legalText: String?,
    color: String,
    textSize: String,
    margin: String
): String {
    return """
                <!DOCTYPE html>
                <html>
                <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style type="text/css">
                @font-face {
                font-family: 'MyFont';
                src: url('file:///android_asset/fonts/tt_fors_regular.ttf')
                }
                body {
                margin: $margin !important;
                padding: 0 !important;
                font-family: 'MyFont';
                color: $color;
                font-weight: normal;
                font-size: $textSize;
                }
                </style>
                </head>
                <body>$legalText</body></html>"""
}

fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        // The action is looked up first on the current destination and then among the graph's
        // global actions. If neither has it, nothing happens.
        val action = currentDestination?.getAction(directions.actionId)
            ?: graph.getAction(directions.actionId)
        action?.run {
            // Navigation is skipped when the current destination is already the action's target,
            // so a repeated call does not push the same screen twice.
            if (currentDestination?.id != action.destinationId) {
                navigate(directions, navOptions)
            }
        }
    } catch (e: Exception) {
        Timber.e("Exception : $e")
    }
}

/**
 * navigate(Uri) throws when no deep link in the graph matches. The exception is logged and the
 * call returns normally.
 */
fun NavController.navigateDeeplinkSafe(screenRouteUri: Uri) {
    return try {
        navigate(screenRouteUri)
    } catch (e: Exception) {
        Timber.e("Exception : $e")
    }
}

/**
 * navigateUp is called repeatCount times whatever each call returns, and a count of zero or less
 * does nothing. The same controller is returned so calls can be chained.
 */
fun NavController.multipleNavigateUp(repeatCount: Int): NavController {
    repeat(repeatCount) {
        navigateUp()
    }
    return this
}
