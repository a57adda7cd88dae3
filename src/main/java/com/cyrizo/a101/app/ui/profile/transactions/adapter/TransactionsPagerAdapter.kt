/*
 * Supplies a fixed two-page ViewPager2: position 0 holds the shopping fragment and position 1 the
 * transaction fragment. Both pages are created with the isFromNav flag given to this adapter.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment

class TransactionsPagerAdapter(host: Fragment, val isFromNav: Boolean) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 and 1 falls back to the shopping page.
        return when (position) {
            0 -> A101PlusShoppingFragment.newInstance(isFromNav)
            1 -> A101PlusTransactionFragment.newInstance(isFromNav)
            else -> A101PlusShoppingFragment.newInstance(isFromNav)
        }
    }
}
