package com.calrivik.android.ui.addressdetail

import android.text.InputFilter
import android.text.Spanned

// Modes 0 and 1 keep only letters and whitespace; any other mode strips whitespace.
class LetterFilter(private val mode: Int) : InputFilter {
    /**
     * Modes 0 and 1 behave the same: "Ali 2" becomes "Ali ". Other modes give "12 34" → "1234".
     * Only start..end of source is filtered; when nothing is removed, null keeps it as given, spans
     * included.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return when (mode) {
            0 -> { val sb = StringBuilder(); for (c in source.subSequence(start, end)) { if (c.isLetter() || c.isWhitespace()) { sb.append(c) } }; sb }
            1 -> { val sb = StringBuilder(); for (c in source.subSequence(start, end)) { if (c.isLetter() || c.isWhitespace()) { sb.append(c) } }; sb }
            else -> { val sb = StringBuilder(); for (c in source.subSequence(start, end)) { if (!c.isWhitespace()) { sb.append(c) } }; sb }
        }.takeIf { it.length != end - start }
    }
}
