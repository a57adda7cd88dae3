/*
 * Shows the help-and-support screen: a list of help items and a list of frequently asked
 * questions, both fed by HelpAndSupportViewModel. bindScreen attaches the two adapters, asks the
 * view model for the FAQ data of the category passed in the navigation arguments, starts
 * collecting UI state and installs the search listener. Each change to the query filters in the
 * view model and then updates the list and no-result views from the filtered state. Clicks from
 * both adapters go back to the view model, so the fragment holds no selection state of its own.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.HelpAndSupportAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.HelpAndSupportListener
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSListener
import com.cyrizo.a101.databinding.FragmentA101PlusHelpAndSupportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusHelpAndSupportFragment :
    Hilt_A101PlusHelpAndSupportFragment<FragmentA101PlusHelpAndSupportBinding>(R.layout.fragment_a101_plus_help_and_support),
    HelpAndSupportListener, SSSListener {

    /**
     * faqCategoryId is an empty string when the caller passed no category.
     */
    private val navArgs by navArgs<A101PlusHelpAndSupportFragmentArgs>()

    internal val helpAndSupportViewModel: HelpAndSupportViewModel by viewModels()

    /**
     * Both adapters are created lazily on first use, and each reports its clicks back to this
     * fragment through its listener interface.
     */
    internal val helpAndSupportAdapter by lazy { HelpAndSupportAdapter(this) }
    internal val sssAdapter: SSSAdapter by lazy { SSSAdapter(this) }

    override fun bindScreen() {
        with(dataBinding) {
            rvSearchItemList.adapter = helpAndSupportAdapter
            rvSearchList.adapter = sssAdapter

            // ifBlank turns an empty or whitespace-only id into null, so the default "" reaches
            // getFaq as null, while "12" is passed as "12".
            helpAndSupportViewModel.getFaq(requireContext(), navArgs.faqCategoryId.ifBlank { null })

        }

        observers()

        dataBinding.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView default, because filtering
                // already happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text changes neither the views nor the filter.
                if (newText != null) {
                    if (newText.isNotEmpty()) {
                        dataBinding.rvSearchItemList.gone()
                        dataBinding.divider1.gone()
                        // The title depends on query length: "a" shows the popular-questions
                        // title, while "ab" or longer shows the search-result title.
                        dataBinding.tvSearchTitle.text =
                            if (newText.length < 2) resString(R.string.a101plus_help_and_support_popular_questions) else resString(
                                R.string.a101plus_help_and_support_search_result
                            )
                        dataBinding.tvSearchTitle.visible()
                    } else {
                        // An empty query brings back the help item list and divider and hides the
                        // title.
                        dataBinding.rvSearchItemList.visible()
                        dataBinding.divider1.visible()
                        dataBinding.tvSearchTitle.gone()
                    }
                    // Filtering also runs for an empty query, so clearing the search filters again
                    // with "".
                    helpAndSupportViewModel.filter(newText)
                    checkSSSItemSize()
                }
                return false
            }
        })
    }

    override fun getBaseViewModel(): BaseViewModel<HelpAndSupportUIState> =
        helpAndSupportViewModel

    /**
     * The collecting coroutine runs in the fragment's lifecycleScope and is cancelled when that
     * lifecycle is destroyed.
     */
    fun observers() {
        lifecycleScope.launch {
            RepeatOnLifecycleCollector(this@A101PlusHelpAndSupportFragment).collectUiState()
        }
    }

    /**
     * Shows the no-result view when no question is visible. The state is read right after filter
     * returns, so the check relies on filter having already updated visibleSSSItems.
     */
    internal fun checkSSSItemSize() {
        // The cast assumes the view model's state is HelpAndSupportUIState, and any other type
        // throws ClassCastException.
        val state = helpAndSupportViewModel.currentState as HelpAndSupportUIState
        with(dataBinding) {
            if (state.visibleSSSItems.isEmpty()) {
                clSearchContainer.gone()
                rvSearchList.gone()
                clNoFound.visible()
                // The current query text is placed into the no-result message through the format
                // string.
                tvQuery.text = requireContext().getString(
                    R.string.a101plus_sss_query,
                    etSearch.query
                )
            } else {
                clSearchContainer.visible()
                rvSearchList.visible()
                clNoFound.gone()
            }
        }
    }

    override fun onSearchItemClicked(id: String) {
        helpAndSupportViewModel.onSearchItemChanged(id)
    }

    override fun onSSSItemClicked(item: SSSItem) {
        helpAndSupportViewModel.onSSSItemClicked(item)
    }

    override fun onResume() {
        super.onResume()
        // The fixed screen name is reported on every resume, including returns from other screens,
        // not only the first display.
        A101PlusHelpAndSupportFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_yard\u0131mDestek")
    }
}
