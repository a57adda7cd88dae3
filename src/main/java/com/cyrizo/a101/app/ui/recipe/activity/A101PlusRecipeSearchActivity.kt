/*
 * Runs a recipe search from a query passed in the intent or typed into a SearchView, shows paged
 * results from RecipesViewModel, and opens the reels screen at a tapped item. searchQuery holds
 * the last query sent. sendRequest reuses it for later pages, and showNotFoundText puts it in the
 * empty-result message. Results reach the screen through RecipeSearchResultObserver, and the clear
 * button empties them by posting a blank payload.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.setBlackStatusBar
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.ActivityA101PlusRecipeSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusRecipeSearchActivity :
    Hilt_A101PlusRecipeSearchActivity<ActivityA101PlusRecipeSearchBinding>(
        R.layout.activity_a101_plus_recipe_search,
    ), OnRecipeClickListener, RecyclerViewPaginationListener.RequestListener {

    val recipesViewModel: RecipesViewModel by viewModels()

    override val baseViewModel: BaseViewModel<RecipesUIState>
        get() = recipesViewModel

    /**
     * Stays empty until an intent query or a submitted query of two or more characters sets it.
     */
    private var searchQuery = ""

    override fun bindScreen() {
        super.bindScreen()
        setBlackStatusBar()
        h = Handler(Looper.getMainLooper(), ::onMessage)
        dataBinding.recipeClickListener = this
        dataBinding.requestListener = this

        intent?.extras?.let { extras ->
            extras.getString("ARG_MEP_RECIPE_SEARCH_TEXT")?.let { str ->
                recipesViewModel.getRecipesMediasBySearch(str)
                // Passing false sets the text without submitting, so the search is not requested a
                // second time. Clearing focus keeps the keyboard closed.
                dataBinding.etSearch.setQuery(str, false)
                dataBinding.etSearch.clearFocus()
                searchQuery = str
                showNotFoundText()
            }
        }

        dataBinding.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty())
                    dataBinding.ivRemove.invisible()
                else
                    dataBinding.ivRemove.visible()
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { str ->
                    if (str.length > 1) {
                        recipesViewModel.getRecipesMediasBySearch(str)
                        searchQuery = str
                        dataBinding.etSearch.clearFocus()
                        // Detaching the adapter drops the old results before the new ones arrive.
                        dataBinding.rvSearchItemList.adapter = null
                    }
                }

                return false
            }

        })

        dataBinding.ivRemove.setSafeOnClickListener {
            // A payload with both fields null empties the observed list. setQuery with false then
            // clears the text without starting a search.
            recipesViewModel.recipeSearchList.postValue(RecipeSearchResponsePayload(null, null))
            dataBinding.etSearch.setQuery("", false)
            dataBinding.etSearch.requestFocus()
            dataBinding.ivRemove.invisible()
        }

        recipesViewModel.recipeSearchList.observe(
            this,
            RecipeSearchResultObserver(this)
        )
    }

    fun showNotFoundText() {

        // setFontFamily styles characters 0 until boldStr.length, which match the quoted query
        // only when the formatted string puts it first. For example, the query pasta gives a
        // 7-character span.
        val boldStr = "\"$searchQuery\""
        dataBinding.notFoundText = SpannableString(
            getString(
                R.string.a101plus_recipe_not_found,
                boldStr
            )
        ).apply {
            setFontFamily(this@A101PlusRecipeSearchActivity, R.font.tt_fors_demi_bold, 0, boldStr.length)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static handler, the listeners and the adapter so nothing keeps this activity
        // alive through the binding or the companion.
        h = null
        dataBinding.recipeClickListener = null
        dataBinding.requestListener = null
        dataBinding.etSearch.setOnQueryTextListener(null)
        dataBinding.ivRemove.setOnClickListener(null)
        dataBinding.rvSearchItemList.adapter = null
        dataBinding.unbind()
    }



    override fun onRecipeCategoryClick(
        position: Int,
        recipeList: ArrayList<RecipeMedia>,
        categoryId: String?,
    ) {
        navigateToReelsActivity(
            recipeList,
            bundle = bundleOf(
                "ARG_MEP_RECIPE_POSITION" to position,
            ),
        )
    }

    override fun sendRequest() {
        val value = recipesViewModel?.recipeSearchList?.value
        // Only a payload reporting hasNextPage leads to another fetch. The counter goes up first,
        // so the view model asks for the next page of the same searchQuery.
        val isNotEnd = value?.recipeMedias?.hasNextPage == true
        if (isNotEnd) {
            recipesViewModel.recipesSearchCurrentPage++
            recipesViewModel?.getRecipesMediasBySearch(searchQuery)
        }
    }

    // The reels screen sends a message when it goes back to all recipes; this screen then closes.
    private fun onMessage(msg: Message): Boolean {
        finish()
        return true
    }

    companion object {
        var h: Handler? = null
            get() = field
            set(value) {
                field = value
            }
    }
}
