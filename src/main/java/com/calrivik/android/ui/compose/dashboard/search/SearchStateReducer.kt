package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.lazy.grid.GridItemSpan

import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.components.SortById

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Arama ekranının durum geçişlerini tek sınıfta toplar. Her sabit bir `caseIndex` ile
 * tek bir geçişi temsil eder; [applyFullLineSpan] dışındakiler [DashboardSearchViewState]
 * alıp güncellenmiş kopyasını döndürür.
 */
private class SearchStateReducer(private val caseIndex: Int) : (Any) -> Any {

    /**
     * Index 0 returns before the cast, so its input may be anything. Every other index needs a
     * DashboardSearchViewState, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any): Any {
        // Izgara öğesi için span; girdi LazyGridItemSpanScope'tur.
        if (caseIndex == 0) {
            return GridItemSpan(3)
        }
        val state = value as DashboardSearchViewState
        // Indices with no branch, 16 included, fall to else, which copies the query text into
        // keyword.
        return when (caseIndex) {
            5 -> state.copy(loading = false)
            4 -> state.copy(loading = true)
            2 -> state.copy(
                searchHistoryList = persistentListOf(),
                totalItemCount = 0,
                page = 0,
                filterDetails = persistentListOf(),
            )
            1 -> state.copy(checkedFilterDetailIds = persistentListOf())
            6 -> state.copy(searchHistoryList = persistentListOf())
            7 -> state.copy(isClearedFilters = false, filtersShow = false)
            8 -> state.copy(source = "kapida")
            // Kotlin's lowercase() is locale-invariant, so this is always "ecom" whatever the
            // device language.
            9 -> state.copy(source = "ECOM".lowercase())
            10 -> state.copy(isClearedFilters = true)
            11 -> state.copy(filterAndSortState = OnlineFilterAndSortStates.FILTER)
            // noCheckedFilters reads the state before the copy. It is true only when
            // checkedFilters is non-null and empty and no detail ids were checked.
            12 -> state.copy(
                checkedFilterDetailIds = persistentListOf(),
                selectAllChecked = false,
                noCheckedFilters = state.checkedFilters?.isEmpty() == true && state.checkedFilterDetailIds.isEmpty(),
            )
            // outOfStockChecked uses the old flags and appliedFilters before they are reset here.
            // Null or empty appliedFilters alone leave it false.
            13 -> state.copy(
                selectedSortById = SortById.DEFAULT.id,
                appliedFilters = persistentListOf(),
                filterList = persistentListOf(),
                outOfStockChecked = state.isClearedFilters || state.isAppliedFilter ||
                    !state.appliedFilters.isNullOrEmpty(),
                checkedFilterDetailIds = persistentListOf(),
                selectAllFilterDetails = persistentListOf(),
                selectAllChecked = false,
                isAppliedFilter = false,
            )
            3 -> state.copy(
                searchHistoryList = persistentListOf(),
                filterDetails = persistentListOf(),
            )
            14 -> state.copy(
                query = TextFieldValue(""),
                keyword = "",
                state = DashboardSearchState.RESULT,
            )
            // filterApplied is the inverse of isAppliedFilter, which this case leaves unchanged.
            15 -> state.copy(
                filtersShow = true,
                filterAndSortState = OnlineFilterAndSortStates.FILTER,
                filterApplied = !state.isAppliedFilter,
            )
            else -> state.copy(
                keyword = state.query.text,
                state = DashboardSearchState.RESULT,
            )
        }
    }

    /**
     * The constant names do not determine behaviour; only the index passed to the constructor
     * selects the transition.
     */
    companion object {
        /** Loading durumunu kapatır. */
        val clearLoading = SearchStateReducer(5)
        /** Loading durumunu açar. */
        val setLoading = SearchStateReducer(4)
        /** Search history'yi, ürün sayısını, sayfayı ve filtre detaylarını sıfırlar. */
        val resetProductList = SearchStateReducer(2)
        /** Seçili filtre detay id'lerini temizler. */
        val onSearchCancelClicked = SearchStateReducer(1)
        /** Search history'yi sıfırlar. */
        val onCancelSearchClick = SearchStateReducer(6)
        /** Filtre çekmecesini kapatır ve isClearedFilters bayrağını indirir. */
        val onSlotServicePressed = SearchStateReducer(7)
        /** Kaynağı "kapida" yapar. */
        val onOnlineServicePressed = SearchStateReducer(8)
        /** Kaynağı "ecom" yapar. */
        val hilfComplete = SearchStateReducer(9)
        /** isClearedFilters bayrağını set eder. */
        val filesCommit = SearchStateReducer(10)
        /** Filtre/sıralama durumunu FILTER yapar. */
        val onSortCommit = SearchStateReducer(11)
        /** Seçili filtre id'lerini temizler; hiç seçim kalmadıysa noCheckedFilters'ı işaretler. */
        val clearSelectedFiltres = SearchStateReducer(12)
        /** Sıralamayı varsayılana döndürür ve uygulanmış / seçili filtreleri sıfırlar. */
        val resetToDefaults = SearchStateReducer(13)
        /** Search history'yi ve filtre detaylarını sıfırlar. */
        val onClearBrowsingHistory = SearchStateReducer(3)
        /** Query ve keyword'ü temizleyip sonuç durumuna geçer. */
        val clearFiltresAndClose = SearchStateReducer(14)
        /** Filtre çekmecesini FILTER sekmesiyle açar; filterApplied, isAppliedFilter'ın tersi olur. */
        val onCommitFilter = SearchStateReducer(15)
        /** Keyword'ü query metninden alıp sonuç durumuna geçer. */
        val onBrowsingHistory = SearchStateReducer(16)
        /** Izgara öğesini 3 sütunluk span ile yerleştirir. */
        val applyFullLineSpan = SearchStateReducer(0)
    }
}
