/*
 * On creation, looks up the category named by the navigation arguments in the cached category tree
 * and stores it in state. Afterwards each screen event becomes exactly one navigation effect, and
 * events never change state.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.lifecycle.SavedStateHandle
import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getTreeUseCase: GetTreeUseCase,
) : BaseViewModel<CategoryDetailEvent, CategoryDetailViewState, CategoryDetailEffect>() {

    private val args = CategoryDetailArgs(savedStateHandle)

    init {
        // Loading is set first and is cleared only when a match is found.
        setState { copy(loading = true) }
        val lastCategories = getTreeUseCase.getLastCategories()
            .orEmpty()
        // With cached ids "1" and "5" and categoryId "5", the second becomes selectedCategory;
        // with "9" nothing matches, so loading stays true. A null cache counts as empty.
        lastCategories.find { it.id == args.categoryId }?.let {
            setState {
                copy(
                    loading = false,
                    selectedCategory = it
                )
            }
        }
    }

    override fun setInitialState() = CategoryDetailViewState()

    public override fun handleEvents(event: CategoryDetailEvent) {
        when (event) {
            CategoryDetailEvent.Back -> setEffect { CategoryDetailEffect.Back }
            is CategoryDetailEvent.OnCategoryItemClick -> {
                setEffect { CategoryDetailEffect.NavigateToProductList(event.categoryId) }
            }
            CategoryDetailEvent.OnlineSearchClick -> setEffect { CategoryDetailEffect.NavigateToOnlineSearch }
        }
    }
}
