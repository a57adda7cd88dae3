package com.calrivik.android.ui.component

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for HTML content whose links answer taps: lifting the finger on a link opens it, any
 * other touch goes to the view's own click handling, so a row around it stays clickable.
 */
class ClickableHtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val spanned = text as? Spanned
        val textLayout = layout
        if (event.action == MotionEvent.ACTION_UP && spanned != null && textLayout != null) {
            val x = event.x.toInt() - totalPaddingLeft + scrollX
            val y = event.y.toInt() - totalPaddingTop + scrollY
            val line = textLayout.getLineForVertical(y)
            val offset = textLayout.getOffsetForHorizontal(line, x.toFloat())
            val onLine = x.toFloat() >= textLayout.getLineLeft(line) && x.toFloat() <= textLayout.getLineRight(line)
            val link = if (onLine) spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() else null
            if (link != null) {
                link.onClick(this)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
