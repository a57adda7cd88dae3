/*
 * Supplies the recipes screen with category lists, search results and one category's recipes. Each
 * is fetched through RecipeRepository in viewModelScope and placed in an observable field or in
 * LiveData for binding. Every fetch follows one pattern. Loading toggles the spinner and Success
 * stores the response payload. Fail reports the friendly message, Error reports the throwable, and
 * both ask to go back. The category-by-id fetch hands this pattern to RecipeCategoryByIdCollector.
 * The UI state holds the logged-in flag, which init sets, and the media list used for position
 * lookups.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.RecipeSearchResponse
import com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.RecipeRepository
import com.cyrizo.a101.app.integration.FirebaseInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RecipesViewModel @Inject constructor(
    internal val recipeRepository: RecipeRepository,
    internal val firebaseInterface: FirebaseInterface,
    private val preferenceHelperImp: PreferenceHelperImp,
) : BaseViewModel<RecipesUIState>() {

    val recipeCategoryList = ObservableField<RecipeCategoryResponsePayload>()
    /**
     * It is assigned inside viewModelScope, which runs on the main dispatcher, so setting value
     * directly is allowed.
     */
    val recipeSearchList = MutableLiveData<RecipeSearchResponsePayload>()
    val recipesCategoryListById = ObservableField<RecipeCategoryByIdResponsePayload>()
    var categoryCurrentPage = 1
    var recipesCurrentPage = 1
    var recipesSearchCurrentPage = 1
    var categoryId = ""
    var isRecyclerViewWaitingToLoadData = true
    var selectedCategoryId: String = ""

    override fun createInitialState(): RecipesUIState = RecipesUIState()

    /**
     * Until this runs, the state reports isUserLoggedIn as false, the initial default.
     */
    fun init() {
        val userLoggedIn = preferenceHelperImp.isUserLoggedIn
        setState { copy(isUserLoggedIn = userLoggedIn) }
    }

    /**
     * showLoading only decides whether the Loading state shows the spinner; Success always hides
     * it.
     */
    fun getRecipeCategories(showLoading: Boolean) {
        viewModelScope.launch {
            recipeRepository.getRecipeCategories().collect { state ->
                if (state is State.Loading) {
                    toggleActivityLoading(showLoading)
                } else if (state is State.Success) {
                    toggleActivityLoading(false)
                    // If the body or its payload is null, null is stored and the bound value is
                    // cleared.
                    recipeCategoryList.set((state.data.body() as RecipeCategoryResponse?)?.payload)
                } else if (state is State.Fail) {
                    state.baseResponse.friendlyMessage?.let { activityErrorOrFail(it, true) }
                } else if (state is State.Error) {
                    activityErrorOrFail(state.throwable, true)
                }
            }
        }
    }

    /**
     * Unlike the category fetches, a search always shows the spinner while it loads.
     */
    fun getRecipesMediasBySearch(query: String) {
        viewModelScope.launch {
            recipeRepository.getRecipesMediasBySearch(query).collect { state ->
                if (state is State.Loading) {
                    toggleActivityLoading(true)
                } else if (state is State.Success) {
                    toggleActivityLoading(false)
                    recipeSearchList.value = (state.data.body() as RecipeSearchResponse?)?.payload
                } else if (state is State.Fail) {
                    state.baseResponse.friendlyMessage?.let { activityErrorOrFail(it, true) }
                } else if (state is State.Error) {
                    activityErrorOrFail(state.throwable, true)
                }
            }
        }
    }

    /**
     * State handling is the same as in getRecipeCategories, but it is done by the collector; its
     * Success path requires a non-null payload.
     */
    fun getRecipeByCategory(id: String, showLoading: Boolean) {
        viewModelScope.launch {
            recipeRepository.getRecipeByCategory(id).collect(
                RecipeCategoryByIdCollector(this@RecipesViewModel, showLoading)
            )
        }
    }

    // Position of the listed media with the same id, or 0 when none matches.
    fun getRecipeMediasByPosition(recipeMedia: RecipeMedia): Int =
        currentState.recipeMediaList.firstOrNull {
            // Matching is by id. For example, with listed ids [a, b, c], media b gives 1 and an
            // unknown id z gives 0, the same result as a.
            it.id == recipeMedia.id
        }?.let { media ->
            currentState.recipeMediaList.indexOf(media)
        } ?: 0
}
