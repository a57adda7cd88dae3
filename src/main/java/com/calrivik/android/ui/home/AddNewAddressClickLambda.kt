/*
 * Click handler that sends AddNewAddressClicked to the fragment's home view model each time it is
 * invoked.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

class AddNewAddressClickLambda(val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.homeViewModel.setEvent(HomeEvent.AddNewAddressClicked)
    }
}
