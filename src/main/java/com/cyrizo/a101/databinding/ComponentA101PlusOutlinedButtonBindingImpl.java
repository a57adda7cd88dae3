/*
 * Concrete binding for the outlined-button layout. The constructor locates the two views with
 * mapBindings, hands them to the base holder and schedules a first pass. The layout has no
 * variables, so the dirty flags track only the refresh bit 0x1, and executeBindings does nothing
 * beyond clearing it.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ComponentA101PlusOutlinedButtonBindingImpl extends ComponentA101PlusOutlinedButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by ID. Slot 0 holds the root RoundableLayout, which makes up
        // the 2 slots requested below.
        sViewsWithIds.put(R.id.tv_outlined_button_text, 1);
    }

    public ComponentA101PlusOutlinedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ComponentA101PlusOutlinedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundableLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's binding tag once the root has been mapped.
        this.rlA101OutlinedButton.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving exactly 0x1 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No view depends on data, so clearing the bit is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
