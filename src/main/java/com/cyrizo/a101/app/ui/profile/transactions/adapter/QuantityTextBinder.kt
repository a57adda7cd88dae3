/*
 * Formats a receipt product's quantity and amount into one styled line on the tax label, with the
 * leading quantity part drawn in a medium font.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.text.SpannableString
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.databinding.ItemA101PlusReceiptProductBinding

class QuantityTextBinder(
    private val binding: ItemA101PlusReceiptProductBinding,
) : Function2<String, String, Unit> {
    override fun invoke(amount: String, quantity: String) {
        val spanText = "$quantity x"
        val span = SpannableString("$spanText $amount")
        // Only the first spanText.length characters get the font, e.g. "2 x" (3 characters) in "2
        // x 5"; the amount after the space keeps the default font.
        span.setFontFamily(binding.tvKdvText.context, R.font.tt_fors_medium, spanText.length)
        binding.tvKdvText.text = span
    }
}
