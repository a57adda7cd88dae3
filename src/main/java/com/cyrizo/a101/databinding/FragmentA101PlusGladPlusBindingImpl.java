/*
 * Maps the 8 view slots of the main plus screen, stores the three bindable variables, and forwards
 * rebinds, invalidation and lifecycle to the included year-summary binding. executeBindings
 * applies nothing to this layout's own views: it clears the dirty bits and rebinds the include.
 * The three setters store their value without marking a bit or scheduling a rebind.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusGladPlusBindingImpl extends FragmentA101PlusGladPlusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root clContainer, which also hosts the year-summary include; that
        // include's binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_a101_plus_year_summary"},
            new int[] {1},
            new int[] {R.layout.item_a101_plus_year_summary});
        // Slots 2 to 7 hold views found only by id, so the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_frame, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.cl_plus_story, 6);
        sViewsWithIds.put(R.id.story, 7);
    }

    public FragmentA101PlusGladPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusGladPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.cyrizo.story.ui.story.StoryCustomView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clContainer.setTag(null);
        setContainedBinding(this.lYearSummary);
        setRootTag(root);
        // Forces an initial pass, so the included binding is bound right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any earlier bits. executeBindings does not look at which bits are
                // set; it only clears them.
                mDirtyFlags = 0x10L;
        }
        lYearSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lYearSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted, and an unknown id returns false. A value of the wrong
        // type makes its cast throw ClassCastException.
        if (BR.uiState == variableId) {
            setUiState((com.cyrizo.a101.app.ui.profile.plus.PlusUIState) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.plus.PlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        // Only stores the value. No dirty bit, property notification or rebind follows, so no view
        // here changes in response; the same holds for the two setters below.
        this.mIsLogin = IsLogin;
    }

    @Override
    public void setUiState(@Nullable com.cyrizo.a101.app.ui.profile.plus.PlusUIState UiState) {
        this.mUiState = UiState;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.plus.PlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lYearSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLYearSummary((com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLYearSummary(com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding LYearSummary, int fieldId) {
        // Only a whole-binding change of the include sets 0x1. Returning true lets the caller
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared at once, since no view of this layout depends on which bits were
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is rebound on every pass, so both invalidateAll and changes from
        // the include reach it.
        executeBindingsOn(lYearSummary);
    }
    // dirty flag: 0x1 lYearSummary, 0x10 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
