/*
 * Shows a full-screen overlay on the activity's decor view that dims everything with a mask
 * colour, clears a circle or rectangle around one target view, and can place a bubble layout above
 * or below that hole. Builder writes its settings straight into the view's private fields. show()
 * then creates the shape, adds a global layout listener, attaches the overlay and posts
 * ShowCaseTask to the main-thread handler. Each onDraw fills an offscreen bitmap with the mask and
 * lets the shape erase the hole. On release, a touch inside the hole is reported as a target click
 * and a touch outside as a dismiss.
 */
package com.cyrizo.a101.app.ui.common.components.showcase

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.getNavigationbarHeight
import com.cyrizo.a101.app.extensions.getScreenHeight
import com.cyrizo.a101.app.extensions.getScreenWidth

class LDSShowCase : RelativeLayout {

    // Layout of Bubble in Showcase
    private var layoutView: View? = null
    /**
     * Filled only by Builder.setLayoutParams; setBubbleLayout dereferences it, so it must be set
     * whenever a bubble layout is used.
     */
    private var layoutParams: RelativeLayout.LayoutParams? = null

    private var shape: Shape? = null
    private var focus: Focus? = null
    private var focusGravity: FocusGravity? = null

    private var target: Target? = null
    private var paint: Paint? = null
    private var handler: Handler? = null

    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    private var maskColor: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Set by setBubbleLayout; the global layout listener checks it so it posts the bubble task
     * only once.
     */
    private var bubbleLaidOut: Boolean = false
    private var listener: LDSShowCaseListener? = null
    private var shapeType: ShapeType? = null

    /**
     * Runs after the super call of every secondary constructor, so each constructor path gets the
     * same defaults.
     */
    init {
        initialize()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Starts invisible, with focus ALL and gravity CENTER unless the Builder overrides them. The
     * handler uses the main looper, so posted tasks run on the UI thread. The CLEAR transfer mode
     * makes anything the shape draws with this paint wipe bitmap pixels to transparent, and that
     * is what cuts the hole.
     */
    fun initialize() {
        setWillNotDraw(false)

        visibility = View.INVISIBLE

        this.focus = Focus.ALL
        this.focusGravity = FocusGravity.CENTER

        this.handler = Handler(Looper.getMainLooper())

        this.paint = Paint()
        paint!!.color = -0x1
        paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint!!.flags = Paint.ANTI_ALIAS_FLAG
    }

    fun setBubbleLayout() {

        bubbleLaidOut = true
        // A view that still has a parent cannot be added again, so it is detached first.
        if (layoutView!!.parent != null) {
            (layoutView!!.parent as ViewGroup).removeView(layoutView)
        }
        // Requires a shape with a point.
        val pointY = shape?.point?.y!!
        // Upper half of the screen puts the bubble below the hole, otherwise above it. With
        // screenHeight 2000, height 200 and topMargin 20: pointY 400 gives top 400 + 100 + 20 =
        // 520, and pointY 1500 gives 1500 - 200 - 20 = 1280. The result overwrites topMargin in
        // the same params object.
        if (pointY < screenHeight.div(other = 2)) {
            layoutParams!!.setMargins(
                layoutParams!!.leftMargin,
                pointY + shape!!.height.div(other = 2) + layoutParams!!.topMargin,
                layoutParams!!.rightMargin,
                layoutParams!!.bottomMargin
            )
        } else {
            layoutParams!!.setMargins(
                layoutParams!!.leftMargin,
                pointY - shape!!.height - layoutParams!!.topMargin,
                layoutParams!!.rightMargin,
                layoutParams!!.bottomMargin
            )
        }

        layoutView!!.layoutParams = layoutParams
        layoutView!!.postInvalidate()
        addView(layoutView)
        layoutView!!.visibility = VISIBLE
    }

    private fun setImageBackground(background: Drawable) {
        layoutView = RelativeLayout(context)
        layoutView!!.background = background
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The screen size is set by the Builder; until then nothing can be drawn.
        if (this.screenWidth == 0 || this.screenHeight == 0) {
            return
        }

        if (bitmap == null) {
            if (bitmap != null) {
                bitmap!!.recycle()
            }

            // The bitmap is sized to the whole screen once and then reused on every draw.
            bitmap = Bitmap.createBitmap(this.screenWidth, this.screenHeight, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap!!)
        }

        // Clearing first removes the previous hole before the mask is painted again, so a moved
        // target leaves no stale gap.
        bitmapCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        bitmapCanvas!!.drawColor(this.maskColor)
        // Rounds the corners of path-based drawing with a 50px radius.
        val cornerPathEffect = CornerPathEffect(50f)
        paint?.pathEffect = cornerPathEffect
        this.shape!!.draw(bitmapCanvas, paint)

        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    /**
     * The hit test runs for every event. ACTION_DOWN inside presses the target for visual
     * feedback. ACTION_UP inside pulses the pressed state, hides and detaches the overlay, then
     * calls onTargetClick. ACTION_UP outside dismisses through removeView. Down and up return true
     * even when nothing happens, so the overlay swallows them and views beneath never receive
     * them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x0 = event.x
        val y0 = event.y
        val is_touch_on_circle = shape!!.isTouchOnFocus(x0.toDouble(), y0.toDouble())
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (is_touch_on_circle) {
                target!!.view.isPressed = true
                target!!.view.invalidate()
            }
            MotionEvent.ACTION_UP -> if (is_touch_on_circle) {
                target!!.view.isPressed = true
                target!!.view.invalidate()
                target!!.view.isPressed = false
                target!!.view.invalidate()
                visibility = View.GONE
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                listener?.onTargetClick()
            } else {
                removeView()
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * The listener is notified only while attached, so a second call reports nothing.
     */
    fun removeView() {
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
            listener?.onDismissClick()
        }
    }

    /**
     * Each value is passed through dip before reaching the view's padding; show() hands these
     * padding values to Rect.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(dip(left), dip(top), dip(right), dip(bottom))
    }

    /**
     * Setters may be called in any order, but show() must come last, because it reads shape type,
     * target, focus and padding at that moment. The height includes the navigation bar so the mask
     * also covers that area.
     */
    class Builder(private val activity: Activity) {
        private val showCase: LDSShowCase = LDSShowCase(activity)

        init {
            this.showCase.screenWidth = activity.getScreenWidth()
            this.showCase.screenHeight = getScreenHeight(activity) + getNavigationbarHeight(activity)
        }

        fun setTarget(view: View): Builder {
            this.showCase.target = ViewTarget(view)

            return this
        }

        fun setMaskColor(maskColor: Int): Builder {
            this.showCase.maskColor = maskColor
            return this
        }

        fun setFocusType(focusType: Focus): Builder {
            this.showCase.focus = focusType
            return this
        }

        fun setFocusGravity(focusGravity: FocusGravity): Builder {
            this.showCase.focusGravity = focusGravity
            return this
        }

        fun setImageBackground(background: Drawable): Builder {
            this.showCase.setImageBackground(background)
            return this
        }

        fun setLayout(layout: View): Builder {
            this.showCase.layoutView = layout
            return this
        }

        fun setShape(shapeType: ShapeType): Builder {
            this.showCase.shapeType = shapeType
            return this
        }

        fun setTargetPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int): Builder {
            this.showCase.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            return this
        }

        fun setLayoutParams(
            width: Int,
            height: Int,
            leftMargin: Int,
            topMargin: Int,
            rightMargin: Int,
            bottomMargin: Int,
            gravity: LayoutGravity
        ): Builder {
            // Size and margins are passed through dip like the padding.
            val layoutParams = RelativeLayout.LayoutParams(this.showCase.dip(width), this.showCase.dip(height))
            layoutParams.setMargins(
                this.showCase.dip(leftMargin),
                this.showCase.dip(topMargin),
                this.showCase.dip(rightMargin),
                this.showCase.dip(bottomMargin)
            )
            // Adds exactly one horizontal alignment rule for each LayoutGravity value.
            if (gravity == LayoutGravity.RIGHT) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            } else if (gravity == LayoutGravity.LEFT) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            } else if (gravity == LayoutGravity.CENTER) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            this.showCase.layoutParams = layoutParams
            return this
        }

        fun setListener(ldsShowCaseListener: LDSShowCaseListener): Builder {
            this.showCase.listener = ldsShowCaseListener

            return this
        }

        /**
         * Only CIRCLE builds a Circle, which needs a non-null target. Any other value, including
         * an unset shape type, builds a Rect.
         */
        fun show(): LDSShowCase {
            this.showCase.shape = if (this.showCase.shapeType === ShapeType.CIRCLE) Circle(
                showCase.target!!,
                showCase.focus,
                showCase.focusGravity
            ) else Rect(
                showCase.target,
                showCase.focus,
                showCase.focusGravity,
                showCase.paddingLeft,
                showCase.paddingTop,
                showCase.paddingRight,
                showCase.paddingBottom
            )

            // The shape is recalculated on every layout pass. A focus y of 0 returns early and
            // waits for a later pass. The listener is removed once a bubble layout has been
            // scheduled, or once the overlay has been removed from the decor view.
            showCase.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (showCase.parent == null) {
                        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    // Recomputed on each layout pass so the hole tracks the target's current
                    // position.
                    showCase.shape!!.reCalculateAll()
                    if (showCase.shape != null && showCase.shape!!.point != null && showCase.shape!!.point!!.y == DEFAULT_INT) {
                        return
                    }
                    if (showCase.layoutView != null && !showCase.bubbleLaidOut) {
                        // Posting defers the bubble work until after this layout pass. Removing
                        // the listener at that point stops further recalculation from here.
                        showCase.handler!!.post(ShowCaseTask(showCase, 0))
                        showCase.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

            (activity.window.decorView as ViewGroup).addView(showCase)
            // Queued after the overlay has been added to the decor view.
            showCase.handler!!.post(ShowCaseTask(showCase, 1))
            return showCase
        }
    }

    /**
     * Circle uses this to pick the smaller half-side, the larger one, or their average.
     */
    enum class Focus {
        MINIMUM,
        NORMAL,
        ALL
    }

    enum class FocusGravity {
        LEFT,
        CENTER,
        RIGHT
    }

    enum class ShapeType {
        CIRCLE,
        RECT
    }

    enum class LayoutGravity {
        LEFT,
        RIGHT,
        CENTER
    }

    /**
     * onTargetClick fires on a release inside the hole; onDismissClick fires when removeView
     * detaches the overlay.
     */
    interface LDSShowCaseListener {
        fun onDismissClick()

        fun onTargetClick()
    }

    companion object {

        /**
         * A focus y equal to this is taken to mean the target has not been laid out yet.
         */
        private const val DEFAULT_INT = 0
    }
}
