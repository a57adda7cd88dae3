/*
 * Detail-screen variant of the two-price card: assigning either property renders it as a formatted
 * price in this card's own layout.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.calrivik.android.common.extensions.formatAsPriceSpannable
import com.calrivik.android.databinding.ComponentA101OverThan10CardDetailScreenBinding

@StabilityInferred(parameters = 0)
class A101OverThan10CardDetailScreen(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private val binding =
        ComponentA101OverThan10CardDetailScreenBinding.inflate(LayoutInflater.from(context), this, true)

    var oldPriceText: String = ""
        set(value) {
            // BufferType.SPANNABLE keeps the spans produced by formatAsPriceSpannable; the field
            // stores the raw string afterwards.
            binding.oldPriceText.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

    var discountedPriceText: String = ""
        set(value) {
            binding.discountedPrice.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }
}
