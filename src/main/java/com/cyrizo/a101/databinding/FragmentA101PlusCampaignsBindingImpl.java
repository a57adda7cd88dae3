/*
 * Implements the campaigns screen binding by mapping the layout's views, owning the included
 * guest-user binding as a child and rebinding when the login flag changes. Mask bits: 0x1 when the
 * child reports a change, 0x2 when setIsLogin runs, 0x4 on full invalidation. executeBindings
 * passes the unboxed login flag to the logged-in container and the title on 0x2 or 0x4, then
 * always lets the child run its own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the child so both stay in step.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.story.ui.story.StoryCustomView;

public class FragmentA101PlusCampaignsBindingImpl extends FragmentA101PlusCampaignsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 3, the guest-user container, holds one include of
        // item_a101_plus_guest_user whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"item_a101_plus_guest_user"},
            new int[] {4},
            new int[] {R.layout.item_a101_plus_guest_user});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id take slots 5 to 8.
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.storyCustomView, 6);
        sViewsWithIds.put(R.id.campaignRecyclerView, 7);
        sViewsWithIds.put(R.id.gradient, 8);
    }

    public FragmentA101PlusCampaignsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusCampaignsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the included binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ItemA101PlusGuestUserBinding) bindings[4]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[8]
            , (NestedScrollView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (StoryCustomView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.a101PlusCampaignsGuestUser);
        // Clears the binding tags used to locate these views, including the untyped root at slot
        // 0.
        this.clPlusCampaignsGuestUser.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.plusCampaignsLoggedInView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to 0x4 alone, which the 0x6 test matches; the child is
                // invalidated too, so its views are fully rewritten in the same pass.
                mDirtyFlags = 0x4L;
        }
        a101PlusCampaignsGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts, so an executePendingBindings call is
        // not skipped.
        if (a101PlusCampaignsGuestUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLogin belongs to this layout, so other ids return false; a value that is not a
        // Boolean throws ClassCastException.
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // Stores the value first, then sets bit 0x2 under the lock; the views update when the
        // requested pass runs.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding can also observe lifecycle-bound data.
        a101PlusCampaignsGuestUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeA101PlusCampaignsGuestUser((ItemA101PlusGuestUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeA101PlusCampaignsGuestUser(ItemA101PlusGuestUserBinding A101PlusCampaignsGuestUser, int fieldId) {
        switch (fieldId) {
            // Any change in the child (BR._all) sets bit 0x1, and other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogin = mIsLogin;
        // Defaults to false; safeUnbox also turns a null mIsLogin into false, so an unset login
        // flag passes false to both views.
        boolean isLoginSafeUnbox = false;

        if ((dirtyFlags & 0x6L) != 0) {
                isLoginSafeUnbox = ViewDataBinding.safeUnbox(isLogin);
        }
        // Bit 0x1 alone skips this block, because a child change needs no rewrite of this layout's
        // own views.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.changeVisibility(this.plusCampaignsLoggedInView, isLoginSafeUnbox);
            ViewBindingAdapters.changeVisibility(this.tvTitle, isLoginSafeUnbox);
        }
        // Runs on every pass whatever the mask, so the child's pending bindings execute together
        // with the parent's.
        executeBindingsOn(a101PlusCampaignsGuestUser);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
