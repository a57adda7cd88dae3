/*
 * Resolves the market screen's views into a 7-slot array and passes them to the base constructor.
 * It also accepts a view model. No view values come from the view model: its setter only stores
 * it, and executeBindings only clears the dirty flags.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.MapView;
import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.markets.MarketViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ActivityA101PlusMarketBindingImpl extends ActivityA101PlusMarketBinding  {

    /**
     * The six views with ids fill slots 1 to 6. Slot 0 is left for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gMapContainer, 1);
        sViewsWithIds.put(R.id.hMap, 2);
        sViewsWithIds.put(R.id.cl_list, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_store, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityA101PlusMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityA101PlusMarketBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must match the base constructor. Slot 3 is the list container, 4 the
        // divider, 6 the fragment container, 1 the map container, 2 the map and 5 the store list.
        super(
                bindingComponent, root, 0
                , (RoundableLayout) bindings[3]
                , (View) bindings[4]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (MapView) bindings[2]
                , (RecyclerView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The request it triggers leads to an executeBindings that
                // writes no views.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.markets.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MarketViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, notifying or requesting a rebind, so
        // setting it changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings reports false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
