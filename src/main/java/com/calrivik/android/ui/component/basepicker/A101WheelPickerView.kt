/*
 * Wraps the library wheel picker with a highlight bar behind the centred row and one shared
 * adapter. Callers pass app-level items to setList, which turns them into library text items, and
 * read the choice back through selectedItem, which relies on selectedIndex matching positions in
 * that same list.
 */
package com.calrivik.android.ui.component.basepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable

import sh.tyy.wheelpicker.core.BaseWheelPickerView
import sh.tyy.wheelpicker.core.TextWheelPickerView

class A101WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWheelPickerView(
    context,
    attrs,
    defStyleAttr
) {

    private val adapter = BaseWheelPickerAdapter()

    private val highlightView =
        View(context).apply { background = context.resDrawable(R.drawable.bg_wheel_highlight) }

    /**
     * Reads true only when the bar is VISIBLE; hiding uses INVISIBLE, not GONE, so the bar keeps
     * its layout size.
     */
    var isHighlightingVisible: Boolean
        get() = highlightView.isVisible
        set(value) {
            highlightView.isInvisible = !value
        }

    init {
        isHapticFeedbackEnabled = false

        // Index 0 places the bar first among the children, so it is drawn beneath the wheel rows.
        addView(highlightView, 0)

        (highlightView.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // One item-height tall and vertically centred, the bar lines up with the middle row;
            // if the params are not FrameLayout params these settings are skipped.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height =
                context.resources.getDimensionPixelSize(R.dimen.text_wheel_picker_item_height)
            gravity = Gravity.CENTER_VERTICAL
        }

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    sh.tyy.wheelpicker.R.styleable.TextWheelPickerView,
                    defStyleAttr,
                    0
                )

            for (attrIndex in 0 until typedArray.indexCount) {
                // Styleable index 0 toggles the highlight
                when (typedArray.getIndex(attrIndex)) {
                    0 -> isHighlightingVisible =
                        typedArray.getBoolean(0, true)
                }
            }
            typedArray.recycle()
        }
    }

    /**
     * Gives null when selectedIndex is outside the stored values, for example before setList or
     * with an empty list.
     */
    val selectedItem: TextWheelPickerView.Item?
        get() = adapter.values.getOrNull(selectedIndex)

    fun setList(list: List<Item>) {
        this.adapter.also {
            this.setAdapter(it)
            // Only id and text are copied, so isEnabled does not reach the wheel.
            it.setValues(list.indices.map { TextWheelPickerView.Item(list[it].id, list[it].text) })
        }
    }

    data class Item(
        val id: String,
        val text: CharSequence,
        val isEnabled: Boolean = true
    )
}
