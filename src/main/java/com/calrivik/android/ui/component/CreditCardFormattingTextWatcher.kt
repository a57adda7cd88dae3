package com.calrivik.android.ui.component

import android.text.Editable
import android.text.TextWatcher

/**
 * Shows a card number in groups of four digits ("1234 5678 9012 3456"): anything but digits is
 * dropped and at most 16 digits are kept.
 */
class CreditCardFormattingTextWatcher : TextWatcher {

    /**
     * s.replace below re-enters afterTextChanged; this flag makes that nested call return at once.
     */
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
        val formatted = s.filter { it.isDigit() }.take(16).chunked(4).joinToString(" ")
        if (formatted != s.toString()) s.replace(0, s.length, formatted)
        updating = false
    }
}
