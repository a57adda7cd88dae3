/*
 * Supplies wheel rows by inflating one TextView layout per view holder for the library text wheel.
 */
package com.calrivik.android.ui.component.basepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.calrivik.android.R

import sh.tyy.wheelpicker.core.BaseWheelPickerView
import sh.tyy.wheelpicker.core.TextWheelPickerView
import sh.tyy.wheelpicker.core.TextWheelViewHolder

class BaseWheelPickerAdapter :
    BaseWheelPickerView.Adapter<TextWheelPickerView.Item, TextWheelViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextWheelViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wheel_picker, parent, false)

        return TextWheelViewHolder(
            (view as TextView).apply {
                contentDescription = View.generateViewId().toString()
            }
        )
    }
}
