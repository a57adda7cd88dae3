/*
 * Shows one banner, chosen by index from the activity-scoped BannerContentVM, so every banner page
 * draws on the same data and reports clicks to the same place. newInstance stores the index in the
 * arguments. onCreate turns that index into a Banner. bindScreen then loads the banner image and
 * wires a click that passes the banner back to the view model.
 */
package com.calrivik.android.ui.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.databinding.ItemBannerBinding
import com.calrivik.android.ui.base.BaseFragment

class BannerFragment : BaseFragment<ItemBannerBinding>(ItemBannerBindingInflater) {

    /**
     * Scoped to the hosting activity, so every BannerFragment in that activity gets the same
     * instance.
     */
    val bannerContentVM by activityViewModels<BannerContentVM>()
    /**
     * Stays null until onCreate finds arguments; while it is null, bindScreen loads an empty URL
     * and sets no click listener.
     */
    private var banner : Banner? = null

    companion object {
        fun newInstance(position: Int): BannerFragment {
            return BannerFragment().apply {
                try {
                    val bundle = Bundle()
                    bundle.putInt("banner_index", position)
                    arguments = bundle
                } catch (e : Exception) {
                    e.printStackTrace()
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            arguments?.let {
                banner = bannerContentVM.getBanner(it.getInt("banner_index"))
            }
        }catch (ex : Exception) {
            ex.printStackTrace()
        }

    }

    override fun bindScreen() {
        with(binding) {

            ivIcon.visible()
            val imageUrl = banner?.imageUrl
            val imageLoader = Coil.imageLoader(ivIcon.context)
            ResponseHelper.enqueueImageRequest(ImageRequest.Builder(ivIcon.context), imageUrl.orEmpty(), ivIcon, imageLoader)
            ivIcon.contentDescription = "${banner?.id}. ${getString(R.string.cd_kapida_home_screen_banner)}"

            banner?.let { clicked ->
                root.setSafeOnClickListener { bannerContentVM.setClickedBannerAction(clicked) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the superclass call, so nothing written into it is kept for
        // restoration.
        outState.clear()
    }
}
