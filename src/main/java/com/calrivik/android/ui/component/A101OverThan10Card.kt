/*
 * Card view that shows an old price and a discounted price, each formatted into spans when its
 * property is assigned.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.calrivik.android.common.extensions.formatAsPriceSpannable
import com.calrivik.android.databinding.ComponentA101OverThan10CardBinding

@StabilityInferred(parameters = 0)
class A101OverThan10Card(context: Context) : ConstraintLayout(context) {

    private val binding =
        ComponentA101OverThan10CardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting the property formats the view text as a spannable price; the backing field keeps the
     * raw, unformatted string.
     */
    var oldPriceText: String = ""
        set(value) {
            binding.oldPriceText.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

    /**
     * Same flow for the discounted price view.
     */
    var discountedPriceText: String = ""
        set(value) {
            binding.discountedPrice.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }
}
