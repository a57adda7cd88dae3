/*
 * Implements the button binding by finding the TextView by id and using the inflated root itself
 * as the RoundableLayout. It binds no variables, so its dirty mask only records that an initial or
 * forced pass is due, and executeBindings just clears it.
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

public class ComponentA101PlusButtonBindingImpl extends ComponentA101PlusButtonBinding  {

    /**
     * Only the TextView needs an id entry; the root fills slot 0 by itself, giving two slots in
     * total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = -1;

    public ComponentA101PlusButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ComponentA101PlusButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (RoundableLayout) bindings[0]
                , (TextView) bindings[1]);
        // Clears the root's lookup tag before setRootTag stores this binding on the same view.
        this.rlA101Button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings reports true until the next pass.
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
        // Clearing under the lock keeps this in step with invalidateAll called from other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
