package com.calrivik.android.ui.component

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups a typed card number in blocks of four digits separated by a space.
 */
class CreditCardFormattingTextWatcher : TextWatcher {

    private var updating = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing to do
    }

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        updating = true
        val digits = s.filter { it.isDigit() }
        val formatted = digits.chunked(4).joinToString(" ")
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        updating = false
    }
}
