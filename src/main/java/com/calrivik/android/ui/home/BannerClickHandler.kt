/*
 * Handles two home-screen callbacks, and the mode picks which one. Mode 0 treats the argument as a
 * tapped banner: it logs a promotion view, opens the banner link as a deeplink and saves the pager
 * position, all through the fragment's fields. Any other mode records a location-consent Boolean
 * as a user property.
 */
package com.calrivik.android.ui.home

import android.net.Uri
import com.calrivik.android.common.util.DeeplinkProvider
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.util.Session

class BannerClickHandler(private val fragment: HomeFragment,
                         private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        // Any mode other than 0 expects obj to be a Boolean, and a value of another type fails the
        // cast.
        when (mode) {
            0 -> {
                val banner = obj as Banner?
                if (fragment.isAdded) {
                    if (banner != null) {
                        // The one fixed store home link skips analytics, the deeplink and the
                        // position save, but bannerContentVM is still cleared below.
                        if (banner.link != "https://www.store.example/home") {
                            // The position is one-based: the first banner in lastBannerList
                            // reports "1", and a banner not found in the list reports "0".
                            fragment.firebaseAnalyticsHelper.viewPromotion(
                                false,
                                banner.id ?: "",
                                banner.title ?: "",
                                banner.title ?: "",
                                ((fragment.lastBannerList.indexOf(banner) + 1).toString()),
                                Session.storeId
                            )
                            banner.link?.let { link ->
                                if (link.isNotEmpty()) {
                                    fragment.trackBannerPromotion(banner, false)
                                    // The deeplink is resolved from the grandparent fragment, with
                                    // categories and active orders read from the view model's
                                    // current HomeState.
                                    DeeplinkProvider.handleDeeplink(
                                        fragment.requireParentFragment()
                                            .requireParentFragment(), Uri.parse(link),
                                        (fragment.homeViewModel.state.value as HomeState).categoryList,
                                        (fragment.homeViewModel.state.value as HomeState).activeOrders
                                    )
                                }
                            }

                            fragment.homeViewModel.setLastClickedPosition(fragment.binding.vpBanner.currentItem)
                        }

                        fragment.bannerContentVM.clear()
                    }
                }
            }

            else -> fragment.firebaseAnalyticsHelper.setUserProperty(
                "location_consent",
                obj as Boolean
            )
        }
    }

}

/**
 * The step after the user allowed the location in the home's location lookup (HomeEffectCollector's
 * RequestUserCoordinate): mode 1 records the consent.
 */
fun LocationPermissionAction(fragment: HomeFragment, mode: Int): () -> Unit = { BannerClickHandler(fragment, mode)(true) }
