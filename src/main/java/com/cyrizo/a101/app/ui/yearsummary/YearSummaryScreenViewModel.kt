/*
 * Builds the ordered year-summary stories from a payload and plays them with a countdown that
 * steps to the next story when it runs out. The timer field and remainingTimeMs in state are
 * shared by startTimer, pauseActiveTimer and changeStoryBy, which lets a paused story resume where
 * it stopped. Every tick and every story change rebuilds the indicator bars.
 */
package com.cyrizo.a101.app.ui.yearsummary

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryEndFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteCategoryFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteProductFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteRecipeFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryHelloFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDateFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDayFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthsFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryNoProfitableMonthFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryShoppingCountFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummarySinglePurchaseFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryStartFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingAmountFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingRatioFragment
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class YearSummaryScreenViewModel @Inject constructor(
) : BaseViewModel<YearSummaryScreenViewState>() {

    override fun createInitialState(): YearSummaryScreenViewState {
        return YearSummaryScreenViewState()
    }

    /**
     * Null while no countdown runs; startTimer builds one only when this is null, and
     * pauseActiveTimer clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    fun initData(
        yearSummary: YearSummaryPayload
    ) {
        // Runs only while no payload is stored, so later calls leave the list, index and
        // indicators unchanged.
        if (uiState.value.yearSummary == null) {
            val yearSummaryList = arrayListOf<YearSummaryStoryItem>()
            yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryStartFragment::class.java))
            yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryHelloFragment::class.java))
            // A null month list adds no month story; empty adds the no-profitable-month story,
            // four or more the plural one, one to three the single one.
            yearSummary.mostProfitableMonths?.let { monthList ->
                when {
                    monthList.isEmpty() -> {
                        yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryNoProfitableMonthFragment::class.java))
                    }
                    monthList.size >= 4 -> {
                        yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryMostProfitableMonthsFragment::class.java))
                    }
                    else -> {
                        yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryMostProfitableMonthFragment::class.java))
                    }
                }
            }
            // Added only at 50 or more after conversion to Double: 50 qualifies, 49.9 does not; a
            // null total, ratio or value skips it.
            yearSummary.total?.savingRatio?.value?.takeIf { it.toDouble() >= 50.0 }?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryTotalSavingRatioFragment::class.java))
            }
            // A non-null mostProfitables adds both day and date stories, whichever of its fields
            // are set.
            yearSummary.mostProfitables?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryMostProfitableDayFragment::class.java))
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryMostProfitableDateFragment::class.java))
            }
            yearSummary.total?.savingAmount?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryTotalSavingAmountFragment::class.java))
            }
            yearSummary.mostProfitables?.savingAmountOnSinglePurchase?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummarySinglePurchaseFragment::class.java))
            }
            yearSummary.favoriteCategory?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryFavoriteCategoryFragment::class.java))
            }
            yearSummary.favoriteProduct?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryFavoriteProductFragment::class.java))
            }
            yearSummary.total?.hadiShoppingCount?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryShoppingCountFragment::class.java))
            }
            yearSummary.favoriteRecipe?.let {
                yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryFavoriteRecipeFragment::class.java))
            }
            yearSummaryList.add(YearSummaryStoryItem(A101PlusYearSummaryEndFragment::class.java))
            // One indicator per story, so indicator i pairs with summaryList[i].
            val storyIndicatorList = (0 until yearSummaryList.size).map {
                StoryIndicatorItem()
            }
            setState {
                copy(
                    yearSummary = yearSummary,
                    summaryList = yearSummaryList,
                    storyIndicatorList = storyIndicatorList
                )
            }
        }
    }

    /**
     * Cancels the running countdown before touching the index, so the old timer stops ticking for
     * a story that is no longer shown.
     */
    fun changeStoryBy(by: Int) {
        pauseActiveTimer()
        setState {
            // The story shown next starts again with the full duration.
            copy(remainingTimeMs = countDownInMs)
        }
        // With five stories at index 4, by 1 gives 5, past the end; at index 0, by -1 gives -1.
        val nextIndex = uiState.value.currentStoryIndex + by
        if (nextIndex < 0) {
            // Stepping back from the first story keeps index 0 and replays it from the full
            // duration just restored.
            startTimer()
            return
        } else if (nextIndex >= uiState.value.summaryList.size) {
            // Past the last story the index stays put and no timer is started here.
            setEvent(YearSummaryScreenViewEvent.CloseSummary)
        } else {
            setState {
                copy(currentStoryIndex = currentStoryIndex + by)
            }
        }
        updateIndicatorList()
    }

    // Stories before the current one are shown as read, later ones as unread.
    private fun updateIndicatorList() {
        viewModelScope.launch {
            val index = uiState.value.currentStoryIndex
            val updatedList = arrayListOf<StoryIndicatorItem>()
            for(i in uiState.value.storyIndicatorList.indices) {
                val item = when {
                    i < index -> StoryIndicatorItem(progress = 100)
                    i > index -> StoryIndicatorItem(progress = 0)
                    else -> {
                        val totalDuration = uiState.value.countDownInMs
                        // Elapsed fraction as a percent: with countDownInMs 5000 and
                        // remainingTimeMs 3000, (5000 - 3000) / 5000 = 0.4, so progress is 40;
                        // clamping keeps it within 0 to 100.
                        uiState.value.storyIndicatorList.get(i).copy(progress = (((totalDuration - uiState.value.remainingTimeMs) / uiState.value.countDownInMs.toFloat()).coerceIn(0f, 1f) * 100).toInt())
                    }
                }
                updatedList.add(item)
            }
            setState {
                copy(storyIndicatorList = updatedList)
            }
        }
    }

    fun startTimer() {
        // Does nothing while a timer exists, so repeated calls never stack countdowns.
        countDownTimer ?: run {
            // Starts from remainingTimeMs, not countDownInMs, so a timer rebuilt after a pause
            // resumes with the time left; ticks come every 100 ms.
            countDownTimer = object : CountDownTimer(uiState.value.remainingTimeMs, 100L) {

                override fun onTick(millisUntilFinished: Long) {
                    setState {
                        copy(remainingTimeMs = millisUntilFinished)
                    }
                    updateIndicatorList()
                }

                override fun onFinish() {
                    // changeStoryBy cancels and clears this finished timer, so startTimer can
                    // build a fresh one.
                    changeStoryBy(1)
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * remainingTimeMs keeps the last tick's value, so a later startTimer resumes rather than
     * restarts.
     */
    fun pauseActiveTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    fun continueActiveTimer() {
        startTimer()
    }
}
