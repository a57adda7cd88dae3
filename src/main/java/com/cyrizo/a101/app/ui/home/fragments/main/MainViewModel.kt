/*
 * Drives the main screen: on creation it loads the step campaign and recipes for everyone, plus
 * liked recipes and the year summary setting for logged-in users. Helper fetchers and coroutines
 * receive this view model and run in viewModelScope, so they are cancelled when it is cleared.
 * Lasting changes go through setState with copy on MainUiState, while one-off dialogs go out as
 * MainUiEvent through setEvent. recipeList and productDetail are exposed apart from that state, as
 * an ObservableField and a SingleLiveData.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.StepCampaignItem
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.data.repository.CampaignRepository
import com.cyrizo.a101.app.data.repository.ProductRepository
import com.cyrizo.a101.app.data.repository.RecipeRepository
import com.cyrizo.a101.app.data.repository.YearSummaryRepository
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.utils.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    val recipeRepository: RecipeRepository,
    val productRepository: ProductRepository,
    val firebaseInterface: FirebaseInterface,
    val yearSummaryRepository: YearSummaryRepository,
    val campaignRepository: CampaignRepository,
    val accountRepository: AccountRepository,
    var preferenceHelperImp: PreferenceHelperImp
) : BaseViewModel<MainUiState>() {

    override fun createInitialState() = MainUiState()
    val recipeList = ObservableField<ArrayList<RecipeMedia>>()
    val productDetail = SingleLiveData<ProductItems?>()

    init {
        // Login is checked only once, at construction, so logging in later does not trigger these
        // two loads from init.
        if (preferenceHelperImp.isUserLoggedIn) {
            // Separate launches let liked recipes and the summary setting load concurrently rather
            // than one after the other.
            viewModelScope.launch {
                loadLikedRecipes()
            }
            // The summary itself is fetched only when the setting says it is active.
            viewModelScope.launch {
                YearSummarySettingFetcher(this@MainViewModel).fetch()
            }
        }
        // Runs whatever the login state, with the default openLoading of true.
        getStepCampaign()
        getRecipes()
    }

    // Completed campaigns use the final popup texts without progress, otherwise the step texts with progress.
    internal fun fireShowUserStepCampaignDialogEvent(item: StepCampaignItem) {
        val title: String
        val description: String
        val showProgress: Boolean
        // For a completed campaign with null generalSettings, the dialog gets an empty title and
        // description and showProgress false.
        if (item.isCompleted) {
            title = item.generalSettings?.completedPopupTitle ?: ""
            description = item.generalSettings?.completedPopupDescription ?: ""
            showProgress = false
        } else {
            title = item.generalSettings?.stepCompletedPopupTitle ?: ""
            description = item.generalSettings?.stepCompletedPopupDescription ?: ""
            showProgress = true
        }
        setEvent(MainUiEvent.ShowUserStepCampaignDialog(title, description, showProgress, item))
    }

    /**
     * Each call launches a fresh fetch; repeated calls are not merged here.
     */
    internal fun getYearSummary() {
        viewModelScope.launch {
            YearSummaryFetcher(this@MainViewModel).fetch()
        }
    }

    /**
     * Each call launches a new check in viewModelScope.
     */
    fun checkPopupForDeletedAccount() {
        viewModelScope.launch {
            DeletedAccountPopupCoroutine(this@MainViewModel)()
        }
    }

    fun getRecipes() {
        viewModelScope.launch {
            loadRecipes()
        }
    }

    fun getStepCampaign(openLoading: Boolean = true) {
        viewModelScope.launch {
            // The loading indicator shows only when openLoading is true; the dialog event is
            // emitted by the collector once the step campaign arrives.
            CascadeCampaignFetcher(this@MainViewModel, openLoading).fetch(this)
        }
    }

    /**
     * copy changes only the named field and keeps every other state value.
     */
    fun onIsLoginValueChange(value: Boolean) = setState {
        copy(isLogin = value)
    }


    fun onScrollFromTopValueChange(value: Boolean) = setState {
        copy(scrollFromTop = value)
    }

    /**
     * Sets the flag to true only; nothing here resets it.
     */
    fun setDeletedAccountPopupSeen() = setState {
        copy(isShowDeletingPopupSeen = true)
    }

    fun setProductScrollEventSend() = setState {
        copy(productScrollEventSend = true)
    }

    /**
     * A null id is ignored without launching anything.
     */
    fun getProductDetail(id: String?) {
        id?.let {
            viewModelScope.launch {
                loadProductDetail(it)
            }
        }
    }

}
