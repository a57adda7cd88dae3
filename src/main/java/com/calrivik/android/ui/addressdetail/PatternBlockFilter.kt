/*
 * Blocks a typed or pasted chunk as a whole when the entire source matches the fragment's
 * blockedCharacterRegex. Returning null leaves the input unchanged.
 */
package com.calrivik.android.ui.addressdetail

import android.text.InputFilter
import android.text.Spanned

class PatternBlockFilter(private val fragment: AddressDetailFragment) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if (source != null && fragment.blockedCharacterRegex.matches(source)) "" else null
    }
}
