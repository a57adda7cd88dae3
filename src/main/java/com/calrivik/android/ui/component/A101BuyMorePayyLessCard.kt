/*
 * A card view that shows a piece count, an old price and a discounted price, with its layout
 * inflated and attached to itself. Each property setter pushes the new string into its TextView
 * and then stores it, so reading a property returns the last value shown.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.common.extensions.formatAsPriceSpannable
import com.calrivik.android.databinding.ComponentA101BuyMorePayLessCardBinding

class A101BuyMorePayyLessCard(context: Context) : ConstraintLayout(context) {

    val binding: ComponentA101BuyMorePayLessCardBinding = ComponentA101BuyMorePayLessCardBinding.inflate(
        LayoutInflater.from(
            context,
        ),
        this,
        true,
    )

    var pieceText: String = ""
        set(value) {
            binding.discountPieceText.setText(value)
            field = value
        }

    var oldPriceText: String = ""
        set(value) {
            // Prices are formatted into spannable text and set with the SPANNABLE buffer type so
            // the TextView keeps the spans.
            binding.oldPriceText.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

    var discountedPriceText: String = ""
        set(value) {
            binding.discountedPrice.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

}
