/*
 * init runs once, then each state is applied to the views while the view lifecycle is RESUMED;
 * collection stops below RESUMED and restarts on every resume.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ScreenStartCollector(
    val fragment: A101PlusCampaignsFragment
) {

    suspend fun collect() {
        with(fragment) {
            campaignsViewModel.init()

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                campaignsViewModel.uiState.collect {
                    // A new collector is created for each emitted state; it holds no state of its
                    // own besides the fragment.
                    CampaignsStateCollector(fragment).emit(it)
                }
            }
        }
    }

}
