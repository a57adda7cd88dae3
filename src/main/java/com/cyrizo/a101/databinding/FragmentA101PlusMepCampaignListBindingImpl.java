/*
 * Concrete binding for the campaign-list layout: it locates the root, title and RecyclerView views
 * and accepts a MainViewModel. No view reads the view model here, so a binding pass only clears
 * the dirty bits. The lifecycle still follows the usual order: the constructor maps views, tags
 * the root and invalidates, which schedules one pass.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusMepCampaignListBindingImpl extends FragmentA101PlusMepCampaignListBinding  {

    /**
     * Maps the title and list ids to slots 1 and 2; the root takes slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_mep, 2);
    }

    public FragmentA101PlusMepCampaignListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentA101PlusMepCampaignListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order: the root, then
        // the list, then the title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the view-model bit 0x1 is not set here.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
