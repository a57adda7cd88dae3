/*
 * Implements a one-argument function whose behavior depends on kind and works on the shared items
 * list. Kinds 1 to 4 return a copy of a screen state with one list field set to items. Kind 0
 * changes the Reason elements' selection, and any other kind appends to the list; both return
 * Unit.
 */
package com.calrivik.android.ui.component

import com.calrivik.android.data.remote.model.output.Reason
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsUIState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(val kind: Int, val items: ArrayList<Any?>) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                // Only the Reason at the given position becomes selected. For example, index 2 of
                // four reasons selects just the third, and an out-of-range index clears them all.
                items.forEachIndexed { itemIndex, reason ->
                    (reason as Reason).selectedValue = itemIndex == index
                }
                return Unit
            }

            1 -> {
                val currentState = p1 as PlusUIState
                return currentState.copy(profitableData = items)
            }

            2 -> {
                val currentState = p1 as HelpAndSupportUIState
                return currentState.copy(sssItems = items)
            }

            3 -> {
                val currentState = p1 as RecipesUIState
                return currentState.copy(recipeMediaList = items)
            }

            4 -> {
                val currentState = p1 as ReelsUIState
                return currentState.copy(recipeList = items)
            }

            5 -> {
                val value = p1 as String
                items.add(value)
                return Unit
            }
        }
        // Kinds not handled above, such as kind 5, append p1 as a String.
        val value = p1 as String
        items.add(value)
        return Unit
    }
}
