/*
 * Binds the hadi info layout's views to typed fields, and this layout has no bound variables. A
 * static table maps seven view ids to slots 1 to 7, and the public constructor has mapBindings
 * fill an 8-slot array from the root view. The private constructor then hands each slot to the
 * superclass with its view type. Dirty state is a single bit: invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ComponentA101PlusHadiInfoBindingImpl extends ComponentA101PlusHadiInfoBinding  {

    /**
     * Each id's slot number must match the index that the private constructor casts, or a view is
     * read as the wrong type.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_hadi_info_bg, 1);
        sViewsWithIds.put(R.id.iv_hadi_info_hadi_logo, 2);
        sViewsWithIds.put(R.id.iv_hadi_banner_star, 3);
        sViewsWithIds.put(R.id.iv_hadi_banner_star2, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_hadi_button, 6);
        sViewsWithIds.put(R.id.tv_banner_desc, 7);
    }

    public ComponentA101PlusHadiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is slot 0 for the root plus the seven id views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ComponentA101PlusHadiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundableLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // The tag is cleared here before setRootTag tags the root.
        this.componentHadiInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit makes the first rebind run executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since no variable exists to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bit; no expression is bound, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
