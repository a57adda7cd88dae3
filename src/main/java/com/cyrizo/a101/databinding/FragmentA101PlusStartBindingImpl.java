/*
 * Concrete binding for fragment_a101_plus_start, whose layout declares no variables, so a rebind
 * pass only clears its single dirty bit. The constructor maps the layout's views into a five-slot
 * array, hands them to the parent, and marks everything dirty to schedule the first pass.
 * setVariable returns true for every id without storing anything, and onFieldChange ignores every
 * change.
 */
package com.cyrizo.a101.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.R;

public class FragmentA101PlusStartBindingImpl extends FragmentA101PlusStartBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0, the root ConstraintLayout, is not
        // listed and is found by mapBindings instead.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.appCompatImageView, 1);


        sViewsWithIds.put(R.id.animation_view, 2);


        sViewsWithIds.put(R.id.appCompatTextView, 3);


        sViewsWithIds.put(R.id.appCompatTextView2, 4);


    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentA101PlusStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the array size: the root in slot 0 plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentA101PlusStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clRoot.setTag(null);
        // Attaches this binding to the root view so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and has no variable behind it, as the flag mapping below shows.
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
            // Nothing in this layout is bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
