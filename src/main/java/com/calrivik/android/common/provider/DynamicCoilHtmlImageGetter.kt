/*
 * Returns an OverlayBitmapDrawable at once, built from a 100x100 transparent bitmap, and enqueues
 * a load of the source, rewritten by sourceModifier when one is given. When the load succeeds, the
 * loaded drawable becomes the overlay's overlayDrawable, and both are bounded to fixedImageWidth
 * with a height that follows the image's aspect ratio.
 */
package com.calrivik.android.common.provider

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target

class DynamicCoilHtmlImageGetter(
    private val textView: TextView,
    private val imageLoader: ImageLoader = Coil.imageLoader(textView.context),
    private val sourceModifier: (String.() -> String?)? = null,
    private val fixedImageWidth: Int
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        var actualSource = source
        // The modifier runs with the source as its receiver; when it returns null, the unmodified
        // source is loaded.
        sourceModifier?.invoke(actualSource)?.let { actualSource = it }
        val overlay = OverlayBitmapDrawable(textView.resources, ColorDrawable(Color.TRANSPARENT).toBitmap(100, 100))

        val request = ImageRequest.Builder(textView.context)
            .data(actualSource)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    overlay.overlayDrawable = result
                    val width = fixedImageWidth   // Fixed width
                    // For example, a width of 300 and a 400x200 image give a height of 150.
                    val height = (width * (result.intrinsicHeight.toFloat() / result.intrinsicWidth)).toInt() // Height keeps the image's aspect ratio
                    result.setBounds(0, 0, width, height) // Set the bounds to draw this drawable on the overlay
                    overlay.setBounds(0, 0, width, height)
                    textView.text = textView.text // Re-set the text so the spans are redrawn
                }
            })
            .scale(Scale.FIT)
            .build()
        imageLoader.enqueue(request)
        return overlay
    }
}
