/*
 * Logs an analytics event through the fragment when the second or third tab is selected. Position
 * 0, unselection and reselection log nothing.
 */
package com.cyrizo.a101.app.ui.profile.plus

import com.google.android.material.tabs.TabLayout

class GladPlusTabSelectedListener(
    private val fragment: A101PlusGladPlusFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            1 -> fragment.firebaseInterface.event("PLS_this_month_tab_click")
            2 -> fragment.firebaseInterface.event("PLS_this_year_tab_click")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
