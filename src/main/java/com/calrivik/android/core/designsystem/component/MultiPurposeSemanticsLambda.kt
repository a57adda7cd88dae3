/*
 * Packs many one-argument callbacks into one class, where an integer kind picks the body. Each of
 * the companion's 22 shared instances does one of three things: it sets a semantics property, it
 * casts its argument and ignores it, or it builds a fade transition. Callers cast an instance to a
 * typed function, so the argument must have the type that its kind expects.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue

class MultiPurposeSemanticsLambda private constructor(
    private val kind: Int,
) : Function1<Any?, Any?> {
    companion object {
        /**
         * Kinds 0 to 21 each appear in exactly one instance, so each companion name maps to one
         * invoke branch through its kind.
         */
        val semanticsNoOp = MultiPurposeSemanticsLambda(0)
        val booleanNoOpFirst = MultiPurposeSemanticsLambda(1)
        val booleanNoOpSecond = MultiPurposeSemanticsLambda(2)
        val booleanNoOpThird = MultiPurposeSemanticsLambda(3)
        val booleanNoOpFourth = MultiPurposeSemanticsLambda(4)
        val booleanNoOpFifth = MultiPurposeSemanticsLambda(5)
        val booleanNoOpSixth = MultiPurposeSemanticsLambda(6)
        val closeDialogDescription = MultiPurposeSemanticsLambda(7)
        val testTagsAsResourceId = MultiPurposeSemanticsLambda(8)
        val semanticsNoOpSecond = MultiPurposeSemanticsLambda(9)
        val semanticsNoOpThird = MultiPurposeSemanticsLambda(10)
        val semanticsNoOpFourth = MultiPurposeSemanticsLambda(11)
        val semanticsNoOpFifth = MultiPurposeSemanticsLambda(12)
        val searchInputTestTag = MultiPurposeSemanticsLambda(13)
        val textFieldValueNoOpFirst = MultiPurposeSemanticsLambda(14)
        val textFieldValueNoOpSecond = MultiPurposeSemanticsLambda(15)
        val textFieldValueNoOpThird = MultiPurposeSemanticsLambda(16)
        val textFieldValueNoOpFourth = MultiPurposeSemanticsLambda(17)
        val semanticsNoOpSixth = MultiPurposeSemanticsLambda(18)
        val intNoOp = MultiPurposeSemanticsLambda(19)
        val stringNoOp = MultiPurposeSemanticsLambda(20)
        val fadeTransition = MultiPurposeSemanticsLambda(21)
    }

    // kind selects which of the shared lambda bodies runs; all but the last return Unit.
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "close dialog"
            Unit
        }
        // This makes test tags in this node's subtree visible as resource ids to UI test tools
        // that read ids.
        8 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        // Tests can find the node by this tag.
        13 -> {
            (p1 as SemanticsPropertyReceiver).testTag = "search_input"
            Unit
        }
        // These kinds only check the argument: a null argument or one of another type throws a
        // cast exception, and nothing else happens.
        0, 9, 10, 11, 12, 18 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        // The argument must be a non-null Boolean, and its value is ignored.
        1, 2, 3, 4, 5, 6 -> {
            p1 as Boolean
            Unit
        }
        // The argument must be a TextFieldValue, and its text and selection are ignored.
        14, 15, 16, 17 -> {
            p1 as TextFieldValue
            Unit
        }
        // Any Number is accepted, not only Int, and the converted value is thrown away.
        19 -> {
            (p1 as Number).toInt()
            Unit
        }
        20 -> {
            p1 as String
            Unit
        }
        else -> {
            // Kind 21 and any unlisted kind reach this branch, and the argument must be a
            // transition scope.
            p1 as AnimatedContentTransitionScope<*>
            // tween(220, 90) runs for 220 ms after a 90 ms delay, so the old content fades out
            // from 0 to 90 ms and the new content fades in from 90 to 310 ms, with no overlap.
            fadeIn(tween(220, 90)) togetherWith fadeOut(tween(90))
        }
    }
}
