/*
 * This class has the same structure as A101BuyMorePayyLessCard but binds the details-screen
 * layout. It has three string properties whose setters write to the piece, old-price and
 * discounted-price views before storing the value.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.common.extensions.formatAsPriceSpannable
import com.calrivik.android.databinding.ComponentA101BuyMorePayLessCardDetailsScreenBinding

class A101BuyMorePayyLessCardDetailsScreen(context: Context) : ConstraintLayout(context) {

    val binding: ComponentA101BuyMorePayLessCardDetailsScreenBinding =
        ComponentA101BuyMorePayLessCardDetailsScreenBinding.inflate(
            LayoutInflater.from(
                context,
            ),
            this,
            true,
        )

    /**
     * The empty-string default is only a backing value; the view text is not touched until the
     * setter is called.
     */
    var pieceText: String = ""
        set(value) {
            binding.discountPieceText.setText(value)
            field = value
        }

    var oldPriceText: String = ""
        set(value) {
            // Both price setters format their value through formatAsPriceSpannable, while the
            // piece text is set as plain text.
            binding.oldPriceText.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

    var discountedPriceText: String = ""
        set(value) {
            binding.discountedPrice.setText(value.formatAsPriceSpannable(), TextView.BufferType.SPANNABLE)
            field = value
        }

}
