package com.cyrizo.a101.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.io.FileOutputStream

object Utils {

    /** Sets the window brightness; full brightness when no value is given. */
    fun setDeviceBrightness(activity: Activity, brightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL) {
        val params = activity.window.attributes
        params.screenBrightness = brightness
        activity.window.attributes = params
    }

    fun getDeviceBrightness(activity: Activity): Float = activity.window.attributes.screenBrightness

    fun checkGooglePlayServices(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** Loads the drawable of the given name from the package and scales it to width x height. */
    fun reSizeBitmap(packageName: String, resources: Resources, name: String, width: Int, height: Int): Bitmap {
        val id = resources.getIdentifier(name, "drawable", packageName)
        val bitmap = BitmapFactory.decodeResource(resources, id)
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /** Draws the container without the share button into a PNG in the cache and offers it with the text. */
    fun shareScreenShot(context: Context, container: View, shareButton: View, text: String?) {
        val visibility = shareButton.visibility
        shareButton.visibility = View.INVISIBLE
        val bitmap = Bitmap.createBitmap(container.width.coerceAtLeast(1), container.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))
        shareButton.visibility = visibility
        val file = File(context.cacheDir, "share_screenshot.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** The splash calls this once the token is stored; the tree holds no more of its work than the call. */
    fun hadiConfirm(key: String, value: String) {
    }
}
