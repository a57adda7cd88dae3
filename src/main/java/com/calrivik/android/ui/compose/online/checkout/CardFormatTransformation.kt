/*
 * Chooses one of two text formatters for a Compose field by an integer kind, and exposes that
 * formatter as its function delegate so equality and hashing follow the chosen function rather
 * than the instance.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.FunctionAdapter

internal class CardFormatTransformation private constructor(
    private val kind: Int,
) : VisualTransformation, FunctionAdapter {

    override fun filter(text: AnnotatedString): TransformedText {
        // Kind 0 formats card numbers, and every other value, not only 1, formats expiry dates.
        return when (kind) {
            0 -> formatOtherCardNumbers(text)
            else -> formatCardExpiryDate(text)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> ::formatOtherCardNumbers
            else -> ::formatCardExpiryDate
        }
    }

    // Equal to any transformation that delegates to the same formatting function.
    override fun equals(other: Any?): Boolean {
        return other is VisualTransformation && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    companion object {
        val otherCardNumbers = CardFormatTransformation(0)
        val cardExpiryDate = CardFormatTransformation(1)
    }
}
