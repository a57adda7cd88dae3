/*
 * Holds the amount, unit, sizes and layout choices for the currency view and turns them into a
 * SpannableString on demand. Setters only store values, and nothing is rebuilt until getText runs.
 * getText formats the amount with the current pattern and locale symbols, then hands the unit and
 * amount to buildSpannable in the order the symbol position asks for. Text color is not stored; it
 * is passed straight to onTextColorUpdated.
 */
package com.cyrizo.story.ui.currencytextview

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorRes
import com.cyrizo.story.utils.LocaleManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CurrencyTextCustomViewModel {
    private var amount: Float? = 0f
    private var currencyText: String? = null
    private var formattedAmount: String? = null

    private var currencySymbolPosition: CurrencySymbolPosition = CurrencySymbolPosition.PREFIX
    private var currencyValueSplitter: CurrencyValueSplitter = CurrencyValueSplitter.NONE
    private var decimalFormat = "##0.00"
    private var amountTextSize: Int? = 0
    private var currencyTextSize: Int? = 0

    /**
     * Must be assigned before setTextColor is called, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTextColorUpdated: (color: Int) -> Unit

    /**
     * Joins str, the splitter and secondStr, sizing str by firstStrSize and everything after it,
     * splitter included, by secondStrSize in pixels. For example, SUFFIX with 238.5, unit ₺ and
     * SPACE gives "238.50 ₺" with spans 0–6 and 6–8. Returns null when str is null, and a null
     * size becomes 0.
     */
    private fun buildSpannable(str: String?,
                               firstStrSize: Int?,
                               secondStrSize: Int?,
                               secondStr: String?): SpannableString? {
        return str?.let { stringObj: String ->
            val split = when (currencyValueSplitter) {
                CurrencyValueSplitter.SPACE -> " "
                CurrencyValueSplitter.NONE -> ""
            }
            val priceFinal = StringBuilder(stringObj)
                .append(split)
                .append(secondStr ?: "").toString()

            val priceSpannable = SpannableString(priceFinal)
            priceSpannable.setSpan(AbsoluteSizeSpan(firstStrSize ?: 0), 0, stringObj.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            priceSpannable.setSpan(
                AbsoluteSizeSpan(secondStrSize ?: 0),
                stringObj.length,
                priceSpannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            priceSpannable
        }
    }

    fun getText(): SpannableString {
        val symbol = DecimalFormatSymbols(LocaleManager.locale)
        // This local val shadows the pattern field. The default "##0.00" turns 5 into "5.00", with
        // separators taken from the LocaleManager locale.
        val decimalFormat = DecimalFormat(decimalFormat, symbol)
        formattedAmount = decimalFormat.format(amount)

        return when (currencySymbolPosition) {
            CurrencySymbolPosition.PREFIX -> buildSpannable(currencyText, currencyTextSize, amountTextSize, formattedAmount) ?: SpannableString("")
            CurrencySymbolPosition.SUFFIX -> buildSpannable(formattedAmount, amountTextSize, currencyTextSize, currencyText) ?: SpannableString("")
        }
    }

    fun setAmountText(amount: Float, currencyText: String) {
        this.amount = amount
        this.currencyText = currencyText
    }

    fun setAmountTextSize(amountTextSize: Int) {
        this.amountTextSize = amountTextSize
    }

    fun setCurrencySymbolPosition(currencySymbolPosition: CurrencySymbolPosition) {
        this.currencySymbolPosition = currencySymbolPosition
    }

    fun setCurrencyTextSize(currencyTextSize: Int) {
        this.currencyTextSize = currencyTextSize
    }

    fun setCurrencyValueSplitter(splitter: CurrencyValueSplitter) {
        currencyValueSplitter = splitter
    }

    fun setDecimalFormat(format: String) {
        decimalFormat = format
    }

    fun setTextColor(@ColorRes color: Int) {
        onTextColorUpdated(color)
    }
}
