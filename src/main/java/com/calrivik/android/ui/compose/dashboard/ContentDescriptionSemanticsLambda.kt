/*
 * Sets a semantics content description from a string resource, as a reusable object that can be
 * passed anywhere a semantics block lambda is expected.
 */
package com.calrivik.android.ui.compose.dashboard

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemanticsLambda(private val context: Context, private val stringResId: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The string is looked up again on each invocation through the held context.
        semanticsPropertyReceiver.contentDescription = context.getString(stringResId)
    }
}
