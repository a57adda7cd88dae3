/*
 * Shows a titled product list through a SearchPersonaAdapter. The host must call initAdapter
 * before setProductList, because the adapter only exists after that call and earlier product
 * updates are dropped. The shouldShowPopup flag is computed from Session once, at adapter
 * creation.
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
import com.calrivik.android.databinding.ComponentPersonaSearchProductsBinding
import com.calrivik.android.ui.search.SearchPersonaAdapter

@Suppress("LeakingThis")
class PersonaSearchRecommendationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentPersonaSearchProductsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until initAdapter. isAdapterInitialized reports exactly this.
     */
    private var searchAdapter: SearchPersonaAdapter? = null

    fun initAdapter(listener: SearchPersonaAdapter.OnProductClickListener) {
        searchAdapter = SearchPersonaAdapter(listener).apply {
            // True if any of the three session checks holds, for example a guest user with no
            // login.
            this.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
        }
        binding.rvDiscountArea.adapter = searchAdapter
    }

    fun isAdapterInitialized(): Boolean = searchAdapter != null

    fun setTitle(title: String) {
        // Blank means empty or whitespace only. This branch hides the title but does not restore
        // visibility for later titles.
        if (title.isBlank()) {
            binding.tvPersonaTitle.gone()
        } else {
            binding.tvPersonaTitle.text = title
        }
    }

    fun setProductList(productList: List<Product>, basketMap: HashMap<String, Int>) {
        // Ignored until the adapter exists.
        searchAdapter?.setItems(productList, basketMap)
    }
}
