/*
 * Shows home-screen persona recommendations in rvDiscountArea through HomePersonaAdapter, with the
 * recommendation title in tvDiscountArea. initAdapter builds the adapter, sets its popup flag from
 * Session and attaches it at once; setProductList then passes basket quantities and the
 * HomeRecommendation to the adapter and copies its title. Before initAdapter, setProductList only
 * updates the title.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentPersonaHomeProductsBinding
import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.ui.home.HomePersonaAdapter

class PersonaHomeRecommendationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var homeAdapter: HomePersonaAdapter? = null

    private val homeProductsBinding: ComponentPersonaHomeProductsBinding =
        ComponentPersonaHomeProductsBinding.inflate(
            LayoutInflater.from(context), this, true
        )





    fun initAdapter(listener: HomePersonaAdapter.OnProductClickListener) {
        homeAdapter = HomePersonaAdapter(onProductClickListener = listener)
        // True if the store is the default, there is no address or the user is logged out; fixed
        // until initAdapter is called again.
        homeAdapter?.shouldShowPopup =
            Session.isDefaultStore ||
                    !Session.hasAddress() || !Session.isLoggedIn()
        homeProductsBinding.rvDiscountArea.adapter = homeAdapter
    }

    fun isAdapterInitialized() = homeAdapter != null

    fun setDisplayName(displayName: String?) {
        // A null name leaves the previous title text in place.
        displayName?.let { homeProductsBinding.tvDiscountArea.text = it }
    }

    fun setProductList(basketMap: HashMap<String, Int>, homeRecommendation: HomeRecommendation) {
        // Skipped while the adapter is null, but the title below is still applied.
        homeAdapter?.setItems(basketMap, homeRecommendation)
        setDisplayName(homeRecommendation.title)
    }

}
