/*
 * Renders card-number text through formatOtherCardNumbers, so the shown grouping and offset
 * mapping come from that checkout formatter while the field's underlying value stays unchanged.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.calrivik.android.ui.compose.online.checkout.formatOtherCardNumbers

/** Visual transformation delegating to [formatOtherCardNumbers]. */
object OtherCardNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = formatOtherCardNumbers(text)
}
