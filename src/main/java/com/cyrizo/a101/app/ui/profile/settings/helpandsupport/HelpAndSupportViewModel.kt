/*
 * Holds and updates the help and support screen state. Category tabs and question lists are built
 * from FAQ data, then narrowed by tab selection or search text, with questions expanded one by
 * one. Every change goes through setState with a copy of the current state, so lists are replaced
 * rather than edited in place. filter and onSearchItemChanged read allSSSItems and searchItems, so
 * they see empty lists until setAllQuestions and setSearchItems have filled them.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.FaqItem
import com.cyrizo.a101.app.data.model.FaqQuestion
import com.cyrizo.a101.app.data.model.FaqType
import com.cyrizo.a101.app.data.repository.FaqRepository
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HelpAndSupportViewModel @Inject constructor(
    var preferenceHelperImp: PreferenceHelperImp,
    internal val faqRepository: FaqRepository
) :
    BaseViewModel<HelpAndSupportUIState>() {
    override fun createInitialState(): HelpAndSupportUIState {
        return HelpAndSupportUIState()
    }


    /**
     * Search has three tiers. Empty text restores the selected category's questions. One character
     * shows popular questions from all categories. Two or more characters match the question or
     * the answer case-insensitively across all categories, so "ka" keeps any item containing "KA"
     * anywhere.
     */
    fun filter(text: String) {

        if (text.isEmpty()) {
            setState(StateReducer.questionListReducer)
        } else {
            val list = if (text.isNotEmpty() && text.length < 2) {
                currentState.allSSSItems.filter { it.isPopular }
            } else if (text.isEmpty()) {
                currentState.allSSSItems
            } else {
                currentState.allSSSItems.filter {
                    it.question.contains(text, true) || it.answer.contains(text, true)
                }
            }

            setState {
                copy(
                    visibleSSSItems = list
                )
            }
        }
    }

    /**
     * Launches loading on viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun getFaq(context: Context, categoryId: String?) {
        viewModelScope.launch {
            loadFaq(context, categoryId)
        }
    }

    /**
     * Flattens every category's questions into one list, each item tagged with its category type
     * and collapsed; a null list stores an empty list.
     */
    fun setAllQuestions(list: ArrayList<FaqItem>?) {
        val questionList = arrayListOf<SSSItem>()
        list?.forEach { faqItem ->
            questionList.addAll(toSssItems(faqItem.questions, faqItem.type))
        }
        setState { copy(allSSSItems = questionList) }
    }

    /**
     * Builds one tab per category, each with its icon and its own question list. The first tab is
     * selected when categoryId is null; otherwise the tab whose id equals categoryId is selected,
     * and no tab is selected when nothing matches.
     */
    fun setSearchItems(context: Context, list: ArrayList<FaqItem>?, categoryId: String?) {
        val searchItemList = arrayListOf<SearchItem>()
        var selectedItem: SearchItem? = null
        list?.forEachIndexed { index, faqItem ->
            val iconRes = when (faqItem.type) {
                FaqType.MEMBERSHIP -> R.drawable.plus_ic_userplus
                FaqType.EARNINGS -> R.drawable.plus_ic_wallet
                FaqType.CAMPAIGNS -> R.drawable.plus_ic_gift_2
                FaqType.SHOPPING -> R.drawable.plus_ic_shopping
                FaqType.GENERAL -> R.drawable.plus_ic_general
            }
            // The requested category is selected, or the first one when none is given
            val searchItem = SearchItem(
                faqItem.id,
                context.resDrawable(iconRes, null)!!,
                faqItem.name,
                (categoryId == null && index == 0) || faqItem.id == categoryId,
                toSssItems(faqItem.questions, faqItem.type),
                faqItem.type
            )
            // If several categories share the requested id, each is marked selected, but the last
            // one becomes selectedSearchItem.
            if (categoryId == null && index == 0) {
                selectedItem = searchItem
            } else if (faqItem.id == categoryId) {
                selectedItem = searchItem
            }
            searchItemList.add(searchItem)
        }
        setState {
            copy(
                selectedSearchItem = selectedItem,
                searchItems = searchItemList
            )
        }
    }


    /**
     * Toggles isExpand on every visible item equal to the clicked one and leaves the rest
     * unchanged, so expanding one question does not collapse the others.
     */
    fun onSSSItemClicked(item: SSSItem) {
        val resultList: List<SSSItem> =
            currentState.visibleSSSItems.toList().map { currentItem: SSSItem ->
                if (currentItem == item) {
                    currentItem.copy(isExpand = !currentItem.isExpand)
                } else {
                    currentItem
                }
            }
        setState({ copy(visibleSSSItems = resultList) })
    }

    /**
     * Reselecting the current tab does nothing, which also stops the map below from deselecting
     * it.
     */
    fun onSearchItemChanged(id: String) {
        if (currentState.selectedSearchItem?.id == id) {
            return
        }

        val element = currentState.searchItems
        var selectedSearchItem: SearchItem? = null
        var filteredListOfSSSItem: List<SSSItem> = emptyList()
        val list: List<SearchItem> =
            element.map { searchItem: SearchItem ->
                if (searchItem.isSelected) {
                    searchItem.copy(isSelected = false)
                } else if (searchItem.id == id) {
                    filteredListOfSSSItem = searchItem.questionList
                    selectedSearchItem = searchItem
                    searchItem.copy(isSelected = true)
                } else {
                    searchItem
                }
            }
        setState {
            copy(
                selectedSearchItem = selectedSearchItem,
                searchItems = list,
                visibleSSSItems = filteredListOfSSSItem
            )
        }
    }

    companion object {
        /**
         * Converts FAQ questions to collapsed display items, putting empty strings in place of a
         * null question or answer.
         */
        private fun toSssItems(
            list: ArrayList<FaqQuestion>,
            faqType: FaqType
        ): ArrayList<SSSItem> {
            val sssItemList: ArrayList<SSSItem> = arrayListOf()
            for (i in list.indices) {
                val item = list[i]
                sssItemList.add(
                    SSSItem(
                        question = item.question ?: "",
                        answer = item.answer ?: "",
                        isExpand = false,
                        type = faqType,
                        isPopular = item.isPopular
                    )
                )
            }
            return sssItemList
        }
    }
}
