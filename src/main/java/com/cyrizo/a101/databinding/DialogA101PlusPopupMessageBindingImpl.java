/*
 * Concrete binding for the popup message layout. The constructor collects the layout's views into
 * an eight-slot array, hands them to the parent's fields and marks everything dirty so a first
 * rebind is scheduled. All state is one dirty-flag word guarded by the instance lock.
 * invalidateAll sets its single bit, hasPendingBindings reports it, and executeBindings clears it
 * and configures the OK button when the bit was set. The layout has no variables or observed
 * fields, so setVariable and onFieldChange change nothing.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class DialogA101PlusPopupMessageBindingImpl extends DialogA101PlusPopupMessageBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the OK
     * button, are filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_cancel_text, 7);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogA101PlusPopupMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, the OK button and the six views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogA101PlusPopupMessageBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed. The slots
        // follow the parent's parameter order: slot 6 (btn_cancel) becomes btnCancel and slot 4
        // (tv_title) becomes tvTitle.
        super(bindingComponent, root,
                0
                , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the mapping tags from the OK button and the root. setRootTag then attaches this
        // binding to the root view.
        this.btnOkey.setTag(null);
        com.tistory.zladnrms.roundablelayout.RoundableLayout _root = (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0];
        _root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives after
        // this point schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0x1 is the only flag, so this call runs once per invalidation and later passes
            // skip it.
            A101PlusButton.setButton(this.btnOkey, true, null, false);
        }
    }
}
