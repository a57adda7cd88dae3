/*
 * An image view that shows a circular magnifier of its bitmap near the finger after a long press
 * while zoom is enabled, and closes the story on a downward swipe. onTouchEvent passes each event
 * to both gesture detectors and records the touch point. On moves during a long press it shifts
 * the zoom center and redraws. onDraw crops a square around that center, doubles it, clips it into
 * a white-bordered circle and draws it. setBitmap must be called before zooming, because onDraw
 * dereferences bitmapImage. Touch changes and close requests go out through
 * OnZoomImageTouchListener.
 */
package com.cyrizo.story.ui.components.zoomimage

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.cyrizo.story.utils.OnSwipeListener

class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Truncates dp times the system density; 50 at density 2.0 gives 100.
     */
    fun Int.dpToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Set on long press only when zoom is enabled, and cleared on ACTION_UP; move events update
     * the zoom only while it is true.
     */
    private var longPressActive = false
    var zooming = false
    private var zoomActive = false
    var bitmapImage: Bitmap? = null
    private var zoomCenterX = 0f
    private var zoomCenterY = 0f
    /**
     * Overwritten by every touch event; onDraw positions the magnifier from it.
     */
    private val touchPoint: PointF = PointF(100f, 100f)
    var touchListener: OnZoomImageTouchListener? = null
    var mPaint = Paint()

    /**
     * Read only at the moment a long press is recognized.
     */
    fun isZoomActive(active: Boolean) {
        this.zoomActive = active
    }

    private val longPressDetector: GestureDetector = GestureDetector(
            object : GestureDetector.SimpleOnGestureListener() {
                // touchChanged(true) fires whether or not zoom is enabled, so the listener learns
                // of every long press.
                override fun onLongPress(e: MotionEvent) {
                    if (zoomActive) {
                        zooming = true
                        this@ZoomImageView.longPressActive = true
                    } else {
                        zooming = false
                        this@ZoomImageView.longPressActive = false
                    }
                    touchListener?.touchChanged(true)
                }
            })

    private val swipeDetector = GestureDetector(object : OnSwipeListener() {
        override fun onSwipe(direction: OnSwipeListener.Direction?): Boolean {
            // Only a downward swipe closes the story; the base result is returned unchanged.
            if (direction == OnSwipeListener.Direction.DOWN) {
                touchListener?.closeStory()
            }
            return super.onSwipe(direction)
        }
    })

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Draw the zoomed bitmap at 'zoomCenter' in circle form
        if (zooming) {
            // halfDiameter, 50dp in pixels, is the side of the crop square; at density 2 the
            // diameter is 200 and halfDiameter is 100.
            val diameter = 50.dpToPx() * 2
            val halfDiameter = diameter / 2.0f

            // Clamped at 0 so the crop never starts left of or above the bitmap; at density 2,
            // zoomCenterX 300 gives 300-100-50 = 150.
            val srcLeft = maxOf((zoomCenterX - 50.dpToPx() - halfDiameter / 2).toInt(), 0)
            val srcTop = maxOf((zoomCenterY + 50.dpToPx() - halfDiameter / 2).toInt(), 0)

            // Calculate source rect and offset appropriately
            val srcBottom = minOf(srcTop, bitmapImage!!.height)
            // Shrinks the crop to what remains before the right edge; width 1080, srcLeft 1000 and
            // halfDiameter 100 give 80.
            val srcRight =
                    if (srcLeft + halfDiameter > bitmapImage!!.width) bitmapImage!!.width - srcLeft else halfDiameter.toInt()
            // srcBottom is at most the bitmap height, so srcHeight is never negative, and zero
            // means there are no rows left to crop.
            val srcHeight = if (srcBottom + halfDiameter > bitmapImage!!.height) bitmapImage!!.height - srcBottom else halfDiameter.toInt()

            if (srcRight <= 0 || srcHeight == 0) {
                // avoid illegal argument exception in cropping bitmap
                return
            }
            val croppedImage = Bitmap.createBitmap(bitmapImage!!, srcLeft, srcBottom, srcRight, srcHeight)
            // Doubling magnifies the crop, so a 100x100 square becomes 200x200.
            val circularBitmap = Bitmap.createScaledBitmap(croppedImage, croppedImage.width * 2, croppedImage.height * 2, true)
            var outputBitmap: Bitmap? = null
            if (circularBitmap != null && !circularBitmap.isRecycled) {
                val borderSize = 4 // Border size in pixel.

                // Four extra pixels in each dimension leave room for the border stroke.
                val width = circularBitmap.width + borderSize
                val height = circularBitmap.height + borderSize

                outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The shader paints the magnified image inside the circle, and CLAMP repeats edge
                // pixels over the margin the image does not cover.
                val matrix = BitmapShader(circularBitmap,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP)

                // Initializing a new Paint instance to draw circular bitmap
                val paint = Paint()
                paint.isAntiAlias = true
                paint.shader = (matrix)

                // Initializing a new Canvas instance
                val bitmapCanvas = Canvas(outputBitmap)

                // Calculate the available radius of canvas
                val radius = when {
                    // This is the smaller side, used as the diameter, so drawCircle halves it; a
                    // 204x204 output gives a circle of radius 102.
                    width > height -> height.toFloat()
                    else -> width.toFloat()
                }

                // Draw the magnified image clipped to a circle
                bitmapCanvas.drawCircle(
                        (width / 2).toFloat(),
                        (height / 2).toFloat(),
                        (radius / 2),
                        paint
                )

                // Set a border color/style to the paint
                paint.shader = null
                // The stroke is centered on radius minus half its width, so the whole 4 px ring
                // stays inside the output bitmap.
                paint.style = Paint.Style.STROKE
                paint.color = Color.WHITE
                paint.strokeWidth = borderSize.toFloat()


                // Draw a circular border on canvas
                bitmapCanvas.drawCircle(
                        (width / 2).toFloat(),
                        (height / 2).toFloat(),
                        (radius / 2 - borderSize / 2),
                        paint
                )
            }
            // The offset works out to half the touch coordinates; a touch at (400, 600) puts the
            // magnifier's top-left corner at (200, 300).
            canvas?.drawBitmap(outputBitmap!!, touchPoint.x - touchPoint.x / 2, touchPoint.y - touchPoint.y / 2, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Keeps the parent from intercepting the gesture, so moves keep reaching this view.
        parent.requestDisallowInterceptTouchEvent(true)

        // Detect a Long Press
        longPressDetector.onTouchEvent(event!!)
        // Both detectors see every event, so a swipe can close the story while long-press tracking
        // continues.
        swipeDetector.onTouchEvent(event)

        val action = event.action
        touchPoint.x = event.x
        touchPoint.y = event.y
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                if (longPressActive) {
                    // Moves the zoom center 50dp right of and above the finger.
                    zoomCenterX = event.x + 50.dpToPx()
                    zoomCenterY = event.y - 50.dpToPx()
                    touchListener?.touchChanged(true)
                    zooming = true
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Zooming False
                longPressActive = false
                zooming = false
                // Sent on every lift, even when no long press occurred.
                touchListener?.touchChanged(false)
                invalidate()
            }
        }
        // Consuming every event keeps the detectors and ACTION_UP receiving the full gesture.
        return true
    }

    fun setBitmap(mBitmap: Bitmap) {
        this.bitmapImage = mBitmap
    }



    /**
     * touchChanged gets true on a long press and on each zooming move, and false on lift;
     * closeStory follows a downward swipe.
     */
    interface OnZoomImageTouchListener {
        fun touchChanged(isMove: Boolean)
        fun closeStory()
    }
}
