/*
 * Copies a store's name, address and open/close hours into the row's title, address and hours text
 * views whenever a new StoreResponsePayload is set. setStoreItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the object's lock and, if either bit is present, reads the three getters once and
 * writes the results out. Only storeItem drives the views; position is kept but never bound.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.StoreResponsePayload;

public class ItemA101PlusStoreBindingImpl extends ItemA101PlusStoreBinding {

    /**
     * Slots 4 to 11 hold views that have ids but no binding expression and are found by id; slots
     * 0 to 3 are the root and the three bound text views, found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
    }
    /**
     * Starts with every bit set so the first pass binds; no setter here sets bit 0x2, because
     * position plays no part in binding.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Uses twelve slots, matching the twelve views the base class stores.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemA101PlusStoreBindingImpl(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example guideline3 is
        // slot 10 and guideline4 is slot 8, so reordering either list misassigns views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the mapping tags on the four tagged views; views found by id through
        // sViewsWithIds are left as they are.
        this.appCompatTextView3.setTag(null);
        this.clRoot.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 test in executeBindings, so a full pass rebinds all
                // three texts.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id; an id this layout does not use returns false and leaves the state
        // unchanged.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.storeItem == variableId) {
            setStoreItem((StoreResponsePayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value, with no dirty bit, no property notification and no rebind, since
        // executeBindings reads nothing from position.
        this.mPosition = Position;
    }
    @Override
    public void setStoreItem(@Nullable StoreResponsePayload StoreItem) {
        this.mStoreItem = StoreItem;
        synchronized(this) {
            // Bit 0x1 marks the store item as changed, which is enough to pass the 0x5 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setStoreItem and invalidateAll cause
        // rebinding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a setter called during this
            // pass queues a new pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.StoreResponsePayload storeItem = mStoreItem;
        java.lang.String storeItemGetName = null;
        java.lang.String storeItemGetStoreOpenCloseHour = null;
        java.lang.String storeItemGetAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and null is then written to each text
                // view.
                if (storeItem != null) {
                    // read storeItem.name
                    storeItemGetName = storeItem.getName();
                    // read storeItem.storeOpenCloseHour
                    storeItemGetStoreOpenCloseHour = storeItem.getStoreOpenCloseHour();
                    // read storeItem.address
                    storeItemGetAddress = storeItem.getAddress();
                }
        }
        // The three texts are always written together; for example, after setStoreItem the title
        // gets getName, tvAddress gets getAddress and appCompatTextView3 gets
        // getStoreOpenCloseHour.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, storeItemGetStoreOpenCloseHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, storeItemGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storeItemGetName);
        }
    }
}
