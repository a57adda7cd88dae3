/*
 * Concrete binding for the delete-account popup layout. Construction maps the views into an
 * eight-entry array by id, fills the parent's fields and then invalidates, which requests the
 * first rebind. A single dirty bit, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. The only work on rebind is one setup call on the OK
 * button. The layout declares no variables, so setVariable has nothing to store.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class DialogA101PlusPopupMessageForDeleteAccountBindingImpl extends DialogA101PlusPopupMessageForDeleteAccountBinding {

    /**
     * Gives slot numbers 2 to 7 for the views found by id. Slot 0 is the root and slot 1 is the OK
     * button.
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
     * Initialised to -1 so hasPendingBindings is true from the start. invalidateAll in the
     * constructor then sets exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogA101PlusPopupMessageForDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one more than the highest slot index used, which is 7 for btn_cancel_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogA101PlusPopupMessageForDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root,
                                                                  Object[] bindings) {
        // The slots are reordered into the parent's parameters. For example, slot 1 becomes
        // btnOkey and slot 5 (tv_message) becomes tvMessage.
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
        // Once the views are mapped, their tags are cleared. setRootTag stores this binding on the
        // root view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requires a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Reading and resetting together under the lock means each invalidation is handled by
        // exactly one pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set. A pass with nothing dirty leaves the button
            // untouched.
            A101PlusButton.setButton(this.btnOkey, true, null, false);
        }
    }
}
