package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.changeWidth
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setMargins
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.databinding.ItemA101PlusHomeRecipeBinding

/**
 * Horizontal row of recipe cards for one category. Category 0 gets the large highlight card, and
 * every other category gets the compact card.
 */
class HomeRecipeAdapter(
    internal val recipeList: ArrayList<RecipeMedia>,
    internal val listener: OnRecipeClickListener?,
    private val categoryPosition: Int,
    internal val recipeCategoryId: String?
) : RecyclerView.Adapter<HomeRecipeAdapter.RecipeCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onBindViewHolder(holder: RecipeCategoryViewHolder, position: Int) {
        // Holders are sized per position, so they are kept out of the recycled pool and rebuilt
        // instead.
        holder.isRecyclable = false
        val recipeCategoriesBinding = holder.binding
        val recipeMedia = recipeList[position]
        holder.onBind(recipeCategoriesBinding, recipeMedia, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeCategoryViewHolder {
        val recipeCategoriesBinding: ItemA101PlusHomeRecipeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_home_recipe,
                parent,
                false
            )
        return RecipeCategoryViewHolder(recipeCategoriesBinding)
    }

    /**
     * Ids equal positions, so they stay stable only while the list keeps its order and size.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder built for one position is never bound to
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class RecipeCategoryViewHolder(val binding: ItemA101PlusHomeRecipeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusHomeRecipeBinding,
            item: RecipeMedia,
            position: Int
        ) {
            // Highlight card is 390x220 dp with a 45 dp play icon. Compact cards are 210x120 dp.
            if (categoryPosition == 0) {
                binding.rlImage.changeHeight(
                    binding.ivRecipeCategory.context.dip(
                        390
                    )
                )
                binding.rlImage.changeWidth(
                    binding.ivRecipeCategory.context.dip(
                        220
                    )
                )
                binding.ivRecipePlay.changeWidth(
                    binding.ivRecipePlay.context.dip(
                        45
                    )
                )
                binding.ivRecipePlay.changeHeight(
                    binding.ivRecipePlay.context.dip(
                        45
                    )
                )
                binding.tvRecipeTitle.gone()
                binding.tvHighlightRecipeTitle.visible()
            } else {
                binding.rlImage.changeHeight(
                    binding.ivRecipeCategory.context.dip(
                        210
                    )
                )
                binding.rlImage.changeWidth(
                    binding.ivRecipeCategory.context.dip(
                        120
                    )
                )
                binding.viewGradientRecipe.gone()
                binding.tvHighlightRecipeTitle.gone()
                binding.tvRecipeTitle.visible()
            }

            binding.clRoot.animation = AnimationUtils.loadAnimation(
                binding.clRoot.context,
                R.anim.anim_recyclerview
            )

            binding.model = item

            // Only the first card gets a 20 dp margin; the rest get 0.
            val clRootStartMargins =
                binding.clRoot.context.dip(if (position == 0) 20 else 0)
            binding.clRoot.setMargins(
                clRootStartMargins
            )

            binding.clRoot.setSafeOnClickListener(
                HomeRecipeCategoryClickListener(
                    this@HomeRecipeAdapter,
                    position
                )
            )
            // Pushes the model into the views now rather than on the next frame, so the card is
            // measured with its data.
            binding.executePendingBindings()
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["setRecipesAdapter", "setRecipesPosition", "setRecipesClickListener", "setRecipeCategoryId"],
            requireAll = false
        )
        /**
         * With requireAll = false, an unset position arrives as 0 and selects the highlight
         * layout. An unset listener or category id arrives as null.
         */
        fun setRecipesAdapter(
            recyclerView: RecyclerView,
            recipeList: ArrayList<RecipeMedia>?,
            position: Int,
            listener: OnRecipeClickListener?,
            recipeCategoryId: String?
        ) {
            // A null list leaves the RecyclerView untouched.
            if (recipeList != null && recipeList.isNotNull()) {
                val adapter = HomeRecipeAdapter(
                    recipeList,
                    listener,
                    position,
                    recipeCategoryId
                )
                // Must come before the adapter is attached, because RecyclerView throws if stable
                // ids are changed while observers are registered.
                adapter.setHasStableIds(true)
                // Cache and pool are sized to the whole list, so scrolled-off cards are kept
                // rather than recreated. The pool limit applies to view type 0 only, which here is
                // the first card's type.
                recyclerView.setItemViewCacheSize(recipeList.size)
                recyclerView.setHasFixedSize(true)
                recyclerView.itemAnimator = null
                recyclerView.recycledViewPool.setMaxRecycledViews(0, recipeList.size)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                // Each call builds a fresh adapter and replaces any previous one.
                recyclerView.adapter = adapter
            }
        }
    }
}
