/*
 * Hosts a horizontal-style product list for the basket screen: the constructor inflates the
 * persona basket layout into this ConstraintLayout, initAdapter builds a BasketPersonaAdapter and
 * attaches it to rvDiscountArea, and setProductList pushes products plus basket quantities into
 * it. Callers must run initAdapter first, because setProductList does nothing while the adapter is
 * null, and isAdapterInitialized lets them check that state.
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
import com.calrivik.android.ui.basket.BasketPersonaAdapter

class PersonaBasketRecommendationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until initAdapter runs, so every call through it is skipped before then.
     */
    private var basketAdapter: BasketPersonaAdapter? = null

    /**
     * Inflated with attachToRoot true during construction, so the layout becomes this view's child
     * before any method can touch its views.
     */
    private val productsBinding: ComponentPersonaBasketProductsBinding =
        ComponentPersonaBasketProductsBinding.inflate(
            LayoutInflater.from(context), this, true
        )


    fun initAdapter(listener: BasketPersonaAdapter.OnProductClickListener) {
        basketAdapter = BasketPersonaAdapter(onProductClickListener = listener)
        // The popup flag is true if any one of the three Session conditions holds, and it is read
        // only once here, so later Session changes reach the adapter only if initAdapter runs
        // again.
        basketAdapter?.shouldShowPopup =
            Session.isDefaultStore ||
                    !Session.hasAddress() || !Session.isLoggedIn()
        productsBinding.rvDiscountArea.adapter = basketAdapter
    }

    fun isAdapterInitialized() = basketAdapter != null

    fun setProductList(productList: List<Product>, basketMap: HashMap<String, Int>) {
        basketAdapter?.setItems(productList, basketMap)
    }

    fun setTitle(title: String) {
        // isBlank also matches whitespace-only titles, so a title like "  " hides the title view
        // instead of showing empty text.
        if (title.isBlank()) {
            productsBinding.tvPersonaTitle.gone()
        } else {
            productsBinding.tvPersonaTitle.text = title
        }
    }

}
