/*
 * Listens for the back key and sends BackClicked to the fragment's view model when the key is
 * released.
 */
package com.calrivik.android.ui.catalog

import android.view.KeyEvent
import android.view.View

class CatalogBackKeyListener(
    private val fragment: CatalogFragment
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Checking ACTION_UP stops one press from sending two events.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.viewModel.setEvent(CatalogEvent.BackClicked)
            true
        } else {
            false
        }
    }
}
