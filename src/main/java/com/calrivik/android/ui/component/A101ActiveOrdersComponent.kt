/*
 * Shows a collapsible list of active orders together with their count. The view inflates its own
 * layout into itself, and a tap on the top row toggles the list between visible and gone. Callers
 * pass in the orders and a click listener through setList, which builds a new HomeOrderAdapter for
 * them.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.databinding.ComponentActiveOrdersBinding
import com.calrivik.android.ui.home.HomeOrderAdapter

class A101ActiveOrdersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent and attached right away, so the child
     * views are in place before init runs.
     */
    private val binding = ComponentActiveOrdersBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.apply {
            // The list's visibility is the only state the toggle uses, so an external show or hide
            // of the list also changes what the next tap does.
            clActiveOrderTop.setOnClickListener {
                if (rvActiveOrders.isVisible) {
                    rvActiveOrders.gone()
                } else {
                    rvActiveOrders.visible()
                }
            }

        }
    }

    fun setList(
        activeOrders: List<Order>,
        orderListener: HomeOrderAdapter.OrderListener
    ) {
        binding.apply {
            // Each call replaces the adapter instead of updating the old one, and the count is
            // simply the list size, so an empty list shows 0.
            rvActiveOrders.adapter = HomeOrderAdapter(activeOrders, orderListener)
            tvOrderCount.text = activeOrders.size.toString()
        }
    }

    companion object
}
