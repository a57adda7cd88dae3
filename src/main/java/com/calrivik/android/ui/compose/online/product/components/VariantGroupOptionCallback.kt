/*
 * Adapts a nullable option selection into onOptionSelected calls keyed by the group's id, with
 * mode deciding how a null option is treated.
 */
package com.calrivik.android.ui.compose.online.product.components

import com.calrivik.android.ui.compose.online.product.VariantGroup
import com.calrivik.android.ui.compose.online.product.VariantOption

// Modes 0 and 1 require an option; any other mode ignores a missing one.
class VariantGroupOptionCallback(
    private val mode: Int,
    private val onOptionSelected: (String, VariantOption) -> Unit,
    private val group: VariantGroup,
) : (VariantOption?) -> Unit {

    override operator fun invoke(option: VariantOption?) {
        // Any mode other than 0 or 1, for example -1 or 2, drops a null option silently.
        when (mode) {
            0 -> onOptionSelected(group.id, option!!)
            1 -> onOptionSelected(group.id, option!!)
            else -> { if (option != null) onOptionSelected(group.id, option) }
        }
    }
}
