/*
 * Serves two separate jobs chosen by constructor values: Content draws a fixed-style text label,
 * and the CharSequence invoke extension finds the next delimiter match at or after startIndex,
 * returning its start index and length.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

// kind 0 draws the text field placeholder; kind 1 searches for any char, other kinds for any string.
class A101TextFieldLambda(
    private val kind: Int,
    private val ignoreCase: Boolean,
    private val delimiters: Any
) {

    @Composable
    fun Content() {
        // When ignoreCase is true nothing is drawn; otherwise delimiters must be a String.
        if (!ignoreCase) {
            Text(
                text = delimiters as String,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)))
            )
        }
    }

    /**
     * As a member extension, it can only be called where an instance is in scope, for example
     * inside with(lambda) { text(0) }.
     */
    operator fun CharSequence.invoke(startIndex: Int): Pair<Int, Int>? {
        return if (kind == 1) {
            val delimitersArray = delimiters as CharArray
            val index = indexOfAny(delimitersArray, startIndex, ignoreCase)
            // A char match always has length 1; for example "a,b" from 0 with [','] gives (1, 1).
            if (index < 0) null else Pair(index, 1)
        } else {
            val delimitersList = delimiters as List<String>
            val result = findAnyOf(delimitersList, startIndex, ignoreCase)
            // For example "key=val" from 0 with ["="] gives (3, 1); no match gives null.
            if (result == null) null else Pair(result.first, result.second.length)
        }
    }
}
