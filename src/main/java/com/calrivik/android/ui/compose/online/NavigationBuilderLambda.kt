/*
 * Packs fourteen one-argument callbacks into one class, choosing the behavior from the kind fixed
 * at construction. The kinds cover navigation DSL setup for a deep link and two string arguments,
 * constant results, no-ops, and reducers that return an altered copy of A101OnlineViewState. The
 * companion holds one named instance per kind.
 */
package com.calrivik.android.ui.compose.online

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType

import com.calrivik.android.core.designsystem.component.BasketSummary

/**
 * Navigasyon ve durum güncellemelerinde kullanılan küçük lambdalar; hangisinin çalışacağını [kind] belirler.
 */
class NavigationBuilderLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts holder to the type it needs, so passing the wrong holder for a kind throws
     * ClassCastException. Kinds outside 0 to 12, such as 13 or -1, fall through to the else
     * reducer.
     */
    override fun invoke(holder: Any?): Any? {
        return when (kind) {
            // Sets the deep link URI pattern on the builder and returns Unit.
            0 -> {
                (holder as NavDeepLinkDslBuilder).uriPattern = "a101://online/redirect?pageName=ONLINE"
                Unit
            }
            // Declares a nullable string navigation argument. Kind 2 does the same for a second
            // argument.
            1 -> {
                val builder = holder as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            2 -> {
                val builder = holder as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            // Returns the constant 200 and ignores holder. Kind 4 is identical.
            3 -> 200
            4 -> 200
            // Kinds 5 to 7 ignore their input and return Unit.
            5 -> Unit
            6 -> Unit
            7 -> Unit
            // Positional copy that keeps the first property, sets the second to false and sets the
            // third to null. Any properties after the third keep their current values through
            // copy's defaults.
            8 -> (holder as A101OnlineViewState).run { copy(component1(), false, null) }
            // Keeps the first three properties and replaces the fourth with a new BasketSummary
            // built from 0 and an empty string.
            9 -> (holder as A101OnlineViewState).run {
                copy(component1(), component2(), component3(), BasketSummary(0, ""))
            }
            // Kinds 10 and 11 only turn showUpdatedPoliciesDialog off and keep every other
            // property.
            10 -> (holder as A101OnlineViewState).copy(showUpdatedPoliciesDialog = false)
            11 -> (holder as A101OnlineViewState).copy(showUpdatedPoliciesDialog = false)
            // Keeps properties one to five, seven and eight, sets the sixth to false and the ninth
            // to null. Any later properties keep their values.
            12 -> (holder as A101OnlineViewState).run {
                copy(
                    component1(), component2(), component3(), component4(), component5(), false,
                    component7(), component8(), null
                )
            }
            else -> (holder as A101OnlineViewState).copy(showUpdatedPoliciesDialog = false, updatedPolicies = null)
        }
    }

    companion object {
        @JvmField val onlineRedirectDeepLink = NavigationBuilderLambda(0)
        @JvmField val firstNullableStringArgument = NavigationBuilderLambda(1)
        @JvmField val secondNullableStringArgument = NavigationBuilderLambda(2)
        @JvmField val firstFixedOffset = NavigationBuilderLambda(3)
        @JvmField val secondFixedOffset = NavigationBuilderLambda(4)
        @JvmField val ignoreEvent = NavigationBuilderLambda(5)
        @JvmField val ignoreNullableString = NavigationBuilderLambda(6)
        @JvmField val ignoreString = NavigationBuilderLambda(7)
        @JvmField val resetSecondAndThirdReducer = NavigationBuilderLambda(8)
        @JvmField val clearBasketSummaryReducer = NavigationBuilderLambda(9)
        @JvmField val firstHidePoliciesDialogReducer = NavigationBuilderLambda(10)
        @JvmField val secondHidePoliciesDialogReducer = NavigationBuilderLambda(11)
        @JvmField val resetSixthAndLastReducer = NavigationBuilderLambda(12)
        @JvmField val dismissUpdatedPoliciesReducer = NavigationBuilderLambda(13)
    }
}
