/*
 * Binds the recipes views to the login flag, listener and view model through a bit mask,
 * mDirtyFlags. Each setter ORs in its own bit and requests a rebind. Changes in the included
 * guest-user binding or in the view model's recipeCategoryList arrive through onFieldChange and
 * set bits 0x1 and 0x2. executeBindings takes a copy of the mask under lock and clears it. It then
 * reruns the visibility adapters only when the login or full-refresh bit is set, and the category
 * list adapter only when the list, listener, view model or full-refresh bit is set, before passing
 * the work down to the included binding.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ActivityA101PlusRecipesBindingImpl extends ActivityA101PlusRecipesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count given to mapBindings; slot 2, the guest-user container,
        // includes item_a101_plus_guest_user, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"item_a101_plus_guest_user"},
            new int[] {5},
            new int[] {R.layout.item_a101_plus_guest_user});
        // Views that have ids but no expressions get fixed slots 6 to 10 so mapBindings can place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.iv_remove, 9);
        sViewsWithIds.put(R.id.nsv_categories, 10);
    }
    /**
     * Slot 3 is not in sViewsWithIds, so the base class has no field for it; executeBindings
     * toggles its visibility from isLogin.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boundContainer;

    public ActivityA101PlusRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityA101PlusRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the included binding and slot 1 observes the view
        // model's category list, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.a101PlusRecipesGuestUser);
        // Clears the tags mapBindings used to find these bound views.
        this.clA101PlusRecipesGuestUser.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.boundContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundContainer.setTag(null);
        this.rvRecipeCategory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every binding block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it belongs to both masks used in
                // executeBindings, 0x24 and 0x3a, so every block reruns.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        a101PlusRecipesGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings forwards to it.
        if (a101PlusRecipesGuestUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.listener == variableId) {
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

    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x4 is in mask 0x24 only, so a new login flag reruns just the two visibility
            // bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        a101PlusRecipesGuestUser.setLifecycleOwner(lifecycleOwner);
    }

    public void setListener(@Nullable com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is in mask 0x3a only, so a new listener reruns the category list adapter but
            // leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in 0x3a; a new view model makes executeBindings read recipeCategoryList
            // again and move the slot-1 registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 for the included binding and 1
        // for the category list.
        switch (localFieldId) {
            case 0 :
                return onChangeA101PlusRecipesGuestUser((com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeCategoryList((androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeA101PlusRecipesGuestUser(com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding A101PlusRecipesGuestUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeCategoryList(androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload> ViewModelRecipeCategoryList, int fieldId) {
        // Setting the ObservableField reports BR._all, which sets bit 0x2, and that bit falls in
        // mask 0x3a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoginValue = false;
        java.lang.Boolean isLogin = mIsLogin;
        com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener listener = mListener;
        com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel viewModel = mViewModel;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipesResponsePayload> viewModelRecipeCategoryListItems = null;
        java.lang.Boolean viewModelRecipeCategoryListHasNextPage = null;
        androidx.databinding.ObservableField<com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload> viewModelRecipeCategoryList = null;
        com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload viewModelRecipeCategoryListGet = null;

        // For example, after only setIsLogin the flags are 0x4: 0x4 & 0x24 is nonzero and 0x4 &
        // 0x3a is zero, so only visibility is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            // unbox isLogin, null counts as false
            isLoginValue = ViewDataBinding.safeUnbox(isLogin);
        }
        // Each null check stops the chain, so a missing view model, field or payload leaves items
        // and hasNextPage null, and the adapter receives those nulls.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipeCategoryList
                    viewModelRecipeCategoryList = viewModel.getRecipeCategoryList();
                }
                // Runs even when the field is null, so replacing the view model moves or drops the
                // observation of the old field.
                updateRegistration(1, viewModelRecipeCategoryList);


                if (viewModelRecipeCategoryList != null) {
                    // read viewModel.recipeCategoryList.get()
                    viewModelRecipeCategoryListGet = viewModelRecipeCategoryList.get();
                }


                if (viewModelRecipeCategoryListGet != null) {
                    // read viewModel.recipeCategoryList.get().items
                    viewModelRecipeCategoryListItems = viewModelRecipeCategoryListGet.getItems();
                    // read viewModel.recipeCategoryList.get().hasNextPage
                    viewModelRecipeCategoryListHasNextPage = viewModelRecipeCategoryListGet.getHasNextPage();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both views follow the same unboxed login flag; the adapter decides how true or false
            // maps to visibility.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.boundContainer, isLoginValue);
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvTitle, isLoginValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Listener and view model are passed along with the list, so the adapter receives all
            // four whenever any of them changes.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesAdapter.setRecipesCategory(this.rvRecipeCategory, viewModelRecipeCategoryListItems, viewModelRecipeCategoryListHasNextPage, listener, viewModel);
        }
        // Runs after this binding's own updates, so the included layout is refreshed in the same
        // pass.
        executeBindingsOn(a101PlusRecipesGuestUser);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): a101PlusRecipesGuestUser
        flag 1 (0x2L): viewModel.recipeCategoryList
        flag 2 (0x4L): isLogin
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
