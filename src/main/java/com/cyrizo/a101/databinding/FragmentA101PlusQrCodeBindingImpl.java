/*
 * Concrete binding for the QR code fragment, which locates the views, tracks pending changes in a
 * bit mask and pushes values to the views when executeBindings runs. The constructor maps the
 * inflated hierarchy into a 16-slot array, hands the slots to the superclass, registers the
 * included guest-user binding as a child and marks everything dirty. The setters for qrCode and
 * isLogin each set their own bit and request a rebind. executeBindings then takes and clears the
 * mask under the lock and updates only the views whose bits are set before running the child
 * binding. Lifecycle owner, invalidation and pending-binding checks are forwarded to the child so
 * that both stay in step.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusQrCodeBindingImpl extends FragmentA101PlusQrCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the container of the include, and the guest-user layout's binding goes into
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"item_a101_plus_guest_user"},
            new int[] {4},
            new int[] {R.layout.item_a101_plus_guest_user});
        // Views with an android id land in slots 5 to 15, while slots 0 to 3 hold the root and the
        // views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_refresh_qr, 8);
        sViewsWithIds.put(R.id.iv_qr, 9);
        sViewsWithIds.put(R.id.rl_balance, 10);
        sViewsWithIds.put(R.id.iv_warning, 11);
        sViewsWithIds.put(R.id.rl_balance_delete, 12);
        sViewsWithIds.put(R.id.iv_warning_delete, 13);
        sViewsWithIds.put(R.id.tv_products, 14);
        sViewsWithIds.put(R.id.rv_qr_code_campaigns, 15);
    }
    /**
     * Container in slot 1 whose visibility follows isLogin. It has no id, so this field is the
     * only way to reach it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentA101PlusQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking root, and with 16 slots its indexes match the
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange uses for the
        // included binding.
        super(bindingComponent, root, 1
            , (com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[10]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the child so that its changes reach this binding and its rebind runs from
        // executeBindings.
        setContainedBinding(this.a101PlusQrCodeGuestUser);
        // Clears the lookup tags on the tagged views once mapBindings has used them.
        this.clA101PlusQrCodeGuestUser.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQr.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with only the full-refresh bit and then schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 matches both masks in executeBindings, so a full refresh sets the QR
                // text and also the login visibility.
                mDirtyFlags = 0x20L;
        }
        a101PlusQrCodeGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check also covers the child, so a pending change in the guest-user layout alone
        // counts as pending here.
        if (a101PlusQrCodeGuestUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.qrCode == variableId) {
            setQrCode((String) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.hadiBadge == variableId) {
            setHadiBadge((String) variable);
        }
        else if (BR.showSuperAppHadiInfo == variableId) {
            setShowSuperAppHadiInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCode(@Nullable String QrCode) {
        this.mQrCode = QrCode;
        synchronized(this) {
            // Setting bit 0x2 limits the next pass to the tvQr text and leaves the login container
            // alone. For example, 0x2 & 0x22 is nonzero but 0x2 & 0x24 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qrCode);
        super.requestRebind();
    }
    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Override
    public void setHadiBadge(@Nullable String HadiBadge) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not change because of this call.
        this.mHadiBadge = HadiBadge;
    }
    @Override
    public void setShowSuperAppHadiInfo(@Nullable Boolean ShowSuperAppHadiInfo) {
        // Like setHadiBadge, this keeps the value for the getter only.
        this.mShowSuperAppHadiInfo = ShowSuperAppHadiInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any lifecycle-aware values in it follow the same
        // lifecycle.
        a101PlusQrCodeGuestUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeA101PlusQrCodeGuestUser((com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeA101PlusQrCodeGuestUser(com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding A101PlusQrCodeGuestUser, int fieldId) {
        // Only a whole-object change of the child marks bit 0x1. Any other field id returns false
        // and is ignored here.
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
        // Reading and zeroing the mask in one locked step means setters called during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrCode = mQrCode;
        java.lang.Boolean isLogin = mIsLogin;

        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQr, qrCode);
        }
        // For example, after setIsLogin(null) dirtyFlags is 0x4, and 0x4 & 0x24 is nonzero, so
        // safeUnbox turns the null into false before changeVisibility receives it.
        if ((dirtyFlags & 0x24L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(isLogin));
        }
        // Runs on every pass whatever bits were set, so the child applies its own pending changes.
        executeBindingsOn(a101PlusQrCodeGuestUser);
    }
    /**
     * Starts with every bit set, though invalidateAll in the constructor overwrites it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): a101PlusQrCodeGuestUser
        flag 1 (0x2L): qrCode
        flag 2 (0x4L): isLogin
        flag 5 (0x20L): null
    flag mapping end*/
}
