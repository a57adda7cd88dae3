/*
 * Shows a discounted-products section: a title, a see-all link and a list in rvDiscountArea backed
 * by HomeSpecialDiscountAdapter. initAdapter creates the adapter and wires the cart callbacks but
 * does not attach it; setAdvantageousPrice refreshes the popup flag from Session, hands over
 * products and basket quantities, attaches the adapter on its first call and reveals
 * clDiscountArea. initAdapter must come first, or setAdvantageousPrice attaches no adapter and
 * still shows an empty area.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.ItemAdvantageousPrices
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentPersonaDiscountedProductsBinding
import com.calrivik.android.ui.home.HomeSpecialDiscountAdapter

class PersonaDiscountedProductsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var componentId: String? = null
    private var discountedAdapter: HomeSpecialDiscountAdapter? = null
    private val discountedProductsBinding: ComponentPersonaDiscountedProductsBinding =
        ComponentPersonaDiscountedProductsBinding.inflate(
            LayoutInflater.from(context), this, true
        )




    fun initAdapter(
        listener: HomeSpecialDiscountAdapter.OnProductClickListener,
        productsAddedToCart: ((String, String) -> Unit)?,
        productsRemovedFromCart: ((String) -> Unit)?
    ) {
        // Unlike the other persona components, the adapter is not attached to the RecyclerView
        // here; that happens on the first setAdvantageousPrice call.
        discountedAdapter = HomeSpecialDiscountAdapter(listener)
        // Each caller callback is wrapped so a null id from the adapter arrives as an empty
        // string, e.g. id null with code "A1" calls added("", "A1"); a null callback leaves the
        // adapter's callback null.
        discountedAdapter?.productsAddedToCart = productsAddedToCart?.let { added -> { id, code -> added(id.orEmpty(), code) } }
        discountedAdapter?.productsRemovedFromCart = productsRemovedFromCart?.let { removed -> { id -> removed(id.orEmpty()) } }
    }

    fun isAdapterInitialized() = discountedAdapter != null

    fun setAdvantageousPrice(
        productList: List<ItemAdvantageousPrices>?,
        basketMap: HashMap<String, Int>?
    ) {
        // Recomputed on every call, so the flag follows the current Session state rather than the
        // state at init time.
        discountedAdapter?.shouldShowPopup =
            Session.isDefaultStore ||
                    !Session.hasAddress() || !Session.isLoggedIn()
        with(discountedProductsBinding) {
            // A null adapter on the RecyclerView marks the first call; items are set before
            // attaching so the first layout already has data.
            if (rvDiscountArea.adapter == null) {
                if (productList != null && basketMap != null) {
                    discountedAdapter?.setProductsWithBasket(
                        productList,
                        basketMap
                    )
                }
                // PREVENT_WHEN_EMPTY makes the RecyclerView hold back restoring its saved scroll
                // position until the adapter has items.
                discountedAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                rvDiscountArea.adapter = discountedAdapter
            } else {
                // Later calls only replace the data; if either argument is null, the items already
                // shown stay as they were.
                if (productList != null && basketMap != null) {
                    discountedAdapter?.setProductsWithBasket(
                        productList,
                        basketMap
                    )
               }
            }
            // Runs on every call, even when both arguments are null.
            clDiscountArea.visible()
        }
    }

    fun setDisplayName(displayName: String?) {
        // A null name keeps whatever text the title already has.
        displayName?.let { discountedProductsBinding.tvDiscountArea.text = it }
    }

    fun setOnClickSeeAll(onClick: () -> Unit) {
        discountedProductsBinding.tvSeeAllArea.setSafeOnClickListener { onClick.invoke() }
    }

    fun showDiscountArea(show: Boolean) {
        with(discountedProductsBinding) {
            // Only the title and the see-all link are toggled; the list and clDiscountArea keep
            // their visibility.
            tvDiscountArea.visibleIf(show)
            tvSeeAllArea.visibleIf(show)
        }
    }

}
