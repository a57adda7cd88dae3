/*
 * Runs the recipes screen, switching between a guest prompt and the logged-in category list based
 * on the view model's UI state. bindScreen links the binding to the view model and to this
 * activity as click listener, runs viewModel.init(), then collects uiState while the activity is
 * resumed. The logged-in path requests categories, pages on scroll and sets up search. Recipe and
 * see-all clicks log analytics events, then open the reels or category screen with bundled
 * arguments. onDestroy drops listeners, the adapter and the binding.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.RecipesResponsePayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.extensions.setBlackStatusBar
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener
import com.cyrizo.a101.app.ui.recipe.util.setupSearchView
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import com.cyrizo.a101.databinding.ActivityA101PlusRecipesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusRecipesActivity : Hilt_A101PlusRecipesActivity<ActivityA101PlusRecipesBinding>(
    R.layout.activity_a101_plus_recipes
    ), OnRecipeCategoryClickListener {

    val viewModel: RecipesViewModel by viewModels()

    @Inject
    lateinit var plusInterface: PlusInterface

    override fun bindScreen() {
        super.bindScreen()

        setBlackStatusBar()

        dataBinding.viewModel = viewModel
        dataBinding.listener = this

        // init is awaited once, before any collection starts, so the first state handled comes
        // after initialisation.
        lifecycleScope.launch {
            viewModel.init()

            // Collection restarts each time the activity reaches RESUMED and is cancelled when it
            // leaves that state, so a returning user re-runs the view adjustment.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every logged-in emission calls adjustLoggedInView again, which repeats the
                // category request with true and replaces the scroll listener.
                viewModel.uiState.collect { uiState ->
                    if (uiState.isUserLoggedIn) {
                        adjustLoggedInView()
                    } else {
                        adjustGuestView()
                    }
                }
            }
        }
    }

    /**
     * Fills the guest card with text and icon from resources; its login button uses
     * GuestLoginClickHandler.
     */
    internal fun adjustGuestView() {
        dataBinding.clA101PlusRecipesGuestUser.visible()
        dataBinding.a101PlusRecipesGuestUser.title = getString(R.string.a101plus_recipes_title)
        dataBinding.a101PlusRecipesGuestUser.description =
            getString(R.string.a101plus_recipes_guest_user_description)
        dataBinding.a101PlusRecipesGuestUser.icon =
            AppCompatResources.getDrawable(this, R.drawable.plus_ic_recipe_turquoise)
        dataBinding.a101PlusRecipesGuestUser.itemA101PlusGuestUserLoginButton
            .setSafeOnClickListener(GuestLoginClickHandler(this))
    }

    internal fun adjustLoggedInView() {
        dataBinding.clA101PlusRecipesGuestUser.gone()
        viewModel.getRecipeCategories(true)
        // Paging fires only when scrollY exactly equals child height minus viewport height, e.g.
        // 3000 - 1000 = 2000. The listener passes false, while the request on entry passes true.
        dataBinding.nsvCategories.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                // Load the next page of categories once the bottom is reached
                if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    viewModel.getRecipeCategories(false)
                }
            }
        )
        setupSearchView(this, dataBinding.etSearch, dataBinding.ivRemove)
    }

    /**
     * Hands the same view model to the base class under its generic state type.
     */
    override val baseViewModel: BaseViewModel<RecipesUIState> get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports this screen to analytics under a fixed screen name and the class's simple name.
        firebaseInterface.setScreen(
            "PLS_RECIPES_LIST_VIEW",
            A101PlusRecipesActivity::class.java.simpleName,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing these after super.onDestroy means the binding and views no longer point at this
        // activity or its listeners once unbound.
        dataBinding.listener = null
        dataBinding.rvRecipeCategory.adapter = null
        dataBinding.etSearch.setOnQueryTextListener(null)
        dataBinding.ivRemove.setOnClickListener(null)
        dataBinding.unbind()
    }

    override fun onRecipeClicked(position: Int, recipeList: ArrayList<RecipeMedia>, categoryId: String?) {
        // recipeList[position] throws if position is outside the list. The view model maps the
        // tapped item to the position used by the reels screen.
        val recipePosition = viewModel.getRecipeMediasByPosition(recipeList[position])

        firebaseInterface.event(
            "PLS_click_recipes_page_video",
            listOf(
                Pair("PLS_videoId", recipeList[position].id),
                Pair("PLS_videoName", recipeList[position].name)
            )
        )

        // A null categoryId leaves the previously selected category in place.
        if (categoryId != null) {
            viewModel.selectedCategoryId = categoryId
        }

        val uiState = viewModel.uiState.value
        // If recipeCategoryList holds null, the next-page flag is stored as null.
        val arguments = bundleOf("ARG_MEP_RECIPE_POSITION" to recipePosition,
            "REELS_ACTIVITY_HAS_NEXT_PAGE" to viewModel.recipeCategoryList.get()?.hasNextPage)

        // The reels screen receives the view model's full recipeMediaList, not the tapped
        // category's list.
        navigateToReelsActivity(uiState.recipeMediaList, bundle = arguments)
    }

    override fun onSeeAllClicked(payload: RecipesResponsePayload) {
        firebaseInterface.event(
            "PLS_click_recipes_category_detail",
            listOf(
                Pair("PLS_categoryId", payload.id),
                Pair("PLS_categoryName", payload.name)
            )
        )

        // Opens the category screen with the payload's id and name as extras.
        ActivityTransition.Builder(this, A101PlusRecipeCategoryActivity::class.java)
            .setBundle(
                bundleOf(
                    "ARG_MEP_RECIPE_CATEGORY_ID" to payload.id,
                    "ARG_MEP_RECIPE_CATEGORY_NAME" to payload.name
                )
            ).build().start()
    }

    companion object {
        const val ZERO = 0
    }
}
