/*
 * Lists recipe categories vertically, each row showing its own recipes, and grows page by page as
 * more categories arrive. The setRecipesCategory binding adapter creates the adapter on the first
 * non-null list and afterwards hands each new list to addItems, which appends it to the list the
 * adapter was built with. While hasNextPage is true one extra loading row sits after the last
 * category; getItemCount and getItemViewType both derive it from the list size. Recipe clicks from
 * inner rows come back through this adapter, acting as OnRecipeClickListener, and are forwarded to
 * the category listener.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RecipesResponsePayload
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
import com.cyrizo.a101.databinding.ItemA101PlusRecipesCategoryBinding
import com.cyrizo.a101.app.data.model.RecipeMedia

/**
 * hasNextPage is mutable because addItems replaces it with each page's value; recipeCategoryList
 * must be non-null once the adapter is used, since count and bind code assert it with !!.
 */
class RecipesAdapter(
    val recipeCategoryList: ArrayList<RecipesResponsePayload>?,
    private var hasNextPage: Boolean?,
    internal val listener: OnRecipeCategoryClickListener,
    private val viewModel: RecipesViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnRecipeClickListener {


    /**
     * A null or empty page is ignored and leaves hasNextPage unchanged. Otherwise the page is
     * appended and the range starts at the old size: 10 existing plus 5 new inserts 10..14. A
     * loading row, now below them, is removed when no next page follows.
     */
    fun addItems(recipeItems: java.util.ArrayList<RecipesResponsePayload>?, nextPage: Boolean?) {
        if (!recipeItems.isNullOrEmpty()) {
            val hadLoadingRow = hasNextPage == true
            hasNextPage = nextPage
            recipeCategoryList?.addAll(recipeItems)
            notifyItemRangeInserted(
                recipeCategoryList?.size!! - recipeItems.size,
                recipeItems.size
            )
            if (hadLoadingRow && nextPage != true) notifyItemRemoved(recipeCategoryList.size)
            viewModel.isRecyclerViewWaitingToLoadData = true
        }
    }

    /**
     * With hasNextPage true the count is size + 1: 10 categories give 11 rows, the last being the
     * loading row.
     */
    override fun getItemCount(): Int {
        val size = recipeCategoryList?.size!!
        return if (hasNextPage == true) size + 1 else size
    }

    /**
     * Type 0 marks the loading row at index size and every category row is type 1; with 10
     * categories, position 10 is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == recipeCategoryList?.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind, so only category holders are handled.
        if (holder is RecipeCategoriesViewHolder) {
            holder.setIsRecyclable(false)
            val recipeCategoriesBinding = holder.binding
            val recipeCategoriesPayload = recipeCategoryList?.get(position)
            holder.onBind(recipeCategoriesBinding, recipeCategoriesPayload!!, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 0 inflates the plain loading layout without data binding.
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_a101_plus_loading,
                    parent,
                    false
                )
            ProgressViewHolder(
                view
            )
        } else {
            val recipeCategoriesBinding: ItemA101PlusRecipesCategoryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_a101_plus_recipes_category,
                    parent,
                    false
                )
            RecipeCategoriesViewHolder(recipeCategoriesBinding)
        }
    }

    inner class RecipeCategoriesViewHolder(val binding: ItemA101PlusRecipesCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusRecipesCategoryBinding,
            item: RecipesResponsePayload,
            position: Int
        ) {
            binding.model = item
            // The adapter is given to the layout as its listener, so recipe clicks reported
            // through it reach onRecipeCategoryClick below.
            binding.listener = this@RecipesAdapter
            binding.position = position
            // See all gets its own click listener carrying the whole category payload rather than
            // a position.
            binding.tvSeeAll.setSafeOnClickListener(
                RecipesSeeAllClickListener(
                    this@RecipesAdapter,
                    item
                )
            )
            binding.executePendingBindings()
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Forwards a recipe click unchanged: the recipe position, the category's recipe list and its
     * id go to onRecipeClicked.
     */
    override fun onRecipeCategoryClick(
        position: Int,
        recipeList: ArrayList<RecipeMedia>,
        categoryId: String?
    ) {
        listener.onRecipeClicked(position, recipeList, categoryId)
    }

    companion object {

        @JvmStatic
        @BindingAdapter(
            value = [
                "setRecipesCategory",
                "setHasNextPage",
                "setRecipesCategoryListener",
                "setRecipesViewModel"
            ]
        )
        /**
         * requireAll is left at its default of true, so this runs only when all four attributes
         * are set. The first non-null list builds the adapter; later lists go to addItems and are
         * appended, so each should hold only the new page.
         */
        fun setRecipesCategory(
            recyclerView: RecyclerView,
            recipeCategoryList: ArrayList<RecipesResponsePayload>?,
            hasNextPage: Boolean?,
            listener: OnRecipeCategoryClickListener,
            viewModel: RecipesViewModel
        ) {
            if (recipeCategoryList.isNotNull()) {
                if (recyclerView.adapter == null) {
                    val adapter =
                        RecipesAdapter(
                            recipeCategoryList = recipeCategoryList,
                            hasNextPage = hasNextPage,
                            listener = listener,
                            viewModel = viewModel
                        )
                    recyclerView.adapter = adapter
                } else {
                    (recyclerView.adapter as RecipesAdapter).addItems(
                        recipeCategoryList,
                        nextPage = hasNextPage
                    )
                }
            }
        }
    }
}
