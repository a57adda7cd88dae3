/*
 * Shows a titled product list through a PersonaProductAdapter, following the same contract as the
 * other persona components. initAdapter must run first, because until then setProductList and
 * resetLoadingState are silently ignored. The popup flag is taken from Session only when the
 * adapter is created. Unlike the basic component, this one adds no touch handling and forwards a
 * loading-state reset to the adapter.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentPersonaBasketProductsBinding

@Suppress("LeakingThis")
class PersonaRecommendationComponentVariant @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ComponentPersonaBasketProductsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until initAdapter, so calls made before it are dropped.
     */
    private var productAdapter: PersonaProductAdapter? = null

    fun initAdapter(listener: PersonaProductAdapter.OnProductClickListener) {
        productAdapter = PersonaProductAdapter(listener).apply {
            // Set once here from Session. It is true if the store is the default, there is no
            // address, or the user is not logged in.
            this.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
        }
        binding.rvDiscountArea.adapter = productAdapter
    }

    fun isAdapterInitialized(): Boolean = productAdapter != null

    fun resetLoadingState() {
        // No-op when initAdapter has not been called.
        productAdapter?.resetLoadingState()
    }

    fun setTitle(title: String) {
        // A blank title hides the view, and a later non-blank title only sets the text.
        if (title.isBlank()) {
            binding.tvPersonaTitle.gone()
        } else {
            binding.tvPersonaTitle.text = title
        }
    }

    fun setProductList(productList: List<Product>, basketMap: HashMap<String, Int>) {
        // The basket map is passed along with the products so the adapter can show them together.
        productAdapter?.setItems(productList, basketMap)
    }
}
