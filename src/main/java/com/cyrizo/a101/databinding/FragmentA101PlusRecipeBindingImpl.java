/*
 * Concrete binding for the recipe fragment, which locates the views, records changes as bits in a
 * mask and feeds the category list to RecipesAdapter.setRecipesCategory when executeBindings runs.
 * The constructor maps the hierarchy into eight slots, clears the lookup tags and marks everything
 * dirty. Setting the listener or the view model sets a bit and asks for a rebind. The view model's
 * recipeCategoryList field is observed through slot 0, so replacing its value also marks the
 * binding dirty. Each pass reads the chain viewModel, recipeCategoryList, its current value, then
 * items and hasNextPage, and a null at any step leaves the later values null.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel;

public class FragmentA101PlusRecipeBindingImpl extends FragmentA101PlusRecipeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an android id are listed here. Slot 0 is the root, and slot 1 is the
        // recycler view found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_remove, 6);
        sViewsWithIds.put(R.id.nsv_categories, 7);
    }

    public FragmentA101PlusRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed for the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentA101PlusRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is reserved for observing the view model's recipeCategoryList field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the lookup tags that mapBindings used on the root and the recycler view.
        this.rvRecipeCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and falls inside the 0xf mask, so the first pass
                // reads the view model and binds the list.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller knows nothing was applied. The
        // casts fail on a value of the wrong type.
        if (BR.listener == variableId) {
            setListener((com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // For example, setListener sets 0x2, and 0x2 & 0xf is nonzero, so the next pass
            // re-reads the whole list chain and calls the adapter again with the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeCategoryList((androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipeCategoryList(androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload> ViewModelRecipeCategoryList, int fieldId) {
        // Only a whole-value change of the observed field sets bit 0x1, and other field ids are
        // ignored.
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
        // Taking and zeroing the mask under the lock keeps any bits that setters set during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener listener = mListener;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipesResponsePayload> viewModelRecipeCategoryListItems = null;
        com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel viewModel = mViewModel;
        com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload viewModelRecipeCategoryListGet = null;
        androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload> viewModelRecipeCategoryList = null;
        java.lang.Boolean viewModelRecipeCategoryListGetHasNextPage = null;

        // Every flag falls inside 0xf, so any change rebuilds the whole chain rather than only the
        // affected part.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipeCategoryList
                    viewModelRecipeCategoryList = viewModel.getRecipeCategoryList();
                }
                // Runs on every pass with whatever field the view model now returns, null
                // included, so the slot 0 observer follows the current field even after the view
                // model is replaced.
                updateRegistration(0, viewModelRecipeCategoryList);


                if (viewModelRecipeCategoryList != null) {
                    // read viewModel.recipeCategoryList.get()
                    viewModelRecipeCategoryListGet = viewModelRecipeCategoryList.get();
                }


                // If the field holds null, items and hasNextPage stay null and the adapter
                // receives nulls.
                if (viewModelRecipeCategoryListGet != null) {
                    // read viewModel.recipeCategoryList.get().items
                    viewModelRecipeCategoryListItems = viewModelRecipeCategoryListGet.getItems();
                    // read viewModel.recipeCategoryList.get().hasNextPage
                    viewModelRecipeCategoryListGetHasNextPage = viewModelRecipeCategoryListGet.getHasNextPage();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter gets the list items, the next-page flag, the listener and the view model
            // together, so a change to any one of them repeats the call with all four.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesAdapter.setRecipesCategory(this.rvRecipeCategory, viewModelRecipeCategoryListItems, viewModelRecipeCategoryListGetHasNextPage, listener, viewModel);
        }
    }
    /**
     * Starts with every bit set, though invalidateAll in the constructor overwrites it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipeCategoryList
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
