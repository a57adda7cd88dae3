/*
 * Binds a layout made of a ConstraintLayout root that holds one PlayerView, and the layout has no
 * data variables. The constructor maps the inflated views into an array, passes the player view to
 * the parent binding and asks for a first bind. executeBindings only clears the dirty flag,
 * because no view depends on data.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyrizo.a101.R;

public class ComponentA101PlusVideoplayerBindingImpl extends ComponentA101PlusVideoplayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the player view; slot 0 is the root, which the private
        // constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.playerView, 1);
    }

    public long mDirtyFlags = -1L;

    public ComponentA101PlusVideoplayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root at 0 and the player view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentA101PlusVideoplayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it means the whole binding must be rebound.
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
            // Reports any variable id as accepted but stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
