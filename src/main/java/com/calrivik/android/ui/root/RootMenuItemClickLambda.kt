/*
 * Maps bottom navigation clicks to root events: an untitled item comes first, then the clicked id
 * is compared with the ids at fixed menu positions 2, 4 and 0, in that order.
 */
package com.calrivik.android.ui.root

import android.view.MenuItem
import com.calrivik.android.data.util.Session

// Handles bottom navigation item clicks; an untitled item opens the service selection.
internal class RootMenuItemClickLambda(private val fragment: RootFragment) :
    (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        if (menuItem.title.isNullOrEmpty()) {
            fragment.viewModel.setEvent(RootEvent.ServiceSelectionClick)
        } else if (menuItem.itemId == fragment.binding.navView.menu.getItem(2).itemId) {
            fragment.viewModel.setEvent(RootEvent.AdvancedCart)
         } else if (menuItem.itemId == fragment.binding.navView.menu.getItem(4).itemId) {
            fragment.viewModel.setEvent(RootEvent.GoToProfile)
        } else if (menuItem.itemId == fragment.binding.navView.menu.getItem(0).itemId) {
            // The item at position 0 acts only while the session flag says a product list is
            // showing; the flag is cleared first, then clickTab(0) and clearTab run.
            if (Session.currentFragmentProductList == true) {
                Session.currentFragmentProductList = false
                fragment.clickTab(0)
                fragment.clearTab()
            }
        }
    }
}
