// Stand-in for the unserved view library RoundableLayout (com.tistory.zladnrms.roundablelayout.RoundableLayout).
package com.tistory.zladnrms.roundablelayout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout whose corners are rounded by [cornerRadius] (px), clipping its children. */
open class RoundableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            clipToOutline = value > 0f
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }
}
