/*
 * Shows an amount with a currency unit as one styled text, where the amount and the unit can have
 * different pixel sizes read from XML attributes. The formatting lives in a view model. Each
 * setter forwards its value there and then, except for the color setter, replaces the text with a
 * new spannable from getText. Color changes travel back through the model's callback instead,
 * which init wires to setTextColor.
 */
package com.cyrizo.story.ui.currencytextview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cyrizo.story.R

class CurrencyTextCustomView constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val viewModel = CurrencyTextCustomViewModel()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CurrencyTextCustomView)
        val amountTextSize = ta.getDimension(R.styleable.CurrencyTextCustomView_amountTextSize, textSize)
        // The unit size falls back to the amount size, which is the view's text size when unset.
        val currencyTextSize = ta.getDimension(R.styleable.CurrencyTextCustomView_unitTextSize, amountTextSize)
        ta.recycle()

        // Assigned in init so the model's lateinit callback is ready before any
        // setCurrencyValueColor call.
        viewModel.onTextColorUpdated = {
            setTextColor(ContextCompat.getColor(context, it))
        }

        viewModel.setAmountTextSize(amountTextSize.toInt())
        viewModel.setCurrencyTextSize(currencyTextSize.toInt())
        // With no unit set yet and the default PREFIX position, this sets empty text.
        text = viewModel.getText()
    }

    fun setAmountText(amount: Float, unit: String) {
        viewModel.setAmountText(amount, unit)
        text = viewModel.getText()
    }

    fun setCurrencyValueColor(@ColorRes color: Int) {
        viewModel.setTextColor(color)
    }

    /**
     * PREFIX or SUFFIX
     */
    fun setCurrencySymbolPosition(currencySymbolPosition: CurrencySymbolPosition) {
        viewModel.setCurrencySymbolPosition(currencySymbolPosition)
        text = viewModel.getText()
    }

    /**
     * currency value and symbol splitter character NONE or SPACE
     */
    fun setCurrencyValueSplitter(splitter: CurrencyValueSplitter) {
        viewModel.setCurrencyValueSplitter(splitter)
        text = viewModel.getText()
    }

    fun setDecimalFormat(format: String) {
        viewModel.setDecimalFormat(format)
        text = viewModel.getText()
    }
}
