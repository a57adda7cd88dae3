package com.calrivik.android.ui.common

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.ArrayDeque

/**
 * One NavHostFragment per tab of the bottom navigation, each with its own graph and back stack;
 * the selected tab's host is shown and resumed, the others are hidden (see
 * BottomNavItemClickListener). Tab i of the menu shows navGraphIds[i].
 */
class BottomNavManager(
    val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val bottomNavigationView: BottomNavigationView,
    private val navGraphIds: List<Int>,
) {
    /** Menu item id -> tag of that tab's NavHostFragment. */
    val tagsById = SparseArray<String>()

    /** Menu item ids of the tabs visited, the latest first. */
    val history = ArrayDeque<Int>()

    @get:JvmName("currentNavController")
    @set:JvmName("currentNavController")
    var selectedNavController: NavController? = null

    @set:JvmName("menuItemClickListener")
    var onMenuItemClickListener: ((MenuItem) -> Unit)? = null

    init {
        setupNavController()
    }

    /**
     * Adds (or finds again after the view was recreated) the host of every tab, shows the selected
     * one and routes the menu's clicks to BottomNavItemClickListener.
     */
    fun setupNavController() {
        val menu = bottomNavigationView.menu
        val transaction = fragmentManager.beginTransaction()
        navGraphIds.forEachIndexed { index, graphId ->
            val tag = "bottomNavigation#$index"
            val itemId = menu.getItem(index).itemId
            tagsById.put(itemId, tag)
            val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
                ?: NavHostFragment.create(graphId).also { transaction.add(containerId, it, tag) }
            if (itemId == bottomNavigationView.selectedItemId) {
                transaction.show(host).setPrimaryNavigationFragment(host)
            } else {
                transaction.hide(host).setMaxLifecycle(host, Lifecycle.State.STARTED)
            }
        }
        transaction.commitNow()
        selectedNavController =
            (fragmentManager.findFragmentByTag(tagsById[bottomNavigationView.selectedItemId]) as NavHostFragment?)?.navController
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.setOnMenuItemClickListener(BottomNavItemClickListener(item, this))
        }
        if (history.isEmpty()) history.push(bottomNavigationView.selectedItemId)
    }

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Unit) {
        onMenuItemClickListener = listener
    }

    fun getSelectedNavController(): NavController? = selectedNavController

    /** Shows tab [index] unless it is shown already. */
    fun selectItem(index: Int) {
        val item = bottomNavigationView.menu.getItem(index)
        if (history.peek() != item.itemId) {
            BottomNavItemClickListener(item, this).onMenuItemClick(item)
        }
    }

    fun isSelectedTabByPos(position: Int): Boolean =
        bottomNavigationView.selectedItemId == bottomNavigationView.menu.getItem(position).itemId

    /**
     * Back inside the selected tab first, then back to the tab shown before it; false when there is
     * nowhere left to go.
     */
    fun onBackPressed(): Boolean {
        if (selectedNavController?.popBackStack() == true) return true
        if (history.size > 1) {
            history.pop()
            val previous = history.pop()
            bottomNavigationView.selectedItemId = previous
            return true
        }
        return false
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putIntArray(KEY_HISTORY, history.toIntArray())
    }

    private companion object {
        const val KEY_HISTORY = "bottom_nav_history"
    }
}
