/*
 * Small helpers for resource lookups from a Context, Fragment or View, for screen size, keyboard
 * and visibility, for Glide image loading with a default drawable, and for turning a Uri into a
 * File. The extension forms do the work, and the plain JvmName functions forward to them.
 */
package com.cyrizo.a101.app.extensions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyrizo.a101.app.integration.FirebaseInterface
import java.io.File

fun Context.resString(@StringRes id: Int): String = getString(id)

fun Fragment.resString(@StringRes id: Int): String = getString(id)

fun View.resString(@StringRes id: Int): String = context.getString(id)

/**
 * JvmName is needed because this function has the same JVM signature, (Context, int), as
 * Context.resString and would clash with it.
 */
@JvmName("resStringOf")
fun resString(context: Context, @StringRes id: Int): String = context.getString(id)

fun Context.resColor(@ColorRes id: Int, theme: Resources.Theme? = null): Int = ResourcesCompat.getColor(resources, id, theme)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, and
 * Fragment.resDrawable does the same.
 */
fun Fragment.resColor(@ColorRes id: Int, theme: Resources.Theme? = null): Int = requireContext().resColor(id, theme)

fun View.resColor(@ColorRes id: Int): Int = context.resColor(id)

fun Context.resDrawable(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable? = ResourcesCompat.getDrawable(resources, id, theme)

fun Fragment.resDrawable(@DrawableRes id: Int): Drawable? = requireContext().resDrawable(id)

fun View.resDrawable(@DrawableRes id: Int): Drawable? = context.resDrawable(id)

/**
 * Renamed for the same reason as resStringOf, since its signature matches Context.resDrawable's
 * (Context, int, Theme).
 */
@JvmName("resDrawableOf")
fun resDrawable(context: Context, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? = context.resDrawable(id, theme)

@JvmName("resDrawableOfFragment")
fun resDrawable(fragment: Fragment, @DrawableRes id: Int): Drawable? = fragment.resDrawable(id)

fun Context?.getScreenWidth(): Int = screenWidth

fun getScreenHeight(activity: Activity): Int = activity.screenHeight

fun Context?.getScreenHeight(): Int = screenHeight

fun getNavigationbarHeight(activity: Activity): Int = activity.navigationbarHeight

fun View.changeVisibility(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

/**
 * The view takes focus first because the input method shows for the focused view; SHOW_IMPLICIT
 * marks the request as one the user did not explicitly make.
 */
fun View.showKeyboard(activity: Activity) {
    requestFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Class<*>.firebaseScreenName(firebaseInterface: FirebaseInterface, screenName: String) {
    firebaseInterface.setScreen(screenName, simpleName)
}

/**
 * placeholder and error share one drawable, so it shows while loading, on failure and for a null
 * URL. DiskCacheStrategy.ALL caches both the source image and the resized image.
 */
fun ImageView.loadGlideImageCache(context: Context, imageUrl: String?, defaultLoadResourceId: Drawable?) {
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultLoadResourceId).error(defaultLoadResourceId))
        .into(this)
}

/**
 * Renamed because it compiles to the same (ImageView, Context, String, Drawable) signature as the
 * extension above.
 */
@JvmName("loadGlideImageCacheOf")
fun loadGlideImageCache(view: ImageView, context: Context, image: String, drawable: Drawable?) {
    view.loadGlideImageCache(context, image, drawable)
}

fun ImageView.loadGlideImageCircleCropCache(context: Context, imageUrl: String?, defaultLoadResourceId: Drawable?) {
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultLoadResourceId).error(defaultLoadResourceId))
        .into(this)
}

fun loadCircleImage(view: ImageView, url: String, drawable: Drawable?) {
    view.loadGlideImageCircleCropCache(view.context, url, drawable)
}

/**
 * A content Uri is copied into the cache folder; a file Uri is its own file.
 */
fun Context.getFileFromUri(uri: Uri): File? {
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path?.let { File(it) }
    val input = contentResolver.openInputStream(uri) ?: return null
    // lastPathSegment is decoded, so a segment like primary%3ADCIM%2Fa.jpg becomes
    // primary:DCIM/a.jpg and the file is named a.jpg. A later Uri with the same name overwrites
    // the earlier copy.
    val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "image")
    // use closes both streams even if the copy throws.
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}
