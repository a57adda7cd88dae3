/*
 * Switches the basket screen between its normal and remove layouts when a view is clicked. Each
 * branch sets the toolbar back button, the give-up, trash and select-all controls, the trash icon
 * and the adapter's remove flag to opposite values.
 */
package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setViewsGone
import com.calrivik.android.common.extensions.setViewsVisible
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.FragmentBasketBinding

// Mode 0 leaves the remove mode, any other mode enters it.
internal class RemoveModeToggle private constructor(
    private val mode: Int,
    private val binding: FragmentBasketBinding,
    private val fragment: BasketFragment
) : (View) -> Unit {

    /**
     * Passing the binding before the fragment selects mode 1, the branch that enters remove mode.
     */
    constructor(binding: FragmentBasketBinding, fragment: BasketFragment) : this(1, binding, fragment)

    /**
     * Passing the fragment before the binding selects mode 0, the branch that leaves remove mode.
     */
    constructor(fragment: BasketFragment, binding: FragmentBasketBinding) : this(0, binding, fragment)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                // On leaving, the adapter is switched before the views change; on entering, it is
                // switched last.
                fragment.basketAdapter.setRemoveMode(false)
                binding.toolbar.setBackVisibility(true)
                setViewsGone(binding.tvGiveUp, binding.tvTrash, binding.chkSelectAll)
                binding.ivTrash.visible()
            }
            else -> {
                binding.toolbar.setBackVisibility(false)
                setViewsVisible(binding.tvGiveUp, binding.tvTrash, binding.chkSelectAll)
                // Select-all is unchecked each time remove mode is entered, so an earlier check
                // does not carry over.
                binding.chkSelectAll.setState(false)
                binding.ivTrash.gone()
                fragment.basketAdapter.setRemoveMode(true)
            }
        }
    }
}
