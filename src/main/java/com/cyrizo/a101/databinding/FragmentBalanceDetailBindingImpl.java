/*
 * Binds the balance-detail screen: a balance string goes into the total-amount text view and a
 * nullable membership flag picks the button label, while nine other views are only looked up and
 * handed to the base class. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. Bit 0x1 marks the balance, 0x2 the membership flag and 0x4
 * a full refresh, which the constructor requests so the first pass writes every view.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentBalanceDetailBindingImpl extends FragmentBalanceDetailBinding {

    /**
     * Maps layout view ids to their slots in the bindings array. Only views that carry an id but
     * no binding expression are listed here, in slots 3 to 11. Slots 0 to 2 (the root, the amount
     * text and the button) are located through their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_balance_detail, 3);
        sViewsWithIds.put(R.id.iv_balance_detail_back, 4);
        sViewsWithIds.put(R.id.tv_balance_detail_title, 5);
        sViewsWithIds.put(R.id.tv_balance_detail_total, 6);
        sViewsWithIds.put(R.id.iv_balance_detail_confetti, 7);
        sViewsWithIds.put(R.id.iv_balance_detail_star, 8);
        sViewsWithIds.put(R.id.lav_balance_detail_animation, 9);
        sViewsWithIds.put(R.id.rv_balance_detail, 10);
        sViewsWithIds.put(R.id.iv_balance_detail_celebration_icon, 11);
    }

    public FragmentBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one slot for each index from 0 to 11; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views were located through their tags during mapBindings; the tags are cleared now
        // that the views are held in fields.
        this.btnBalanceDetail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvBalanceDetailTotalAmount.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the full-refresh
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit 0x4 on its own is enough:
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or a full refresh, means the views lag
            // behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this binding has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.balance == variableId) {
            setBalance((String) variable);
        }
        else if (BR.hasHadiMembership == variableId) {
            setHasHadiMembership((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings zeroing the flags; the value
            // field itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setHasHadiMembership(@Nullable Boolean HasHadiMembership) {
        this.mHasHadiMembership = HasHadiMembership;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasHadiMembership);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes the field in one locked step, so a setter called during
        // this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balance = mBalance;
        java.lang.Boolean hasHadiMembership = mHasHadiMembership;
        java.lang.String btnBalanceDetailHasHadiMembershipBtnHadiTextString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasHadiMembership = false;

        // 0x6 is the membership bit or the full-refresh bit. For example, after
        // setHasHadiMembership(true) alone the flags are 0x2, so this block runs and the button
        // gets the go_to_hadi text. Meanwhile 0x2 & 0x5 is zero, so the amount text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasHadiMembership)
                androidxDatabindingViewDataBindingSafeUnboxHasHadiMembership = androidx.databinding.ViewDataBinding.safeUnbox(hasHadiMembership);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so an unset membership shows the
                // download_hadi label.
                if(androidxDatabindingViewDataBindingSafeUnboxHasHadiMembership) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasHadiMembership) ? @string/go_to_hadi : @string/download_hadi
                btnBalanceDetailHasHadiMembershipBtnHadiTextString = ((androidxDatabindingViewDataBindingSafeUnboxHasHadiMembership) ? (btnBalanceDetail.getResources().getString(R.string.go_to_hadi)) : (btnBalanceDetail.getResources().getString(R.string.download_hadi)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnBalanceDetail, true, btnBalanceDetailHasHadiMembershipBtnHadiTextString, false);
        }
        // 0x5 is the balance bit or the full-refresh bit; a null balance is passed to the text
        // adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceDetailTotalAmount, balance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
