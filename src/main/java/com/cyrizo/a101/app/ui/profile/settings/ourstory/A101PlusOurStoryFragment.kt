/*
 * Shows a static layout with no bound data: it hands an EmptyViewModel to the base class, leaves
 * bindScreen empty, and on every resume logs the screen name "PLS_hikayemiz" through the inherited
 * firebaseInterface.
 */
package com.cyrizo.a101.app.ui.profile.settings.ourstory

import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusOurStoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusOurStoryFragment :
    Hilt_A101PlusOurStoryFragment<FragmentA101PlusOurStoryBinding>(R.layout.fragment_a101_plus_our_story) {

    /**
     * Scoped to this fragment by viewModels, so the same instance is returned by getBaseViewModel
     * for as long as the fragment lives.
     */
    private val viewModel by viewModels<EmptyViewModel>()

    override fun getBaseViewModel(): EmptyViewModel = viewModel

    override fun bindScreen() {
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view to analytics
        A101PlusOurStoryFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_hikayemiz")
    }
}
