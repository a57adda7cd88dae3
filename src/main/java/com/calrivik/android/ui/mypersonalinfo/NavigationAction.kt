/*
 * Navigation callback whose branch picks the move: 0 pops this screen off the back stack, and any
 * other value opens communication preferences.
 */
package com.calrivik.android.ui.mypersonalinfo

import androidx.navigation.fragment.findNavController

class NavigationAction(
    private val fragment: MyPersonalInfoFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            else -> {
                val directions = MyPersonalInfoFragmentDirections
                    .myPersonalInfoToCommunicationPreferences()
                fragment.findNavController().navigate(directions)
            }
        }
    }
}
