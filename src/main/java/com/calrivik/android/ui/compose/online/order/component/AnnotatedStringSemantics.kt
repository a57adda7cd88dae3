/*
 * Supplies a semantics block that sets the content description from an annotated string, choosing
 * how to read it by an index.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

internal class AnnotatedStringSemantics(
    private val annotatedString: AnnotatedString,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Indexes 0 and 2 through 6 read the text property; index 1 and any other index, negatives
        // included, use toString().
        when (index) {
            0, 2, 3, 4, 5, 6 -> { receiver.contentDescription = annotatedString.text }
            1 -> { receiver.contentDescription = annotatedString.toString() }
            else -> { receiver.contentDescription = annotatedString.toString() }
        }
    }
}
