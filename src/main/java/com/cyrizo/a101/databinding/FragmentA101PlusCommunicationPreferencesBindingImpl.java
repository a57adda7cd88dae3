/*
 * Builds the communication-preferences binding from an inflated view tree. mapBindings collects
 * the root NestedScrollView and the 20 mapped views into a 21-slot array, and the private
 * constructor casts each slot into the matching superclass field. executeBindings writes nothing
 * to the views; it only clears the dirty flag that invalidateAll sets before requestRebind
 * schedules a pass. setVariable and onFieldChange keep no state.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrizo.a101.R;

public class FragmentA101PlusCommunicationPreferencesBindingImpl extends FragmentA101PlusCommunicationPreferencesBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 through 20 are the positions given here. Index 0 is the root, which
        // mapBindings fills without an entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.tv_email_desc, 4);
        sViewsWithIds.put(R.id.sw_email, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.tv_sms, 7);
        sViewsWithIds.put(R.id.tv_sms_desc, 8);
        sViewsWithIds.put(R.id.sw_sms, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.tv_call, 11);
        sViewsWithIds.put(R.id.tv_call_desc, 12);
        sViewsWithIds.put(R.id.sw_call, 13);
        sViewsWithIds.put(R.id.divider_3, 14);
        sViewsWithIds.put(R.id.iv_warning, 15);
        sViewsWithIds.put(R.id.tv_campaign_desc, 16);
        sViewsWithIds.put(R.id.iv_warning_2, 17);
        sViewsWithIds.put(R.id.tv_notification_desc, 18);
        sViewsWithIds.put(R.id.iv_warning_3, 19);
        sViewsWithIds.put(R.id.tv_links, 20);
    }

    public FragmentA101PlusCommunicationPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentA101PlusCommunicationPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order. For example,
        // swCall comes from index 13 (sw_call) while swEmail comes from index 5 (sw_email). Each
        // cast must match the id registered at that index.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (SwitchMaterial) bindings[13]
            , (SwitchMaterial) bindings[5]
            , (SwitchMaterial) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding, then marks everything dirty so that a first pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; hasPendingBindings only checks whether the
                // flags are nonzero.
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
        // Stores nothing and returns true for every variableId.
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
            // There is nothing to apply, so the pass only clears the flags. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
