package com.calrivik.android.common.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

/**
 *
 * This can be used with Coil to retrieve images from HTML.
 */
class CoilHtmlImageGetter(private val context: Context) : Html.ImageGetter {

    /**
     * Html needs a drawable at once, so this returns a 1x1 placeholder and the image loads
     * asynchronously.
     */
    override fun getDrawable(source: String): Drawable {
        // Create a temporary empty bitmap of 1x1 pixels.
        // We can't call `drawable.setBounds(...)` as we initially don't know the final size.
        val emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val drawable = LevelListDrawable()
        drawable.addLevel(0, 0, BitmapDrawable(context.resources, emptyBitmap))

        // Download the actual bitmap in the background and update the drawable.
        val request = ImageRequest.Builder(context)
            .data(source)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // The cast throws if Coil delivers a drawable that isn't a BitmapDrawable.
                    val bitmap = (result as BitmapDrawable).toBitmap()
                    drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                    // Bounds use the bitmap's pixel size, e.g. 300x200.
                    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                    drawable.level = 1
                }
            })
            .build()
        // Returns immediately; onSuccess runs later on completion.
        Coil.imageLoader(context).enqueue(request)

        return drawable
    }
}
