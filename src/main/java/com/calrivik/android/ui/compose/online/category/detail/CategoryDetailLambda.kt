/*
 * Supplies shared function objects whose behavior is picked by an index: 0 and 1 make a navigation
 * argument string-typed, while 2 and 3 only cast their input.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class CategoryDetailLambda(private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(values: Any?) {
        when (index) {
            0 -> (values as NavArgumentBuilder).type = NavType.StringType
            1 -> (values as NavArgumentBuilder).type = NavType.StringType
            // The casting branches change nothing, and an argument of the wrong type throws
            // ClassCastException.
            2 -> values as TextFieldValue
            else -> values as CategoryDetailEvent
        }
    }

    /**
     * JvmField exposes each instance as a static field, so callers reuse one object per behavior.
     */
    companion object {
        @JvmField
        val firstStringArgument = CategoryDetailLambda(0)

        @JvmField
        val secondStringArgument = CategoryDetailLambda(1)

        @JvmField
        val textFieldValueNoOp = CategoryDetailLambda(2)

        @JvmField
        val eventNoOp = CategoryDetailLambda(3)
    }
}
