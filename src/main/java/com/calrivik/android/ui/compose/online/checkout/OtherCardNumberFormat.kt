package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Shows a card number in groups of four digits separated by a space ("1234 5678 9012 3456"); the
 * field's value itself stays unformatted.
 */
fun formatOtherCardNumbers(text: AnnotatedString): TransformedText {
    val raw = text.text
    val out = StringBuilder()
    for (i in raw.indices) {
        if (i > 0 && i % 4 == 0) out.append(' ')
        out.append(raw[i])
    }
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            if (offset <= 0) 0 else offset + (offset - 1) / 4

        override fun transformedToOriginal(offset: Int): Int =
            (offset - offset / 5).coerceIn(0, raw.length)
    }
    return TransformedText(AnnotatedString(out.toString()), mapping)
}
