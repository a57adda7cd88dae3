/*
 * Holds the balance screen state and its FAQ list. init stores the banner payload and starts
 * BalanceFaqLoader with this view model. setAllQuestions turns an FAQ item into list rows, and
 * onSSSItemClicked flips the expansion of matching rows.
 */
package com.cyrizo.a101.app.ui.balance

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.FaqItem
import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.data.repository.FaqRepository
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BalanceDetailViewModel @Inject constructor(
    internal val faqRepository: FaqRepository
) : BaseViewModel<BalanceDetailUiState>() {

    /**
     * Stores the payload before the fetch. The FAQs are requested while none is loaded, and only
     * a success updates questions.
     */
    fun init(hadiBannerResponsePayload: HadiBannerResponsePayload?) {
        setState { copy(hadiBannerResponsePayload = hadiBannerResponsePayload) }

        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared; every
            // init call starts another load.
            BalanceFaqLoader(this@BalanceDetailViewModel).load()
        }
    }

    // Maps the FAQ entries to collapsed list items, missing texts become empty strings
    fun setAllQuestions(item: FaqItem) {
        val list = arrayListOf<SSSItem>()
        val type = item.type
        val questions = item.questions.map {
            // Example: question null and answer "A" give SSSItem("", "A", false, type, isPopular),
            // collapsed.
            SSSItem(it.question ?: "", it.answer ?: "", false, type, it.isPopular)
        }
        list.addAll(questions)
        // Replaces the whole list, so earlier expansion choices are lost.
        setState { copy(balanceFaq = item, questions = list) }
    }

    fun onSSSItemClicked(item: SSSItem) {
        val list = currentState.questions.toMutableList().map {
            // Every row equal to the clicked one flips, and other rows keep their state, so
            // several rows can be open at once.
            if (it == item) {
                val copy = it.copy(isExpand = !it.isExpand)
                copy
            } else {
                it
            }
        }
        setState { copy(questions = list) }
    }

    override fun createInitialState(): BalanceDetailUiState {
        return BalanceDetailUiState()
    }
}
