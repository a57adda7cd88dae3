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
        // The liked recipes and the year summary load only for logged-in users, checked once at
        // construction. The step campaign and recipes load for everyone.
        if (preferenceHelperImp.isUserLoggedIn) {
            viewModelScope.launch {
                recipeRepository.getLikedRecipes()
            }
            viewModelScope.launch {
                if (yearSummaryRepository.isYearSummaryEnabled()) {
                    getYearSummary()
                }
            }
        }
        getStepCampaign()
        getRecipes()
    }

    // Completed campaigns use the final popup texts without progress, otherwise the step texts with progress.
    internal fun fireShowUserStepCampaignDialogEvent(item: StepCampaignItem) {
        val title: String
        val description: String
        val showProgress: Boolean
        if (item.isCompleted) {
            // Missing settings give empty strings, but the dialog is still fired.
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

    internal fun getYearSummary() {
        viewModelScope.launch {
            val summary = yearSummaryRepository.getYearSummary()
            setState {
                copy(yearSummary = summary, showYearSummaryBanner = summary != null)
            }
            // The banner and the popup follow the same null check, so an empty summary shows
            // neither.
            if (summary != null) {
                setEvent(MainUiEvent.ShowYearSummaryPopup)
            }
        }
    }

    fun checkPopupForDeletedAccount() {
        viewModelScope.launch {
            val showPopup = accountRepository.shouldShowDeletedAccountPopup()
            setState {
                copy(showDeletingPopup = showPopup)
            }
        }
    }

    fun getRecipes() {
        viewModelScope.launch {
            recipeList.set(recipeRepository.getRecipes())
        }
    }

    fun getStepCampaign(openLoading: Boolean = true) {
        viewModelScope.launch {
            if (openLoading) {
                setState {
                    copy(isLoading = true)
                }
            }
            // isLoading is cleared after the fetch even when openLoading was false, so a silent
            // refresh also ends any running spinner.
            val campaign = campaignRepository.getStepCampaign()
            setState {
                copy(isLoading = false, stepCampaign = campaign)
            }
            // The dialog event is emitted after stepCampaign is stored. No user campaign means no
            // dialog.
            campaignRepository.getUserStepCampaign()?.let {
                fireShowUserStepCampaignDialogEvent(it)
            }
        }
    }

    fun onIsLoginValueChange(value: Boolean) = setState {
        copy(isLogin = value)
    }


    fun onScrollFromTopValueChange(value: Boolean) = setState {
        copy(scrollFromTop = value)
    }

    fun setDeletedAccountPopupSeen() = setState {
        copy(isShowDeletingPopupSeen = true)
    }

    fun setProductScrollEventSend() = setState {
        copy(productScrollEventSend = true)
    }

    fun getProductDetail(id: String?) {
        // A null id does nothing, and productDetail keeps its last value.
        id?.let {
            viewModelScope.launch {
                productDetail.value = productRepository.getProductDetail(id)
            }
        }
    }

}
