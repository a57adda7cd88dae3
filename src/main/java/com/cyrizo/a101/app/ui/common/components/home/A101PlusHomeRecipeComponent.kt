/*
 * Binds a home-page recipe section to MainViewModel through data binding. A recipe tap becomes an
 * analytics event plus a jump to the reels screen. The setViewModel binding adapter feeds in the
 * view model and the host activity from the layout. setItems then gives the view model to the
 * layout and registers this component as the layout's recipe click listener.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.databinding.ComponentA101PlusHomeRecipeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class A101PlusHomeRecipeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_A101PlusHomeRecipeComponent(
    context, attrs
), OnRecipeClickListener {

    private val binding: ComponentA101PlusHomeRecipeBinding

    @Inject
    lateinit var firebaseInterface: FirebaseInterface
    /**
     * Only the binding adapter sets this. A recipe tap before then throws, because the lateinit is
     * still uninitialized.
     */
    lateinit var activity:Activity
    lateinit var viewModel: MainViewModel

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.component_a101_plus_home_recipe, this, true
        )

        binding.tvSeeAll.setOnClickListener {
        }
    }

    override fun onRecipeCategoryClick(
        position: Int, recipeList: ArrayList<RecipeMedia>, categoryId: String?
    ) {
        // Position must be a valid index into recipeList, or the lookup throws before anything is
        // logged.
        firebaseInterface.event(
            "PLS_click_home_page_video",
            listOf(
                "PLS_videoId" to recipeList[position].id,
                "PLS_videoName" to recipeList[position].name
            )
        )
        // Tells the reels screen which item to open first and that it was opened from home.
        val bundle = bundleOf(
            "ARG_MEP_RECIPE_POSITION" to position,
            "ARG_MEP_RECIPE_FROM_HOME" to true,
        )
        // Hands over the whole list, not just the tapped item, so the reels screen can move on
        // from the chosen position.
        activity.navigateToReelsActivity(recipeList, 1003, bundle)
    }

    fun setItems(viewModel: MainViewModel) {
        binding.setViewmodel(viewModel)
        binding.setListener(this)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["setViewModel", "setActivity"], requireAll = false)
        fun setViewModel(view: A101PlusHomeRecipeComponent?, viewModel: MainViewModel?, activity: Activity?) {
            // Because requireAll is false, the layout may supply either attribute alone. Each one
            // is applied only when it is non-null.
            if (viewModel != null){
                view?.setItems(viewModel)
                view?.viewModel = viewModel
            }
            if (activity != null && view != null){
                view.activity = activity
            }
        }
    }
}
