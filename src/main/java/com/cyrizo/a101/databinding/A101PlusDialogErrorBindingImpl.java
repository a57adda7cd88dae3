/*
 * Binds an ErrorModel to the error dialog. setErrorModel stores the model and marks it dirty, and
 * the next executeBindings copies its title, description and button name into tvTitle, tvMessage
 * and btnOkey. A long of dirty bits, guarded by synchronizing on the binding, records the pending
 * work: 0x1 means the model changed and 0x2 means a full rebind. The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass always binds.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class A101PlusDialogErrorBindingImpl extends A101PlusDialogErrorBinding {

    /**
     * Maps view ids to slots in the bindings array: line goes to slot 4 and iv_icon to slot 5.
     * Slots 0 to 3 (the root, title, message and button) are filled by mapBindings without this
     * table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }

    public A101PlusDialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private A101PlusDialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnOkey.setTag(null);
        ((RoundableLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 falls under the 0x3 mask in
                // executeBindings, so every view is refreshed even before any model is set.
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
        // Only the errorModel id is taken. Any other id returns false and the value is dropped.
        if (BR.errorModel == variableId) {
            setErrorModel((com.cyrizo.a101.app.data.model.ErrorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable com.cyrizo.a101.app.data.model.ErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count is 0), so nothing triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setErrorModel call made during
        // binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorModelButtonName = null;
        java.lang.String errorModelDescription = null;
        java.lang.String errorModelTitle = null;
        com.cyrizo.a101.app.data.model.ErrorModel errorModel = mErrorModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and those nulls are passed on to
                // the button and both text views.
                if (errorModel != null) {
                    // read errorModel.buttonName
                    errorModelButtonName = errorModel.getButtonName();
                    // read errorModel.description
                    errorModelDescription = errorModel.getDescription();
                    // read errorModel.title
                    errorModelTitle = errorModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnOkey, true, errorModelButtonName, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, errorModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, errorModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
