/*
 * Shows recipe media in a two-column grid, with an extra full-width loading row after the items
 * while hasNextPage is true. The data binding adapters in the companion either create the adapter
 * with the first list or append later lists to it through addItems. Both paths mutate the same
 * items list, which getItemCount, getItemViewType and onBindViewHolder all read.
 * setRecipesRequestListener casts the layout manager to GridLayoutManager, so
 * setRecipesItemDecoration must run before it; that cast and the span lookup also require the
 * adapter to be a RecipesCategoryAdapter.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.app.utils.GridSpacingItemDecoration
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.ItemA101PlusRecipeBinding

/**
 * items must be non-null while attached, because getItemCount dereferences it with !!, and
 * hasNextPage decides whether one loading row follows the items.
 */
class RecipesCategoryAdapter(
    private val items: ArrayList<RecipeMedia>?,
    private var hasNextPage: Boolean?,
    internal val recipeClickListener: OnRecipeClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RecipeCategoryViewHolder(val binding: ItemA101PlusRecipeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * isLastItem is true only at the final recipe position, for example position 5 of 6 items,
         * and is false when the list is null. executePendingBindings applies the model at once, so
         * a recycled view is not drawn with the previous item's data.
         */
        fun onBind(binding: ItemA101PlusRecipeBinding, item: RecipeMedia?, position: Int) {
            binding.model = item
            binding.isLastItem = arrayList?.let {
                (position == it.size - 1)
            } ?: false
            // The click listener receives this adapter and the position captured at bind time.
            binding.clRoot.setSafeOnClickListener(RecipesCategoryClickListener(this@RecipesCategoryAdapter, position))
            binding.executePendingBindings()
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns the same list instance the adapter holds, so changes through it bypass the notify
     * calls.
     */
    val arrayList: ArrayList<RecipeMedia>?
        get() {
            return items
        }

    /**
     * A null or empty page is ignored and leaves hasNextPage unchanged. hadLoadingRow records the
     * old flag before it is overwritten, since the old loading row's removal depends on it.
     */
    fun addItems(recipeItems: ArrayList<RecipeMedia>?, nextPage: Boolean?) {
        if (!recipeItems.isNullOrEmpty()) {
            val hadLoadingRow = hasNextPage == true
            hasNextPage = nextPage
            items?.addAll(recipeItems)
            // The start index is the size before the append: with 10 items and a page of 5, the
            // list grows to 15 and the range starts at 15 - 5 = 10. The loading row, now at 15,
            // goes when no next page follows.
            notifyItemRangeInserted(items?.size!! - recipeItems.size, recipeItems.size)
            // After the append, items.size is the index where the old loading row sat.
            if (hadLoadingRow && nextPage != true) notifyItemRemoved(items.size)
        }
    }

    /**
     * With 10 items and a next page this returns 11, the last slot being the loading row.
     */
    override fun getItemCount(): Int {
        return if (hasNextPage == true) {
            items!!.size + 1
        } else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The position right after the last item holds the loading indicator
        return if (items != null && position == items.size) {
            VIEW_TYPE_LOADING
        } else VIEW_TYPE_NORMAL
    }

    /**
     * The loading holder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecipeCategoryViewHolder) {
            holder.onBind(holder.binding, items?.get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_a101_plus_loading, parent, false)
            viewHolder = ProgressViewHolder(view)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_recipe, parent, false
            ) as ItemA101PlusRecipeBinding

            viewHolder = RecipeCategoryViewHolder(binding)
        }

        return viewHolder
    }

    companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_NORMAL = 1

        @JvmStatic
        @BindingAdapter(
            value = [
                "setItemList",
                "setHasNextPage",
                "setOnRecipesClickListener"
            ], requireAll = false
        )
        /**
         * The first non-null list creates the adapter and attaches the listener. Each later call
         * passes its list to addItems as a new page, and the listener given then is not used.
         */
        fun setItemList(
            recyclerView: RecyclerView,
            items: ArrayList<RecipeMedia>?,
            hasNextPage: Boolean?,
            listener: OnRecipeClickListener
        ) {
            if (items.isNotNull()) {
                // The else branch casts, so any other adapter type already set on this
                // RecyclerView throws ClassCastException.
                when (recyclerView.adapter) {
                    null -> {
                        val adapter = RecipesCategoryAdapter(
                            items = items,
                            hasNextPage = hasNextPage,
                            recipeClickListener = listener
                        )

                        recyclerView.adapter = adapter
                    }
                    else -> {
                        (recyclerView.adapter as RecipesCategoryAdapter).addItems(items, hasNextPage)
                    }
                }
            }

            recyclerView.setHasFixedSize(true)
        }

        @JvmStatic
        @BindingAdapter("setRecipesItemDecoration")
        fun setRecipesItemDecoration(recyclerView: RecyclerView, margin: Int) {
            val context = recyclerView.context
            // The loading row spans both columns, so it sits alone on its own full-width line
            // below the last pair of recipes.
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when ((recyclerView.adapter as RecipesCategoryAdapter).getItemViewType(position)) {
                        VIEW_TYPE_LOADING -> 2
                        VIEW_TYPE_NORMAL -> 1
                        else -> -1
                    }
                }
            }
            recyclerView.layoutManager = gridLayoutManager
            // The margin is converted with the dip extension before it is passed to the spacing
            // decoration.
            val pixelOffset = recyclerView.context.dip(margin)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, pixelOffset, false))
        }

        @JvmStatic
        @BindingAdapter("setRecipesRequestListener")
        fun setRecipesRequestListener(
            recyclerView: RecyclerView,
            recipesRequestListener: RecyclerViewPaginationListener.RequestListener?
        ) {
            // A null listener adds nothing. Each non-null call adds another scroll listener, and
            // each of them forwards loadMoreItems to sendRequest.
            if (recipesRequestListener != null) {
                recyclerView.addOnScrollListener(
                    object : RecyclerViewPaginationListener(recyclerView.layoutManager as GridLayoutManager) {
                        override fun loadMoreItems() {
                            recipesRequestListener.sendRequest()
                        }
                    })
            }
        }
    }

    /**
     * Each pair's first value is used as an index, in list order, and each removal is followed by
     * a full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItems(changedItems: ArrayList<Pair<Int, RecipeMedia>>) {
        if (changedItems.isNotEmpty()) {
            changedItems.forEach { i ->
                items?.removeAt(i.first)
                notifyDataSetChanged()
            }
        }
    }
}
