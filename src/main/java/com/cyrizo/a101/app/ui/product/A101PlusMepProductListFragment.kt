/*
 * Shows a two-column grid of products delivered through a fragment result, and opens a detail
 * dialog for a tapped product. bindScreen registers a result listener whose bundle carries the
 * list under ARG_MEP_PRODUCT_LIST. setAdapter then builds an A101PlusMepProductsAdapter that calls
 * back into onMepProductClick. A click logs an analytics event, turns the product into JSON with
 * Gson, and navigates with that string as the only argument. onDestroyView detaches the adapter
 * and unbinds, and onResume reports the screen name each time the fragment resumes.
 */
package com.cyrizo.a101.app.ui.product

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.ui.home.fragments.campaigns.OnProductClickListener
import com.cyrizo.a101.app.ui.home.fragments.main.MainUiState
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel
import com.cyrizo.a101.app.utils.GridSpacingItemDecoration
import com.cyrizo.a101.databinding.FragmentA101PlusMepCampaignListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusMepProductListFragment : Hilt_A101PlusMepProductListFragment<FragmentA101PlusMepCampaignListBinding>(
    R.layout.fragment_a101_plus_mep_campaign_list
), OnProductClickListener {

    private val viewModel by viewModels<MainViewModel>()

    override fun getBaseViewModel(): BaseViewModel<MainUiState> = viewModel

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = viewModel
        // The result key is also the bundle key. If the value is missing or is not a list, the
        // safe cast yields null and setAdapter shows nothing.
        setFragmentResultListener(ARG_MEP_PRODUCT_LIST) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            setAdapter(bundle.getSerializable(ARG_MEP_PRODUCT_LIST) as? ArrayList<ProductItems>)
        }
    }

    // Two-column grid; nothing is shown when the list is null or empty
    internal fun setAdapter(products: ArrayList<ProductItems>?) {
        if (!products.isNullOrEmpty()) {
            // The fragment itself is passed as the listener, so taps on grid rows arrive at
            // onMepProductClick.
            val adapter = A101PlusMepProductsAdapter(products, this)
            dataBinding.rvMep.addItemDecoration(GridSpacingItemDecoration(2, dip(15), false))
            dataBinding.rvMep.setItemViewCacheSize(0)
            dataBinding.rvMep.adapter = adapter
        }
    }

    override fun onMepProductClick(productItems: ProductItems?) {
        // The event is sent even for a null product, with null parameter values.
        firebaseInterface.event(
            ON_CLICK_PRODUCT,
            listOf(
                CAMPAIGN_CODE to productItems?.campaignCode,
                PRODUCT_NAME to productItems?.name,
                PRODUCT_CODE to productItems?.code
            )
        )
        productItems?.let {
            val gson = Gson()
            // Navigating only from the list destination ignores a repeated tap once navigation has
            // moved on, where the action could not be found from the new destination.
            if (findNavController().currentDestination?.id == R.id.mepProductListFragment) {
                findNavController().navigate(
                    A101PlusMepProductListFragmentDirections.actionMepProductListToProductDetailDialog(
                        gson.toJson(productItems)
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, which holds this fragment as its listener, before the binding is
        // unbound.
        dataBinding.rvMep.adapter = null
        dataBinding.unbind()
    }

    companion object {
        private const val ARG_MEP_PRODUCT_LIST = "ARG_MEP_PRODUCT_LIST"
        private const val ON_CLICK_PRODUCT = "PLS_click_productlist_page_product"
        private const val CAMPAIGN_CODE = "PLS_campaignCode"
        private const val PRODUCT_NAME = "PLS_productName"
        private const val PRODUCT_CODE = "PLS_productCode"
        private const val MY_PBH_LIST_PAGE = "PLS_pbhListe"
    }

    override fun onResume() {
        super.onResume()
        javaClass.firebaseScreenName(firebaseInterface, MY_PBH_LIST_PAGE)
    }
}
