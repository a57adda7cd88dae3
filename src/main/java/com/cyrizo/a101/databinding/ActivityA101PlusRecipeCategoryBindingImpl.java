/*
 * Implements the recipe category binding. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to decide
 * which RecipesCategoryAdapter calls to repeat on rvCategory. The view model's
 * recipesCategoryListById observable is registered as local field 0, so a change to it reaches
 * onFieldChange, sets bit 0x1 and causes the item list to be pushed again. Every read and write of
 * mDirtyFlags happens inside a synchronized block on the instance.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ActivityA101PlusRecipeCategoryBindingImpl extends ActivityA101PlusRecipeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives tv_title slot 2, after the root (slot 0) and rvCategory (slot 1), which take their
        // slots from binding tags, as the constructor casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ActivityA101PlusRecipeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots, matching indices 0 to 2 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityA101PlusRecipeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count: the single slot that onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the bound views and then tags the root. invalidateAll comes
        // last so the first executeBindings sees every view field assigned.
        this.clRoot.setTag(null);
        this.rvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings includes it. A
                // full invalidation therefore reruns every binding, including the one-time item
                // decoration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id makes the method return false, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.requestListener == variableId) {
            setRequestListener((com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener) variable);
        }
        else if (BR.recipeClickListener == variableId) {
            setRecipeClickListener((com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestListener(@Nullable com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            // Bit 0x2 only falls in mask 0x12, so a new request listener rebinds pagination
            // without re-sending the item list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.requestListener);
        super.requestRebind();
    }
    public void setRecipeClickListener(@Nullable com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener RecipeClickListener) {
        this.mRecipeClickListener = RecipeClickListener;
        synchronized(this) {
            // Bit 0x4 is in mask 0x1d, so changing the click listener re-sends the whole item list
            // along with it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recipeClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread recipesCategoryListById from the new view model
            // and move the slot 0 registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with recipesCategoryListById in
                // executeBindings.
                return onChangeViewModelRecipesCategoryListById((androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipesCategoryListById(androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload> ViewModelRecipesCategoryListById, int fieldId) {
        // Only the whole-object id _all is acted on: it sets 0x1 and returns true so the base
        // class schedules a rebind. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener requestListener = mRequestListener;
        com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener recipeClickListener = mRecipeClickListener;
        androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload> viewModelRecipesCategoryListById = null;
        com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel viewModel = mViewModel;
        com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload viewModelRecipesCategoryListByIdGet = null;
        java.lang.Boolean viewModelRecipesCategoryListByIdGetHasNextPage = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipeMedia> viewModelRecipesCategoryListByIdGetItems = null;

        // Mask 0x1d covers the observable (0x1), the click listener (0x4), the view model (0x8)
        // and full invalidation (0x10). A null view model or a null get() leaves items and
        // hasNextPage null, and those nulls go on to setItemList.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipesCategoryListById
                    viewModelRecipesCategoryListById = viewModel.getRecipesCategoryListById();
                }
                // Called with the current value, even when it is null, so slot 0 follows whatever
                // the view model now holds.
                updateRegistration(0, viewModelRecipesCategoryListById);


                if (viewModelRecipesCategoryListById != null) {
                    // read viewModel.recipesCategoryListById.get()
                    viewModelRecipesCategoryListByIdGet = viewModelRecipesCategoryListById.get();
                }


                if (viewModelRecipesCategoryListByIdGet != null) {
                    // read viewModel.recipesCategoryListById.get().hasNextPage
                    viewModelRecipesCategoryListByIdGetHasNextPage = viewModelRecipesCategoryListByIdGet.getHasNextPage();
                    // read viewModel.recipesCategoryListById.get().items
                    viewModelRecipesCategoryListByIdGetItems = viewModelRecipesCategoryListByIdGet.getItems();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, which the constructor triggers once. The 15 is
            // passed through unchanged.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesItemDecoration(this.rvCategory, 15);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 means a new request listener or full invalidation.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesRequestListener(this.rvCategory, requestListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setItemList(this.rvCategory, viewModelRecipesCategoryListByIdGetItems, viewModelRecipesCategoryListByIdGetHasNextPage, recipeClickListener);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x10 before any binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipesCategoryListById
        flag 1 (0x2L): requestListener
        flag 2 (0x4L): recipeClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
