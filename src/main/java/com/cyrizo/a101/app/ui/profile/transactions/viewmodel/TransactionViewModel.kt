/*
 * Loads transaction and shopping history for the profile screens and exposes them as LiveData.
 * Each loader launches a coroutine in viewModelScope, requests the page held in its counter with
 * the value of getCdhCode passed through orZero, and hands the flow to a collector that writes
 * into transactions or shoppings. The counters are not changed in this class or its collectors, so
 * callers must advance them between calls. init copies the login flag into the base-class state.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrizo.a101.app.extensions.orZero
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.repository.ShoppingHistoryRepository
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository

import dagger.hilt.android.lifecycle.HiltViewModel


import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TransactionViewModel @Inject constructor(
    private val transactionHistoryRepository: TransactionHistoryRepository,
    internal val shoppingHistoryRepository: ShoppingHistoryRepository,
    internal val preferenceHelperImp: PreferenceHelperImp
) : BaseViewModel<TransactionUIState>() {

    override fun createInitialState(): TransactionUIState =
        TransactionUIState()

    /**
     * The list lives here, not in the base-class state, which init uses only for the login flag.
     */
    var transactions = MutableLiveData(TransactionUIState())
    var shoppings = MutableLiveData(ShoppingUIState())

    var shoppingErrorTextVisible: ObservableField<Boolean> = ObservableField()

    /**
     * Both counters start at 1; the shopping collector treats page 1 as the first load when
     * showing or hiding error text.
     */
    var transactionsCurrentPage = 1
    var shoppingCurrentPage = 1

    fun getAllTransactions() {
        viewModelScope.launch {
            // Set before collecting because TransactionHistoryCollector ignores the Loading state.
            transactions.postValue(transactions.value?.copy(loading = true))
            transactionHistoryRepository.getHistory(
                preferenceHelperImp.getCdhCode().orZero(),
                transactionsCurrentPage
            ).collect(TransactionHistoryCollector(this@TransactionViewModel))
        }
    }

    /**
     * Passing false keeps the fragment spinner hidden, while the list's own loading flag is still
     * set on Loading.
     */
    fun getShoppingHistories(loading: Boolean = true) {
        viewModelScope.launch {
            shoppingHistoryRepository.getShoppingHistory(
                preferenceHelperImp.getCdhCode().orZero(),
                shoppingCurrentPage
            ).collect(ShoppingHistoryCollector(this@TransactionViewModel, loading))
        }
    }

    fun init() {
        val userLoggedIn = preferenceHelperImp.isUserLoggedIn
        setState { copy(isUserLoggedIn = userLoggedIn) }
    }

}
