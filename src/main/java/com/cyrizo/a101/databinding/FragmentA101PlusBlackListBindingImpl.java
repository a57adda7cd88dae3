/*
 * Concrete binding for the black list screen. It maps three views to slots 1 to 3, with the root
 * ConstraintLayout in slot 0. On the first full pass it attaches a touch listener to the root. No
 * variables are bound.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.R;
import com.cyrizo.a101.generated.callback.OnTouchListener;

/**
 * Implements the Listener interface so that mCallback1 can forward touches to
 * _internalCallbackOnTouch.
 */
public class FragmentA101PlusBlackListBindingImpl extends FragmentA101PlusBlackListBinding implements com.cyrizo.a101.generated.callback.OnTouchListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // listeners
    public final OnTouchListener mCallback1;

    public FragmentA101PlusBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots hold the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentA101PlusBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clBlackList is slot 0, which is the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clBlackList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyrizo.a101.generated.callback.OnTouchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it stands for a full refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full refresh. Passes with no bits set do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.clBlackList.setOnTouchListener(this.mCallback1);
        }
    }
    // callback impls
    // consumes every touch so nothing behind the black list screen reacts
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId, View callbackArg_0, MotionEvent callbackArg_1) {
        return true;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
