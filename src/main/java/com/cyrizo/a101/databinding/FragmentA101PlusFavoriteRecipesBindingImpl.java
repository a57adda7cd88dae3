/*
 * Concrete binding for the favorite recipes screen. It feeds the response items, the paging
 * listener and the click listener into the recipe RecyclerView, and it sets up the start button.
 * Setters mark a dirty bit and request a rebind. executeBindings copies and clears the bits, then
 * runs only the calls whose mask overlaps them. invalidateAll sets the full-rebind bit 0x10, which
 * also triggers the one-time button and item-spacing setup.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusFavoriteRecipesBindingImpl extends FragmentA101PlusFavoriteRecipesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slot in the bindings array, so views without expressions (slots 3 to
     * 7) are found by ID. Slots 0 to 2 are filled from layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.noFavConstraintLayout, 4);
        sViewsWithIds.put(R.id.noRecipeImageView, 5);
        sViewsWithIds.put(R.id.noRecipeTextView, 6);
        sViewsWithIds.put(R.id.noRecipeDescTextView, 7);
    }

    public FragmentA101PlusFavoriteRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: slot 0 is the root, slot 1 the RecyclerView, slot 2 the button,
        // and slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusFavoriteRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were used only to find these views and are cleared once the views are captured.
        this.a101Button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rvFavoriteRecipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x10 is inside all three masks in executeBindings (0x10, 0x12 and 0x15),
                // so the button setup and every adapter call run again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.response == variableId) {
            setResponse((com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload) variable);
        }
        else if (BR.requestListener == variableId) {
            setRequestListener((com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel) variable);
        }
        else if (BR.recipeClickListener == variableId) {
            setRecipeClickListener((com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestListener(@Nullable com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener RequestListener) {
        // Dirty bits: 0x1 is response, 0x2 is requestListener and 0x4 is recipeClickListener. Each
        // setter stores the value before setting its bit, so the scheduled pass reads the new
        // value.
        this.mRequestListener = RequestListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.requestListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setRecipeClickListener(@Nullable com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener RecipeClickListener) {
        this.mRecipeClickListener = RecipeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recipeClickListener);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (local field count 0), so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload response = mResponse;
        com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener requestListener = mRequestListener;
        com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener recipeClickListener = mRecipeClickListener;

        java.lang.Boolean responseGetHasNextPage = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipeMedia> responseGetItems = null;

        // 0x15 covers response, the click listener and a full rebind. A null response leaves items
        // and hasNextPage null, and they are passed to setItemList as null.
        if ((dirtyFlags & 0x15L) != 0) {

                if (response != null) {
                    // read response.items
                    responseGetItems = response.getItems();
                    // read response.hasNextPage
                    responseGetHasNextPage = response.getHasNextPage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // This runs only on a full rebind (0x10). So the button label from the string
                // resource and the item spacing of 15 are applied after invalidateAll, not on
                // every variable change.
                com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.a101Button, true, this.a101Button.getResources().getString(R.string.a101plus_recipe_start_button), false);
                com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesItemDecoration(this.rvFavoriteRecipe, 15);
        }
        // 0x12 matches a new request listener or a full rebind, and the listener is handed to the
        // RecyclerView even when it is null.
        if ((dirtyFlags & 0x12L) != 0) {

                com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesRequestListener(this.rvFavoriteRecipe, requestListener);
        }
        // Example: calling only setRecipeClickListener gives bits 0x4. Only the 0x15 mask matches,
        // so setItemList runs again with the current response items and the new listener, while
        // the button and the request listener are left as they are.
        if ((dirtyFlags & 0x15L) != 0) {

                com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setItemList(this.rvFavoriteRecipe, responseGetItems, responseGetHasNextPage, recipeClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
