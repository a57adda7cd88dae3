// Stand-in for the unserved view library BlurView (eightbitlab.com.blurview.BlurView).
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/** A FrameLayout that draws a blurred copy of the part of a root view that lies under it. */
open class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var root: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var frameClear: Drawable? = null
    private var radius = 16f
    private var drawingRoot = false

    init {
        setWillNotDraw(false)
    }

    /** Blurs what [rootView] shows under this view; the returned facade sets the details. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        root = rootView
        this.algorithm = algorithm
        invalidate()
        return BlurViewFacade()
    }

    inner class BlurViewFacade {
        fun setFrameClearDrawable(drawable: Drawable?) = apply { frameClear = drawable; invalidate() }
        fun setBlurRadius(radius: Float) = apply { this@BlurView.radius = radius; invalidate() }
        /**
         * Here true does nothing and false drops the algorithm, so blur returns only through
         * setupWith, while the library's facade turns blur back on with true.
         */
        fun setBlurEnabled(enabled: Boolean) = apply { if (!enabled) algorithm = null; invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        val root = root
        val algorithm = algorithm
        if (root != null && algorithm != null && width > 0 && height > 0 && !drawingRoot) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            frameClear?.let { it.setBounds(0, 0, width, height); it.draw(c) }
            val here = IntArray(2).also { getLocationInWindow(it) }
            val there = IntArray(2).also { root.getLocationInWindow(it) }
            c.translate((there[0] - here[0]).toFloat(), (there[1] - here[1]).toFloat())
            drawingRoot = true
            try {
                root.draw(c)
            } finally {
                drawingRoot = false
            }
            canvas.drawBitmap(algorithm.blur(bitmap, radius), 0f, 0f, null)
        }
        super.onDraw(canvas)
    }
}
