package androidx.compose.material

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy for the icon and optional label of a navigation item.
 * [a] selects the placement: 0 places like a bottom navigation item, anything else like a navigation rail item.
 */
class O0(
    @JvmField val b: Function2<*, *, *>?,
    @JvmField val c: Float,
    @JvmField val a: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Throws NoSuchElementException if no child has layoutId "icon". The icon is measured with
        // the incoming constraints unchanged.
        val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)
        val label = b
        // The label is only measured when there is one, with its minimum height relaxed.
        val labelPlaceable: Placeable? = if (label != null) {
            // A label in b with no "label" child throws here. A minimum height of 0 lets the label
            // be shorter than the item.
            measurables.first { it.layoutId == "label" }.measure(constraints.copy(minHeight = 0))
        } else {
            null
        }
        // The branches test b rather than labelPlaceable. The !! below holds because
        // labelPlaceable is non-null exactly when b is non-null.
        return when (a) {
            0 -> if (label == null) {
                BottomNavigationKt.`_access$placeIcon_3p2s80s`(this, iconPlaceable, constraints)
            } else {
                BottomNavigationKt.`_access$placeLabelAndIcon_DIyivk0`(this, labelPlaceable!!, iconPlaceable, constraints, c)
            }
            else -> if (label == null) {
                NavigationRailKt.`_access$placeIcon_3p2s80s`(this, iconPlaceable, constraints)
            } else {
                NavigationRailKt.`_access$placeLabelAndIcon_DIyivk0`(this, labelPlaceable!!, iconPlaceable, constraints, c)
            }
        }
    }
}
