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
import kotlinx.coroutines.flow.catch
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
        viewModelScope.launch {
            // The empty catch ends the flow on error without touching state, so the screen keeps
            // whatever it last showed.
            usageDetailRepository.getUserUsageDetails().catch {
            }.collect {
                // A missing body or payload is ignored; only a present payload rebuilds
                // profitableData.
                it.body()?.payload?.let { payload ->
                    setProfitableData(payload)
                }
            }
        }
    }

    fun getStories() {
        viewModelScope.launch {
            plusStoryRepository.getPlusStory().catch {
            }.collect {
                // A null body leaves the earlier storyList in place; otherwise it is replaced
                // wholesale.
                it.body()?.let { storyListResponse ->
                    setState {
                        copy(
                            storyList = storyListResponse,
                        )
                    }
                }
            }
        }
    }

    fun getYearSummary() {
        viewModelScope.launch {
            yearSummaryRepository.getYearSummary().catch {
            }.collect {
                // The body's payload is copied even when null, which clears a previously loaded
                // year summary.
                it.body()?.let { yearSummaryResponse ->
                    setState {
                        copy(
                            yearSummary = yearSummaryResponse.payload
                        )
                    }
                }
            }
        }
    }

    fun navigateToYearSummaryFragment(yearSummaryPayload: YearSummaryPayload) {
        setEvent(PlusUIEvent.NavigateToYearSummaryFragment(yearSummaryPayload))
    }

    fun handleYearSummaryBackStack(){
        setEvent(PlusUIEvent.YearSummaryToPlusFragmentBackStack)
    }

    /**
     * Rows are (value, label) pairs in fixed order: month, day of year, day of week, savings per
     * purchase. A row is added only when both strings are non-null, and an empty list still
     * replaces the previous one.
     */
    private fun setProfitableData(payload: UsageDetailResponsePayload) {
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
        setState { copy(profitableData = items) }
    }
}
