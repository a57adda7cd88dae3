/*
 * Fills a legal-text settings screen by giving five profile rows the same caret icon and each its
 * own title string. The constructor collects the layout's views into a 7-slot array and hands the
 * five rows and the title view to the parent. It then clears their binding tags and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and applies the icons and titles when that bit was set. Nothing
 * observable feeds the rows, so they change only when invalidateAll runs again.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;

public class FragmentA101PlusLegalTextBindingImpl extends FragmentA101PlusLegalTextBinding {

    /**
     * Maps the title view's id to slot 6 of the bindings array. That view is found by its id.
     * Slots 0 to 5 come from the root and the five tagged rows.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public FragmentA101PlusLegalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at 0, the rows at 1 to 5 and the title at 6. The null
        // means this layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentA101PlusLegalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is tracked. Array slots do not
        // follow parameter order: slot 4 becomes the acquiescence row, slot 2 the clarification
        // row and slot 1 the membership row.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[4]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[2]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[5]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Once the views are mapped, their binding tags are cleared so the rows carry no leftover
        // tag values.
        this.componentAcquiescenceText.setTag(null);
        this.componentClarification.setTag(null);
        this.componentMembership.setTag(null);
        this.componentTomText.setTag(null);
        this.componentTradingMessage.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Links this binding to its root view so the root can later be traced back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first frame already shows icons and
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings reads, so assigning it replaces the
                // all-ones start value rather than adding to it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of updating the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones value the field
            // starts with.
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
        // The empty switch means no tracked field exists, so every change notice returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means an invalidateAll that arrives
            // while views are being updated leaves a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                // The caret is loaded through AppCompatResources with the row's own context, so
                // vector drawables resolve on older API levels too.
                A101PlusProfileItemComponent.setProfileIcon(this.componentAcquiescenceText, AppCompatResources.getDrawable(this.componentAcquiescenceText.getContext(), R.drawable.plus_ic_caretright));
            }
            {
                // The title text comes from the row's own resources, so it follows that view's
                // current configuration.
                A101PlusProfileItemComponent.setProfileTitle(this.componentAcquiescenceText, this.componentAcquiescenceText.getResources().getString(R.string.a101plus_settings_acquiescence_text));
            }
            {
                A101PlusProfileItemComponent.setProfileIcon(this.componentClarification, AppCompatResources.getDrawable(this.componentClarification.getContext(), R.drawable.plus_ic_caretright));
            }
            {
                A101PlusProfileItemComponent.setProfileTitle(this.componentClarification, this.componentClarification.getResources().getString(R.string.a101plus_settings_clarification));
            }
            {
                A101PlusProfileItemComponent.setProfileIcon(this.componentMembership, AppCompatResources.getDrawable(this.componentMembership.getContext(), R.drawable.plus_ic_caretright));
            }
            {
                A101PlusProfileItemComponent.setProfileTitle(this.componentMembership, this.componentMembership.getResources().getString(R.string.a101plus_settings_membership));
            }
            {
                A101PlusProfileItemComponent.setProfileIcon(this.componentTomText, AppCompatResources.getDrawable(this.componentTomText.getContext(), R.drawable.plus_ic_caretright));
            }
            {
                A101PlusProfileItemComponent.setProfileTitle(this.componentTomText, this.componentTomText.getResources().getString(R.string.a101plus_settings_tom_text));
            }
            {
                A101PlusProfileItemComponent.setProfileIcon(this.componentTradingMessage, AppCompatResources.getDrawable(this.componentTradingMessage.getContext(), R.drawable.plus_ic_caretright));
            }
            {
                A101PlusProfileItemComponent.setProfileTitle(this.componentTradingMessage, this.componentTradingMessage.getResources().getString(R.string.a101plus_settings_trading_message));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
