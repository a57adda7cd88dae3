/*
 * Concrete binding for fragment_a101_plus_start_delete_account, whose only bound work is
 * configuring the button. The constructor fills six slots, passes five views to the parent and
 * calls invalidateAll, so the first executeBindings sees flag 0x1 and calls
 * A101PlusButton.setButton with a string resource. Later passes change nothing unless
 * invalidateAll runs again, because no variable sets that flag.
 */
package com.cyrizo.a101.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.R;

public class FragmentA101PlusStartDeleteAccountBindingImpl extends FragmentA101PlusStartDeleteAccountBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // a101Button is absent from this map, so its slot 1 is filled from the button's tag in the
        // layout, like the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.appCompatImageView, 2);


        sViewsWithIds.put(R.id.appCompatTextView, 3);


        sViewsWithIds.put(R.id.tv_desc, 4);


        sViewsWithIds.put(R.id.tv_cancel, 5);


    }

    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentA101PlusStartDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 slots: root 0, button 1, and the four listed ids in slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentA101PlusStartDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags on the button and the root have already been read by mapBindings and are
        // cleared; setRootTag then attaches this binding to the root.
        this.a101Button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set while the button is being
        // configured leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is looked up through the button's own Resources on each pass; what the
            // true and false arguments control is set inside setButton.
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.a101Button, true, this.a101Button.getResources().getString(R.string.a101plus_plus_continue_text), false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
