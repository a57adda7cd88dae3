/*
 * Concrete binding for the delete-account success sheet. Unlike the summary bindings, its
 * executeBindings does view work: when the 0x1 bit is set, it configures the OK button through
 * A101PlusButton.setButton with a string resource. The root and the button are located by their
 * binding tags, and the other four views by ID. The constructor's invalidateAll sets that bit, so
 * the button is prepared on the first scheduled rebind.
 */
package com.cyrizo.a101.databinding;

import com.cyrizo.a101.R;

public class FragmentA101plusDeleteAccountSuccessBottomSheetBindingImpl extends FragmentA101plusDeleteAccountSuccessBottomSheetBinding  {

    /**
     * btnOk has no entry here. It sits in slot 1 and, like the root in slot 0, is found by its
     * binding tag.
     */
    public static final  android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(com.cyrizo.a101.R.id.divider, 2);
        viewIndexMap.put(com.cyrizo.a101.R.id.iv_close, 3);
        viewIndexMap.put(com.cyrizo.a101.R.id.tvMessage, 4);
        viewIndexMap.put(com.cyrizo.a101.R.id.tvDesc, 5);
    }

    public long dirtyFlags = -1L;

    public FragmentA101plusDeleteAccountSuccessBottomSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: root, button, and the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private FragmentA101plusDeleteAccountSuccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Both tagged views have their binding tags cleared once located. The root is needed only
        // for this, so it is cast inline instead of being kept in a field.
        this.btnOk.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, then does the view work outside it. An
        // invalidateAll arriving meanwhile sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the button is configured on the first rebind and again
        // after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // The label comes from the button's own resources, so it follows the view's
                // current configuration.
                com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnOk, true, btnOk.getResources().getString(R.string.a101plus_txt_dialog_choose), false);
        }
    }
}
