/*
 * Shows a horizontal list of products in a card whose corner radius can be set, plus a see-all
 * link. The host calls updateItems. The first call builds the adapter, the horizontal layout
 * manager and the spacing, and later calls only submit new lists. Product taps come back through
 * onMepProductClick, which logs an analytics event and then forwards the item to the shared
 * productListListener, the same listener the scroll watcher and the adapter use.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.home.adapter.ProductsAdapter
import com.cyrizo.a101.app.ui.home.adapter.ProductsHorizontalSpaceItemDecoration
import com.cyrizo.a101.app.ui.home.adapter.ProductsViewItem
import com.cyrizo.a101.app.ui.home.fragments.campaigns.OnProductClickListener
import com.cyrizo.a101.app.utils.event.EventTracker
import com.cyrizo.a101.databinding.ComponentA101PlusHomeProductBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class A101PlusHomeProductComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_A101PlusHomeProductComponent(
    context, attrs
), OnProductClickListener {

    /**
     * Stays null until updateItems or a direct assignment sets it. Every use goes through a
     * null-safe call, so a missing listener silently drops scrolls, clicks and navigation.
     */
    var productListListener: ProductListClickListener? = null
    private lateinit var adapter: ProductsAdapter
    private val binding: ComponentA101PlusHomeProductBinding

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var firebaseInterface: FirebaseInterface

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.component_a101_plus_home_product, this, true
        )

        binding.tvSeeAll.setSafeOnClickListener(SeeAllProductClickHandler(this))

        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // While no listener is set, the check is false, so this scroll listener stays attached
            // and keeps asking on every scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stop listening once the listener reports the scroll as handled
                if (productListListener?.onProductScroll() == true){
                    binding.rvItems.removeOnScrollListener(this)
                }
            }
        })
    }

    fun setCornerRadius(radius: Float){
        binding.setRadius(radius)
    }

    /**
     * The item may be null. The event is still sent, with null values, before navigation is handed
     * to the listener.
     */
    override fun onMepProductClick(item: ProductItems?) {
        firebaseInterface.event(
            "PLS_click_homepage_product", listOf(
                "PLS_campaignCode" to item?.campaignCode,
                "PLS_productName" to item?.name,
                "PLS_productCode" to item?.code
            )
        )
        productListListener?.navigateToProductDetail(item)

    }

    fun updateItems(
        productItems: List<ProductsViewItem>,
        productListListener: ProductListClickListener?
    ) {
        // Only the first call stores the listener and builds the adapter. On later calls the
        // listener argument is ignored and only the list changes.
        if (!::adapter.isInitialized) {
            this.productListListener = productListListener
            adapter = ProductsAdapter(this, this.productListListener)
            binding.rvItems.adapter = adapter
            binding.rvItems.layoutManager =
                LinearLayoutManager(binding.rvItems.context, RecyclerView.HORIZONTAL, false)
            // Keeps a second spacing decoration from stacking on the list, which would double the
            // 20-margin gap between items.
            if (binding.rvItems.itemDecorationCount == 0) {
                binding.rvItems.addItemDecoration(
                    ProductsHorizontalSpaceItemDecoration(
                        binding.rvItems.context.resources.getDimensionPixelSize(R.dimen.margin20)
                    )
                )
            }
        }
        // The adapter is only read here, after the block above has made sure it exists on the
        // first call.
        adapter.submitList(productItems)
    }
}
