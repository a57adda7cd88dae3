/*
 * Builds the shopping history screen binding from its root view. It maps the views into a 9-slot
 * array, including a guest-user layout nested in the container at slot 1, and hands them to the
 * base class. Its own executeBindings only clears its flags and then runs the nested binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the nested binding, so a
 * refresh, a pending check or a lifecycle change covers both bindings together. The nested binding
 * is observed as local field 0.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusShoppingHistoryBindingImpl extends FragmentA101PlusShoppingHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the array size given to mapBindings. setIncludes(1, ...) says the view in
        // slot 1 contains the layout tagged "item_a101_plus_guest_user", whose binding is stored
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_a101_plus_guest_user"},
            new int[] {2},
            new int[] {R.layout.item_a101_plus_guest_user});
        // Views found by id take slots 3 to 8, and the private constructor casts them out by these
        // same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_frame, 4);
        sViewsWithIds.put(R.id.ll_tab_line, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.gradient, 8);
    }

    public FragmentA101PlusShoppingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusShoppingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Links the nested binding to this one as its containing binding.
        setContainedBinding(this.a101PlusTransactionHistoryGuestUser);
        this.clPlusTransactionHistoryGuestUser.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and the nested binding is invalidated too, so
                // one call refreshes both.
                mDirtyFlags = 0x8L;
        }
        a101PlusTransactionHistoryGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one still has it.
        if (a101PlusTransactionHistoryGuestUser.hasPendingBindings()) {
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
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeA101PlusTransactionHistoryGuestUser((com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeA101PlusTransactionHistoryGuestUser(com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding A101PlusTransactionHistoryGuestUser, int fieldId) {
        // A whole change of the nested binding (BR._all) sets bit 0x1; any other field id returns
        // false.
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
        synchronized(this) {
            // Flags are cleared under the lock, and executeBindingsOn runs the nested binding's
            // pending work within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(a101PlusTransactionHistoryGuestUser);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): a101PlusTransactionHistoryGuestUser
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as this one, so both follow the
        // same lifecycle.
        a101PlusTransactionHistoryGuestUser.setLifecycleOwner(lifecycleOwner);
    }
}
