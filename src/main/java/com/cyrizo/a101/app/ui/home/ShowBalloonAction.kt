package com.cyrizo.a101.app.ui.home

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.cyrizo.a101.R
import com.skydoves.balloon.Balloon

/**
 * Shows [balloon] below the transaction history tab, if that tab exists.
 */
fun showBalloonAction(fragment: A101PlusHomeFragment, balloon: Balloon) {
        // findViewById returns null if no such item exists, and then the balloon is not shown.
        val view = fragment.dataBinding.bottomNavigation.findViewById<BottomNavigationItemView>(R.id.transactionHistoryFragment)
        view?.let { balloon.showAlignBottom(it) }
}
