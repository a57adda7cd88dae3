/*
 * Builds the delete-account OTP binding from an inflated view tree and applies a single binding
 * step. When bit 0 of mDirtyFlags is set, executeBindings configures btnValidate through
 * A101PlusButton.setButton with the confirm string resource. invalidateAll sets that bit and
 * requestRebind schedules the pass. Both methods read and write the flag under the object's lock.
 * No variables or observed fields change the result.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.common.components.login.A101PlusNoMenuPinView;

public class FragmentA101PlusDeleteAccountOtpBindingImpl extends FragmentA101PlusDeleteAccountOtpBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) and btnValidate (index 1) are missing here, and mapBindings fills
        // their slots itself. That is why this map starts at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.sms_code, 3);
        sViewsWithIds.put(R.id.timerTextView, 4);
        sViewsWithIds.put(R.id.timerValue, 5);
        sViewsWithIds.put(R.id.btn_resend, 6);
        sViewsWithIds.put(R.id.iv_warning_otp, 7);
        sViewsWithIds.put(R.id.tv_noMatch, 8);
    }

    public FragmentA101PlusDeleteAccountOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentA101PlusDeleteAccountOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (A101PlusButton) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (A101PlusNoMenuPinView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the tags of the two views that sViewsWithIds does not list, then tags the root
        // with this binding and schedules the first pass.
        this.btnValidate.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, all ones at first, with the one bit that executeBindings
                // checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any variableId, stores nothing and reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. An invalidateAll that comes later sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The two false arguments and the confirm string never change, so the only
                // question on each pass is whether setButton runs at all.
                A101PlusButton.setButton(this.btnValidate,false, this.btnValidate.getResources().getString(R.string.a101plus_otp_confirm), false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
