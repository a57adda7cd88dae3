/*
 * Switches between bottom-navigation tabs, each hosted in its own NavHostFragment looked up by tag
 * from navManager.tagsById, inside one fragment transaction. The chosen tab is shown, resumed and
 * made the primary navigation fragment, while the other tabs are hidden and capped at STARTED; the
 * choice is also pushed onto navManager.history and its NavController is stored as the selected
 * one.
 */
package com.calrivik.android.ui.common

import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.common.extensions.isNotNull

class BottomNavItemClickListener(
    private val menuItem: MenuItem,
    private val navManager: BottomNavManager
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val title = menuItem.title
        // The switch is skipped when the item has no title or the FragmentManager has already
        // saved state, since committing a transaction after that throws; the outer click callback
        // at the end still runs either way.
        if (!title.isNullOrEmpty() && !navManager.fragmentManager.isStateSaved) {
            menuItem.isChecked = true
            navManager.history.push(menuItem.itemId)

            val tags = navManager.tagsById
            val selectedTag = tags[menuItem.itemId]

            if (selectedTag.isNotNull()) {
                val fm = navManager.fragmentManager
                val selectedFragment = fm.findFragmentByTag(selectedTag) as NavHostFragment
                val ft = fm
                    .beginTransaction()
                    .show(selectedFragment)
                    .setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED)
                    .setPrimaryNavigationFragment(selectedFragment)

                for (index in 0 until tags.size()) {
                    val tagId = tags.keyAt(index)
                    val tag = tags.valueAt(index)

                    if (tag != selectedTag) {
                        // The !! means every tag in the map must already have a fragment added
                        // under it, or this throws.
                        val navFragment = fm.findFragmentByTag(tag)!!
                        ft
                            .hide(navFragment)
                            .setMaxLifecycle(navFragment, Lifecycle.State.STARTED)
                    }
                }
                ft.commit()
                navManager.selectedNavController = selectedFragment.navController
            }
        }

        navManager.onMenuItemClickListener?.invoke(menuItem)

        return true
    }
}
