/*
 * Adjusts views directly: visibility toggles write only on change, size and margin helpers edit
 * layoutParams, and link text is built as spans. The expand and collapse animations rewrite
 * layoutParams.height every frame and call requestLayout, so the view must already have layout
 * params. makeLinks reads the view's current text, so that text must be set before the call.
 */
package com.cyrizo.a101.app.extensions

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyrizo.a101.R

/**
 * With saveSize true the view becomes INVISIBLE and keeps its layout space; otherwise it becomes
 * GONE and releases it.
 */
fun View.gone(saveSize: Boolean = false) {
    if (saveSize) {
        if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    } else {
        if (visibility != View.GONE) visibility = View.GONE
    }
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Does nothing when layoutParams is null, and no requestLayout is issued here.
 */
fun View.changeWidth(width: Int) {
    layoutParams?.width = width
}

fun View.changeHeight(height: Int) {
    layoutParams?.height = height
}

/**
 * Requests a virtual-key haptic pulse even when the global haptic setting is off, then leaves
 * haptic feedback enabled on the view.
 */
fun View.hapticFeedback(){
    performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
    isHapticFeedbackEnabled = true
}

fun View.expand() {
    // Width is fixed to the parent's current width so wrapped content measures its real height;
    // without a View parent the width is unconstrained.
    val widthSpec = (parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
        ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight: Int = this.measuredHeight
    // Starting at height 0 while visible makes the view grow from nothing.
    layoutParams.height = 0
    visibility = View.VISIBLE
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Example: targetHeight 300 at interpolatedTime 0.5 gives 150; the last frame switches
            // to WRAP_CONTENT so later content changes can still resize the view.
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Duration equals the height in dp, so taller views take longer: 600 px at density 3.0 gives
    // 200 ms, and a zero height gives 0 ms.
    a.duration = ((targetHeight / this.context.resources.displayMetrics.density).toInt() ).toLong()
    startAnimation(a)
}

fun View.collapse() {
    // Uses the last measured height, so the view needs to have been measured already.
    val initialHeight: Int = this.measuredHeight
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view turns GONE instead of being set to height 0, so
            // layoutParams keeps the last interpolated height.
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Same dp-based duration as expand but never under 200 ms: 300 px at density 3.0 is 100,
    // raised to 200.
    a.duration = maxOf((initialHeight / this.context.resources.displayMetrics.density).toInt().toLong(), 200)
    startAnimation(a)
}

fun View.slideFromRightToLeft(root: View, duration: Long) {
    val animate: TranslateAnimation

    // With height 0 the slide starts half of root's width to the right; otherwise it starts one
    // view width to the right, ending at the view's own position.
    if(height==0){
        animate = TranslateAnimation(
            (root.width/2).toFloat(),  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            0f
        ) // toYDelta
    } else {
        animate = TranslateAnimation(
            width.toFloat(),  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            0f
        ) // toYDelta
    }

    animate.duration = duration
    // Keeps the final translation drawn after the animation ends.
    animate.fillAfter = true
    startAnimation(animate)
}

/**
 * Returns bounds in window coordinates with the vertical origin moved to root's top, ordered left,
 * right, top, bottom. Example: view at window (10, 500) sized 100x50, root at window y 80 gives
 * [10, 110, 420, 470].
 */
fun View.getLocationOnScreen(rootView: View): IntArray {
    val location = IntArray(2)
    this.getLocationInWindow(location)
    val rect = Rect(
        location[0],
        location[1],
        location[0] + width,
        location[1] + height
    )
    rootView.getLocationInWindow(location)
    // Only root's y is applied, so the horizontal values stay relative to the window.
    rect.offset(0, -location[1])
    val screenLocation = IntArray(4)
    screenLocation[0] = rect.left
    screenLocation[1] = rect.right
    screenLocation[2] = rect.top
    screenLocation[3] = rect.bottom
    return screenLocation
}

fun View.makeLinks(
    colorRes: Int = R.color.black,
    fontRes: Int = R.font.tt_fors_regular,
    vararg links: Pair<String, View.OnClickListener>
) {

    val isTextView = this is TextView
    // Any other view type gives an empty string and is then left untouched.
    val text = when (this) {
        is TextView -> {
            text.toString()
        }
        is CheckBox -> {
            text.toString()
        }
        else -> ""
    }

    val spannableString = SpannableString(text)
    // Each search starts at the previous match's start, so links must be passed in the order they
    // appear: in "Terms and Privacy" the second link is searched from 0 and found at 10.
    var startIndexOfLink = 0

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Each span keeps its own last click time, so clicks within 1000 ms of the last
            // handled one are ignored.
            private var lastClickTime: Long = 0
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = context.resColor(colorRes)
                invalidate()
            }

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                link.second.onClick(view)
                // Recorded after the callback returns, so the 1000 ms window counts from when
                // handling finishes.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
        startIndexOfLink = text.indexOf(link.first, startIndexOfLink)
        // Font, underline and click span all cover the same range, from the match start to start
        // plus the link length.
        spannableString.setFontFamily(
            context,
            fontRes,
            startIndexOfLink,
            startIndexOfLink + link.first.count()
        )
        spannableString.setSpan(
            UnderlineSpan(),
            startIndexOfLink,
            startIndexOfLink + link.first.count(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isTextView) {
        (this as TextView).apply {
            // LinkMovementMethod routes taps on the text to the ClickableSpan under the touch
            // point.
            movementMethod = LinkMovementMethod.getInstance()
            isFocusable = false

        }
    } else if (this is CheckBox) {
        movementMethod = LinkMovementMethod.getInstance()
        isFocusable = false
    }

    if (isTextView)
        (this as TextView).setText(spannableString, TextView.BufferType.SPANNABLE)
    else if (this is CheckBox)
        (this as CheckBox).setText(spannableString, TextView.BufferType.SPANNABLE)


}

fun View.linearGradient(orientation: GradientDrawable.Orientation, colorList: IntArray){
    // Replaces any existing background with a gradient through colorList in the given direction.
    background = GradientDrawable(orientation, colorList)
}

/**
 * Reads the first child as a RecyclerView; returns null when it isn't one or no holder is bound at
 * that position.
 */
fun ViewPager2.findViewHolderForAdapterPosition(position: Int) =
    (getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Installs the wrapper as the view's click listener, replacing any earlier one.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Only non-null arguments change a margin; values are assigned as given, with no dp-to-px
 * conversion, and nothing happens unless layoutParams are MarginLayoutParams.
 */
fun View.setMargins(leftMarginDp: Int? = null, topMarginDp: Int? = null, rightMarginDp: Int? = null, bottomMarginDp: Int? = null) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let {
            p.leftMargin = it
        }
        topMarginDp?.let {
            p.topMargin = it
        }
        rightMarginDp?.let {
            p.rightMargin = it
        }
        bottomMarginDp?.let {
            p.bottomMargin = it
        }
        requestLayout()
    }
}
