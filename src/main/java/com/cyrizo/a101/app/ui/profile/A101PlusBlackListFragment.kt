/*
 * Fragment whose layout is bound to the activity-scoped HomeViewModel, which it hands to the base
 * class as its view model; it adds no behaviour of its own.
 */
package com.cyrizo.a101.app.ui.profile

import androidx.fragment.app.activityViewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusBlackListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusBlackListFragment :
    Hilt_A101PlusBlackListFragment<FragmentA101PlusBlackListBinding>(R.layout.fragment_a101_plus_black_list) {

    /**
     * Scoped to the host activity, so other fragments in that activity share this same instance.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun getBaseViewModel(): BaseViewModel<HomeUIState> = homeViewModel

}
