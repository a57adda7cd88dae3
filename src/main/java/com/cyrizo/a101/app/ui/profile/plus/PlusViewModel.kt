/*
 * Loads the Plus page data in viewModelScope and publishes it as PlusUIState or one-off
 * PlusUIEvents. Usage details and stories are handled by helper jobs that receive this view model.
 * The year summary flow is collected into YearSummaryStateCollector.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.UsageDetailResponsePayload
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.repository.PlusStoryRepository
import com.cyrizo.a101.app.data.repository.UsageDetailRepository
import com.cyrizo.a101.app.data.repository.YearSummaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlusViewModel @Inject constructor(
    internal val usageDetailRepository: UsageDetailRepository,
    internal val plusStoryRepository: PlusStoryRepository,
    internal val yearSummaryRepository: YearSummaryRepository
) : BaseViewModel<PlusUIState>() {

    override fun createInitialState(): PlusUIState {
        return PlusUIState()
    }

    fun getUsageDetails() {
        // Every call launches a new coroutine, so repeated calls run side by side. All of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            UsageDetailsCollectJob(this@PlusViewModel)
        }
    }

    fun getStories() {
        viewModelScope.launch {
            StoriesLoadJob(this@PlusViewModel)
        }
    }

    fun getYearSummary() {
        viewModelScope.launch {
            yearSummaryRepository.getYearSummary().collect(YearSummaryStateCollector(this@PlusViewModel))
        }
    }

    fun navigateToYearSummaryFragment(yearSummaryPayload: YearSummaryPayload) {
        setEvent(PlusUIEvent.NavigateToYearSummaryFragment(yearSummaryPayload))
    }

    fun handleYearSummaryBackStack(){
        setEvent(PlusUIEvent.YearSummaryToPlusFragmentBackStack)
    }

    /**
     * A pair is added only when both its value and its text are non-null, always in the order
     * month, day of year, day of week, savings per purchase. For example, a payload missing only
     * mostProfitableDayOfYearText yields three pairs.
     */
    fun setProfitableData(payload: UsageDetailResponsePayload) {
        val items: ArrayList<Pair<String, String>> = ArrayList()

        payload.apply {
            mostProfitableMonth?.let { cardNumber ->
                mostProfitableMonthText?.let { monthText ->
                    items.add(Pair(cardNumber, monthText))
                }
            }

            mostProfitableDayOfYear?.let { mostProfitableDayOfYear ->
                mostProfitableDayOfYearText?.let { monthText ->
                    items.add(Pair(mostProfitableDayOfYear, monthText))
                }
            }

            mostProfitableDayOfWeek?.let { cardNumber ->
                mostProfitableDayOfWeekText?.let { monthText ->
                    items.add(Pair(cardNumber, monthText))
                }
            }

            savingsPerPurchaseText?.let { savingsPerPurchase ->
                savingsPerPurchaseLabelText?.let { savingsPerPurchaseLabel ->
                    items.add(Pair(savingsPerPurchase, savingsPerPurchaseLabel))
                }
            }
        }
        // Replaces any earlier profitableData. A payload with every field null stores an empty
        // list, not null.
        setState { copy(profitableData = items) }
    }
}
