/*
 * Handles a click on the delete-account warning screen. In mode 0 it logs out through the
 * fragment's plusInterface; in any other mode it navigates from the warning fragment to the reason
 * list.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class DeleteAccountWarningClickListener(
    private val fragment: A101PlusDeleteAccountWarningFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // 0 signs out, any other mode continues to the reason list
            0 -> {
                fragment.plusInterface.onLogout()
            }
            else -> {
                // The warning fragment's destination id is passed along with the generated
                // directions to navigateSafe.
                fragment.navigateSafe(
                    A101PlusDeleteAccountWarningFragmentDirections.actionDeleteAccountWarningFragmentToReasonListFragment(),
                    R.id.deleteAccountWarningFragment
                )
            }
        }
    }
}
