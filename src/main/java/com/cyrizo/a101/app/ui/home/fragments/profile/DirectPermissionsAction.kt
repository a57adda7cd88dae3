/*
 * Invokes directPermissions on the profile fragment's context when called; every index value takes
 * the same call.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.extensions.directPermissions

class DirectPermissionsAction(private val fragment: A101PlusProfileFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.requireContext().directPermissions()
            else -> fragment.requireContext().directPermissions()
        }
    }
}
