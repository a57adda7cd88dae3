/*
 * Stateless view helpers: screen size from system display metrics, a clickable span drawn in a
 * resource color, a popup that shows text at a window position, and a per-item width calculation.
 * The popup builder inflates its layout, fills in the text, creates and shows the window, then
 * sets margins on the content. Any exception along the way makes it return a new PopupWindow that
 * was never shown.
 */
package com.calrivik.android.common.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setMargins

object UiUtil {

    /**
     * Read from Resources.getSystem(), so the values cover the whole display and need no Context.
     */
    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
    /**
     * The JVM names keep these property getters from clashing with getScreenHeight and
     * getScreenWidth above.
     */
    @get:JvmName("screenHeightPx")
    val screenHeight: Int get() = getScreenHeight()
    @get:JvmName("screenWidthPx")
    val screenWidth: Int get() = getScreenWidth()

    fun getSpan(context: Context, @ColorRes resId: Int, clickable: () -> Unit): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickable()
            }

            // Because super is not called, the default link styling is skipped, so the text takes
            // only the given color and is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    this.color = ContextCompat.getColor(context, resId)
                }
            }
        }

    fun initiatePopupWindow(
        text: String,
        context: Context,
        view: View,
        x: Int, y: Int,
        leftMarginDp: Int, topMarginDp: Int,
        rightMarginDp: Int, bottomMarginDp: Int,
        isTouchable: Boolean = true
    ): PopupWindow {
        try {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            // Inflate the custom layout/view
            val customView = inflater.inflate(R.layout.popup_cvv, null)
            customView.findViewById<TextView>(R.id.txt_info).apply {
                this.text = text

                // Non-touchable popups get 47 dp of horizontal and 1 dp of vertical padding around
                // the text.
                if (!isTouchable)
                    setPadding(
                        47.dpToPx(),
                        1.dpToPx(),
                        47.dpToPx(),
                        1.dpToPx()
                    )
            }

            // Initialize a new instance of popup window
            val mPopupWindow = PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                isTouchable
            ).apply {

                contentView.alpha = 1.0f

                // Outside taps dismiss the popup only when it is touchable; the same flag sets
                // focusability in the constructor.
                isOutsideTouchable = isTouchable

                setBackgroundDrawable(ColorDrawable())
            }

            // Show the popup window at the given location
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y)

            customView.setMargins(
                leftMarginDp,
                topMarginDp,
                rightMarginDp,
                bottomMarginDp
            )

            return mPopupWindow
        } catch (e: Exception) {
        }
        return PopupWindow()
    }

    /**
     * Example: width 1080, padding 16 and spacing 8 with the default multipliers, and 2.5 visible
     * items, gives (1080 - (24 + 32)) / 2.5 = 409.6. The Float divisor makes the result a Float.
     */
    fun calculateProductWidthByScreen(
        screenWidth: Int,
        horizontalContentPadding: Int,
        horizontalContentPaddingMultiplier: Int = 2,
        itemSpace: Int,
        itemSpaceMultiplier: Int = 3,
        visibleItemCount: Float
    ) =
        (screenWidth - (((itemSpace * itemSpaceMultiplier) + (horizontalContentPadding * horizontalContentPaddingMultiplier)))) / visibleItemCount
}
