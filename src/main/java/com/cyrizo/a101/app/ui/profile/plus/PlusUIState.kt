/*
 * Holds the immutable Plus screen state: transaction lists and usage statistics for all-time,
 * this-month and this-year periods, profitable-data label pairs, and the flags the collector reads
 * to hide the tabs or switch to the year summary. The view model changes it only through copy.
 */
package com.cyrizo.a101.app.ui.profile.plus

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.model.Transactions
import com.cyrizo.a101.app.data.model.UsageStatistics
import com.cyrizo.a101.app.data.model.YearSummaryPayload

data class PlusUIState(
    val loading: Boolean = false,
    val allTimeTransactions: ArrayList<Transactions>? = null,
    val thisMonthTransactions: ArrayList<Transactions>? = null,
    val thisYearTransactions: ArrayList<Transactions>? = null,
    val allTimeStatistics: UsageStatistics? = null,
    val thisMonthStatistics: UsageStatistics? = null,
    val thisYearStatistics: UsageStatistics? = null,
    val profitableData: ArrayList<Pair<String, String>>? = null,
    val accountCreateDateText: String? = null,
    val noSavings: Boolean = false,
    val showEmptyErrorLayout: Boolean = false,
    val yearSummary: YearSummaryPayload? = null,
    val storyList: StoryListResponse? = null
) : UIState
