/*
 * Stores the description and tracks pending work in a bit mask of dirty flags. In executeBindings
 * it pushes the text into the edit field and enables the Next button once the text has more than
 * nine characters. Bit 0x1 marks a description change and bit 0x2 a full invalidation. The
 * constructor starts with a full invalidation, so the first pass also installs the text watcher.
 * Setters and invalidateAll only set bits and request a rebind; executeBindings later takes and
 * clears the bits under the same lock.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl extends FragmentA101PlusDeleteAccountReasonDescriptionBinding {

    /**
     * Maps layout ids of views with no binding expression to their slots in the bindings array:
     * title to 3, text container to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_text_container, 4);
    }
    // Inverse Binding Event Handlers
    public final ReasonDescriptionListener tvReasonTextAttrChanged = new ReasonDescriptionListener(this);
    // State
    public long mDirtyFlags = -1L;

    public FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the edit text, 2 the button, and 3 and 4
        // the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (A101PlusButton) bindings[2]
            , (RoundableLayout) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.btnNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings both fills the views and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.removingReasonDescription == variableId) {
            setRemovingReasonDescription((java.lang.String) variable);
        }
        else {
            // Returns false for any id other than removingReasonDescription, telling the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemovingReasonDescription(@Nullable java.lang.String RemovingReasonDescription) {
        this.mRemovingReasonDescription = RemovingReasonDescription;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from a full invalidation that has not
            // run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removingReasonDescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String RemovingReasonDescription = mRemovingReasonDescription;
        boolean btnNextSetButtonSetEnabledBoolean = false;

        // Example: null gives length 0 and "goodbye" gives 7, so both leave the button disabled; a
        // ten-character text enables it.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button is enabled once the description is longer than 9 characters
            btnNextSetButtonSetEnabledBoolean = ((RemovingReasonDescription) != (null) ? RemovingReasonDescription.length() : 0) > 9;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            A101PlusButton.setButton(this.btnNext, btnNextSetButtonSetEnabledBoolean, btnNext.getResources().getString(R.string.a101plus_plus_continue_text), false);
            TextViewBindingAdapter.setText(this.tvReason, RemovingReasonDescription);
        }
        // Runs only on a full invalidation, so the watcher is installed once per invalidateAll
        // rather than on every text change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvReason, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvReasonTextAttrChanged);
        }
    }
}
