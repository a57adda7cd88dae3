/*
 * Extension helpers for activities and contexts: window and status-bar flags, screen and
 * navigation-bar sizes, several message dialogs, Media3 source creation, delayed main-thread
 * callbacks and opening the reels screen. The dialog builders share one pattern: they inflate a
 * data-binding layout, create and show the dialog, then fill its views from a FriendlyMessage, a
 * Throwable mapped through ExceptionHandle.handleException and errorString, or a fallback
 * SOCKET_TIMEOUT error. A closed flag, set by a button before it calls dismiss, lets the dismiss
 * handling tell a button close from a back press or an outside touch. The popup builders also set
 * the static HomeViewModel.isShowPopup flag. navigateToReelsActivity stores its list in Session
 * before the activity starts, because the list does not travel in the bundle.
 */
package com.cyrizo.a101.app.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager

import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ErrorModel
import com.cyrizo.a101.app.data.model.ExceptionHandle
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusReelsActivity
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import com.cyrizo.a101.databinding.A101PlusDialogErrorBinding
import com.cyrizo.a101.databinding.DialogA101PlusImageChooserBinding
import com.cyrizo.a101.databinding.DialogA101PlusPopupMessageBinding
import com.cyrizo.a101.databinding.DialogA101PlusPopupMessageForDeleteAccountBinding

import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Asks for a stable, fullscreen layout so content draws behind the status bar, then clears the
 * translucent-status flag. A null receiver skips all window work. The result is -1 for every
 * input, including null.
 */
fun Activity?.initStatusBar(): Int {
    this?.apply {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Clears only FLAG_TRANSLUCENT_STATUS, so the layout flags set just above still decide how
        // content sits under the status bar.
        setWindowFlag(false)
    }
    return -1
}

/**
 * The light-status-bar flag gives dark status-bar icons, and the transparent colour lets the
 * fullscreen content show through behind them. A null receiver does nothing.
 */
fun Activity?.setBlackStatusBar() {
    if (this != null) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Toggles one bit and leaves the other window flags alone. On ORs FLAG_TRANSLUCENT_STATUS in; off
 * ANDs with its inverse, so flags holding that bit plus FLAG_FULLSCREEN end up with only
 * FLAG_FULLSCREEN.
 */
fun Activity?.setWindowFlag(on: Boolean) {
    if (this != null) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The attributes object is modified in place, and it must be assigned back to the window
        // for the new flags to take effect.
        win.attributes = winParams
    }
}

/**
 * On API 30 and above the insets controller shows the bar; the call is skipped if the window has
 * no controller yet. Older versions clear FLAG_FULLSCREEN instead.
 */
@Suppress("DEPRECATION")
fun Activity.showStatusBarFlag() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        }
        else -> {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

/**
 * Mirror of showStatusBarFlag: hides through the insets controller on API 30 and above, and sets
 * FLAG_FULLSCREEN on older versions.
 */
@Suppress("DEPRECATION")
fun Activity.hideStatusBarFlag() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
        else -> {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
}

/**
 * Reads the system Resources rather than the receiver's, so the getter works even on a null
 * Context. It gives the full display width in pixels, not the width of any window.
 */
@Suppress("DEPRECATION")
val Context?.screenWidth get() = Resources.getSystem().displayMetrics.widthPixels

@Suppress("DEPRECATION")
val Context?.screenHeight get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * The listener runs only from the dismiss handler, and only when isClosed is true. That is either
 * because closed was passed as true, so any dismissal counts, or because OK was tapped. A back
 * press or outside touch with closed false dismisses silently. A FriendlyMessage without
 * buttonPositive falls back to the default button text. A Throwable is mapped to an error model,
 * and any other item, null included, shows the socket-timeout error.
 */
fun Context.showError(
    item: Any?,
    cancelable: Boolean = true,
    closed: Boolean = false,
    listenerOkey: () -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    val binding =
        DataBindingUtil.inflate<A101PlusDialogErrorBinding>(
            bottomSheetDialog.layoutInflater, R.layout.a101_plus_dialog_error, null,
            false
        )
    bottomSheetDialog.setCancelable(cancelable)
    bottomSheetDialog.setContentView(binding.root)
    // A transparent window background leaves the sheet's own layout to draw the visible shape.
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    (bottomSheetDialog.window?.attributes)?.windowAnimations = R.style.DialogAnimation
    bottomSheetDialog.setCanceledOnTouchOutside(cancelable)
    var isClosed: Boolean = closed
    if (item is FriendlyMessage) {
        with(item) {
            binding.errorModel = ErrorModel(
                icon = resDrawable(this@showError, R.drawable.plus_ic_icon_warning, null),
                title = title,
                description = message,
                buttonName = this.buttonPositive
                    ?: resString(this@showError, R.string.a101plus_error_button_text)
            )
        }
    } else if (item is Throwable) {
        binding.errorModel = errorString(ExceptionHandle.handleException(item))
    } else {
        binding.errorModel = errorString(ExceptionHandle.Companion.ERROR.SOCKET_TIMEOUT)
    }
    bottomSheetDialog.setOnDismissListener {
        if (isClosed) {
            listenerOkey()
        }
    }

    // The flag is set before dismiss because dismiss triggers the dismiss listener, which reads it
    // right away.
    binding.btnOkey.setSafeOnClickListener {
        isClosed = true
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.show()
}

/**
 * Every choice reports its Constants.PhotoChooser value to the listener before the sheet closes.
 * Cancel, back and outside touch close it without calling the listener at all.
 */
internal fun Context.imageChooserDialog(
    showRemoveButton: Boolean,
    listener: (Constants.PhotoChooser) -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    val binding =
        DataBindingUtil.inflate<DialogA101PlusImageChooserBinding>(
            bottomSheetDialog.layoutInflater, R.layout.dialog_a101_plus_image_chooser, null,
            false
        )

    bottomSheetDialog.setCancelable(true)
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    (bottomSheetDialog.window?.attributes)?.windowAnimations = R.style.DialogAnimation
    bottomSheetDialog.setCanceledOnTouchOutside(true)
    if (showRemoveButton) {
        binding.tvRemoveImage.gone()
        binding.divider2.gone()
    }
    binding.tvTakePhoto.setSafeOnClickListener {
        listener.invoke(Constants.PhotoChooser.TAKE_PHOTO)
        bottomSheetDialog.dismiss()
    }
    binding.tvSelectPhoto.setSafeOnClickListener {
        listener.invoke(Constants.PhotoChooser.SELECT_PHOTO)
        bottomSheetDialog.dismiss()
    }
    binding.tvRemoveImage.setSafeOnClickListener {
        listener.invoke(Constants.PhotoChooser.REMOVE_IMAGE)
        bottomSheetDialog.dismiss()
    }
    binding.tvCancel.setSafeOnClickListener {
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.show()
}

/**
 * Returns 0 on devices that report a permanent menu key or a hardware back key. Otherwise it reads
 * a framework dimen chosen by device type and orientation. In landscape, tablets use
 * navigation_bar_height_landscape and other devices use navigation_bar_width, the bar's thickness
 * at the side.
 */
val Context.navigationbarHeight: Int
    get() {
        var result = 0
        val hasMenuKey =
            ViewConfiguration.get(this).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        if (!hasMenuKey && !hasBackKey) {
            val orientation = resources.configuration.orientation
            val isTablet = isTablet()
            val resourceId: Int = if (isTablet) {
                resources.getIdentifier(
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape",
                    "dimen", "android"
                )
            } else {
                resources.getIdentifier(
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_width",
                    "dimen", "android"
                )
            }
            // getIdentifier returns 0 when the named dimen does not exist, so the result then
            // stays 0.
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

/**
 * The dialog is shown first and filled afterwards, so the views update while it is visible. Null
 * or empty title, description or button text hides that view, and a null icon hides the image. The
 * close icon calls listenerCancel. A back press or outside touch dismisses without calling either
 * listener.
 */
fun Context.openDialog(
    title: String?,
    description: String?,
    icon: Int?,
    buttonText: String?,
    cancelable: Boolean = true,
    listenerOkey: () -> Unit,
    listenerCancel: () -> Unit
) {
    val binding = DataBindingUtil.inflate<DialogA101PlusPopupMessageBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_a101_plus_popup_message,
        null,
        false
    )
    // Despite its name, builder holds the created AlertDialog, and the code below shows and
    // dismisses it.
    val builder: AlertDialog = AlertDialog.Builder(this, R.style.Theme_Dialog).create()
    builder.setView(binding.root)
    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    builder.setCancelable(cancelable)
    builder.setCanceledOnTouchOutside(cancelable)
    builder.show()
    if (title.isNullOrEmpty()) {
        binding.tvTitle.gone()
    } else {
        binding.tvTitle.text = title
        binding.tvTitle.visible()
    }
    if (description.isNullOrEmpty()) {
        binding.tvMessage.gone()
    } else {
        binding.tvMessage.text = description
        binding.tvMessage.visible()
    }
    if (icon.isNotNull()) {
        // Only reached when isNotNull reported a value, so the non-null assertion rests on that
        // check.
        binding.ivIcon.setImageResource(icon!!)
        binding.ivIcon.visible()
    } else {
        binding.ivIcon.gone()
    }
    if (buttonText.isNullOrEmpty()) {
        binding.btnOkey.gone()
    } else {
        binding.btnOkey.setButtonText(buttonText)
        binding.btnOkey.visible()
    }
    binding.btnOkey.setOnClickListener {
        listenerOkey.invoke()
        builder.dismiss()
    }
    binding.ivClose.setOnClickListener {
        listenerCancel.invoke()
        builder.dismiss()
    }
}

/**
 * isClosed is a shared mutable holder. Every click handler below sets it before dismissing, and
 * the same holder goes to DismissActionListener together with listenerBlankPointClick. A
 * FriendlyMessage hides only null fields, so an empty string still shows an empty view. Errors and
 * unknown items fill every view through bindPopupMessage.
 */
fun Context.showPopup(
    item: Any?,
    iconType: PopupIcon,
    cancelable: Boolean = true,
    listenerOkey: () -> Unit,
    listenerCancel: () -> Unit,
    listenerBlankPointClick: (() -> Unit)? = null
) {
    val isClosed = Ref.BooleanRef()
    val binding = DataBindingUtil.inflate<DialogA101PlusPopupMessageBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_a101_plus_popup_message,
        null,
        false
    )
    val builder: AlertDialog = AlertDialog.Builder(this, R.style.Theme_Dialog).create()
    builder.setView(binding.root)
    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    builder.setCancelable(cancelable)
    builder.setCanceledOnTouchOutside(cancelable)
    builder.show()
    // This flag is set whenever the popup is shown, and cleared when it is dismissed.
    HomeViewModel.isShowPopup = true
    // The dismiss listener is attached after show but before any view handler exists, so it is in
    // place for every later dismissal.
    builder.setOnDismissListener(DismissActionListener(isClosed, listenerBlankPointClick, 0))
    when (item) {
        is FriendlyMessage -> {
            with(item) {
                if (title == null) {
                    binding.tvTitle.gone()
                } else {
                    binding.tvTitle.text = title
                    binding.tvTitle.visible()
                }
                if (message == null) {
                    binding.tvMessage.gone()
                } else {
                    binding.tvMessage.text = message
                    binding.tvMessage.visible()
                }
                if (buttonPositive == null) {
                    binding.btnOkey.gone()
                } else {
                    binding.btnOkey.setButtonText(this.buttonPositive)
                    binding.btnOkey.visible()
                }
            }
        }
        is Throwable -> {
            binding.bindPopupMessage(errorString(ExceptionHandle.handleException(item)))
        }
        else -> {
            binding.bindPopupMessage(errorString(ExceptionHandle.Companion.ERROR.SOCKET_TIMEOUT))
        }
    }
    // The drawable comes from the enum's iconRes and is set after the branch above. On the error
    // path, bindPopupMessage's background icon stays underneath this image.
    val icon = when (iconType) {
        PopupIcon.ERROR -> PopupIcon.ERROR.iconRes
        PopupIcon.SUCCESS -> PopupIcon.SUCCESS.iconRes
    }

    // ERROR shows the close icon. SUCCESS makes it invisible rather than gone, so it still takes
    // its space in the layout.
    when (iconType) {
        PopupIcon.ERROR -> {
            binding.ivClose.visible()
        }
        PopupIcon.SUCCESS -> {
            binding.ivClose.invisible()
        }
    }
    binding.ivIcon.setImageResource(icon)
    binding.ivIcon.visible()
    binding.btnOkey.setOnClickListener {
        isClosed.element = true
        listenerOkey.invoke()
        builder.dismiss()
    }
    binding.ivClose.setOnClickListener {
        isClosed.element = true
        listenerCancel.invoke()
        builder.dismiss()
    }
    // A tap on the root layout, outside the child views that handle clicks, marks the popup closed
    // and dismisses it without calling listenerOkey or listenerCancel.
    binding.root.setOnClickListener {
        isClosed.element = true
        builder.dismiss()
    }
}

/**
 * Returns the dialog so the caller can dismiss it later. isClosed is a plain local captured by the
 * click lambdas and the dismiss listener. The dismiss listener always resets
 * HomeViewModel.isShowPopup. It calls listenerBlankPointClick only when no button set isClosed,
 * that is on a back press or outside touch. The cancel button and the close icon both call
 * listenerCancel.
 */
fun Context.showPopupWithCloseButton(
    item: Any?,
    iconType: PopupIcon,
    cancelable: Boolean = true,
    listenerOkey: () -> Unit,
    listenerCancel: () -> Unit,
    listenerBlankPointClick: (() -> Unit)? = null
): Dialog {
    var isClosed = false
    val binding = DataBindingUtil.inflate<DialogA101PlusPopupMessageForDeleteAccountBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_a101_plus_popup_message_for_delete_account,
        null,
        false
    )
    val builder: AlertDialog = AlertDialog.Builder(this, R.style.Theme_Dialog).create()
    builder.setView(binding.root)
    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    builder.setCancelable(cancelable)
    builder.setCanceledOnTouchOutside(cancelable)
    builder.show()
    HomeViewModel.isShowPopup = true
    builder.setOnDismissListener {
        HomeViewModel.isShowPopup = false
        if (isClosed.not()) {
            listenerBlankPointClick?.invoke()
        }
    }

    // The cancel button is forced visible whatever the item is, so this popup always offers a
    // second action.
    binding.btnCancel.visibility = View.VISIBLE

    when (item) {
        is FriendlyMessage -> {
            with(item) {
                if (title == null) {
                    binding.tvTitle.gone()
                } else {
                    binding.tvTitle.text = title
                    binding.tvTitle.visible()
                }
                if (message == null) {
                    binding.tvMessage.gone()
                } else {
                    binding.tvMessage.text = message
                    binding.tvMessage.visible()
                }
                if (buttonPositive == null) {
                    binding.btnOkey.gone()
                } else {
                    binding.btnOkey.setButtonText(this.buttonPositive)
                    binding.btnOkey.visible()
                }
            }
        }
        is Throwable -> {
            binding.bindDeleteAccountPopupMessage(errorString(ExceptionHandle.handleException(item)))
        }
        else -> {
            binding.bindDeleteAccountPopupMessage(errorString(ExceptionHandle.Companion.ERROR.SOCKET_TIMEOUT))
        }
    }
    val icon = when (iconType) {
        PopupIcon.ERROR -> PopupIcon.ERROR.iconRes
        PopupIcon.SUCCESS -> PopupIcon.SUCCESS.iconRes
    }

    // Both icon types show the close icon here, unlike showPopup, where SUCCESS hides it.
    when (iconType) {
        PopupIcon.ERROR -> {
            binding.ivClose.visible()
        }
        PopupIcon.SUCCESS -> {
            binding.ivClose.visible()
        }
    }
    binding.ivIcon.setImageResource(icon)
    binding.ivIcon.visible()
    binding.btnOkey.setOnClickListener {
        isClosed = true
        listenerOkey.invoke()
        builder.dismiss()
    }
    binding.btnCancel.setOnClickListener {
        isClosed = true
        listenerCancel.invoke()
        builder.dismiss()
    }
    binding.ivClose.setOnClickListener {
        isClosed = true
        listenerCancel.invoke()
        builder.dismiss()
    }
    return builder
}

/**
 * Builds the warning icon and the network title, description and button texts from resources. The
 * CONNECT_ERROR branch and the else branch, which also catches null, build the same model, so
 * every error value looks the same on screen.
 */
fun Context.errorString(error: ExceptionHandle.Companion.ERROR?): ErrorModel {
    return when (error) {
        ExceptionHandle.Companion.ERROR.CONNECT_ERROR -> {
            with(this@errorString) {
                ErrorModel(
                    icon = resDrawable(this, R.drawable.plus_ic_icon_warning, null),
                    title = resString(this, R.string.a101plus_error_network_title),
                    description = resString(this, R.string.a101plus_error_network_description),
                    buttonName = resString(this, R.string.a101plus_error_network_buttontext)
                )
            }
        }
        else -> {
            with(this@errorString) {
                ErrorModel(
                    icon = resDrawable(this, R.drawable.plus_ic_icon_warning, null),
                    title = resString(this, R.string.a101plus_error_network_title),
                    description = resString(this, R.string.a101plus_error_network_description),
                    buttonName = resString(this, R.string.a101plus_error_network_buttontext)
                )
            }
        }
    }
}

/**
 * Sets the icon as the view's background, not its image source. That is why showPopup's later
 * setImageResource can draw over it.
 */
private fun DialogA101PlusPopupMessageBinding.bindPopupMessage(error: ErrorModel) {
    tvTitle.text = error.title
    tvTitle.visible()
    tvMessage.text = error.description
    tvMessage.visible()
    btnOkey.setButtonText(error.buttonName)
    btnOkey.visible()
    ivIcon.background = error.icon
    ivIcon.visible()
}

/**
 * Same mapping as bindPopupMessage, for the delete-account layout's binding type.
 */
private fun DialogA101PlusPopupMessageForDeleteAccountBinding.bindDeleteAccountPopupMessage(error: ErrorModel) {
    tvTitle.text = error.title
    tvTitle.visible()
    tvMessage.text = error.description
    tvMessage.visible()
    btnOkey.setButtonText(error.buttonName)
    btnOkey.visible()
    ivIcon.background = error.icon
    ivIcon.visible()
}

/**
 * Every request goes through one HTTP data source whose user agent is built from this context and
 * the name "audio-player". Any URL containing ".m3u8" anywhere becomes an HLS source with an
 * explicit M3U8 MIME type, so a path ending in index.m3u8 is treated as HLS. Every other URL
 * becomes a progressive source that leaves the container format to the extractors.
 */
@OptIn(UnstableApi::class)
fun Context.getMediaSource(url: String): MediaSource {
    val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        .apply {
            setUserAgent(
                Util.getUserAgent(
                    this@getMediaSource,
                    "audio-player"
                )
            )
        }

    val mediaSource: BaseMediaSource = if (url.contains(".m3u8")) {
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        hlsMediaSource
    } else {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        progressiveMediaSource
    }
    return mediaSource
}

/**
 * Creates a new main-looper Handler on each call and runs the listener on the main thread after
 * duration milliseconds, even when called from a background thread. The handler is not returned,
 * so the callback cannot be cancelled from outside.
 */
fun handler(duration: Long, listener: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(listener, duration)
}

fun Activity.navigateToReelsActivity(
    recipeList: ArrayList<RecipeMedia>,
    startCode: Int? = null,
    bundle: Bundle
) {
    // The list is handed over through the shared session rather than the bundle, so this
    // assignment has to come before the activity starts.
    Session.current.reelsToWatch = recipeList
    ActivityTransition.Builder(this, A101PlusReelsActivity::class.java)
        .setBundle(bundle)
        .build()
        .apply {
            // A non-null startCode starts the activity for a result with that code; otherwise it
            // is started normally.
            startCode?.let {
                startWithResult(it)
            } ?: start()
        }
}
