/*
 * Maps the 14 view slots of the all-times savings layout, keeps a bitmask of pending changes, and
 * on each rebind turns one PlusUIState into visibility, text, background color and list data for
 * the views. setUiState and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then copies and clears those bits, derives further bits from the state to choose
 * which values to compute, applies them to the views, and finally rebinds the included
 * year-summary binding. Changes reported by that included binding arrive through onFieldChange and
 * set bit 0x1, which leads only to the include being rebound. Each method wraps its access to
 * mDirtyFlags in synchronized(this).
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Transactions;
import com.cyrizo.a101.app.data.model.UsageStatistics;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent;
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState;
import com.cyrizo.a101.app.ui.profile.plus.adapter.SavingsAdapter;

import java.util.ArrayList;

import kotlin.Pair;

public class FragmentA101PlusGladPlusAllTimesBindingImpl extends FragmentA101PlusGladPlusAllTimesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, one for each indexed view or included binding. Index 9, the
        // bgPlus layout, hosts the year-summary include, and that include's binding lands in slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, 
            new String[] {"item_a101_plus_year_summary"},
            new int[] {11},
            new int[] {R.layout.item_a101_plus_year_summary});
        // Views that have an id but no binding expression are found by id: tv_go_campaigns fills
        // slot 12 and story fills slot 13. The constructor therefore clears no tags on these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_go_campaigns, 12);
        sViewsWithIds.put(R.id.story, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root view once and returns an array indexed by slot. The private
     * constructor then unpacks that array by position.
     */
    public FragmentA101PlusGladPlusAllTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusGladPlusAllTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included lYearSummary binding, which
        // onFieldChange handles as field 0. Each cast index must match the slot order set by
        // sIncludes, sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent) bindings[10]
            , (android.view.View) bindings[7]
            , (com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cyrizo.story.ui.story.StoryCustomView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that the mapping step relied on, so the views keep no leftover binding
        // markers.
        this.bgPlus.setTag(null);
        this.chartContainer.setTag(null);
        this.componentSavings.setTag(null);
        this.divider1.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange.
        setContainedBinding(this.lYearSummary);
        this.llNoSaving.setTag(null);
        // Slot 0 is the root scroll view, whose visibility is bound to the loading flag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pieChart.setTag(null);
        this.rvTransactions.setTag(null);
        this.tvNoSavings.setTag(null);
        this.tvPlusMemberSince.setTag(null);
        this.tvPlusSavings.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is set from the initial state even before
        // setUiState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending bits with 0x4. executeBindings treats
        // 0x4 like a uiState change because it tests the 0x6 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because it is rebound only through
        // executeBindingsOn.
        lYearSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of its own, or a pending bind in the child, counts as pending.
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
        // Only the uiState variable belongs to this layout. Any other id returns false, telling
        // the caller the value was not applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.uiState == variableId) {
            setUiState((com.cyrizo.a101.app.ui.profile.plus.PlusUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.cyrizo.a101.app.ui.profile.plus.PlusUIState UiState) {
        // The field is written before the dirty bit, so the rebind scheduled below reads the new
        // state.
        this.mUiState = UiState;
        synchronized(this) {
            // Bit 0x2 marks uiState as changed. When 0x2 or 0x4 is set, executeBindings recomputes
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's uiState property; this is separate from rebinding
        // the views.
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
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
        // Only a whole-binding change (BR._all) sets bit 0x1. Returning true lets the caller
        // schedule a rebind, while any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUiState that arrives during this
            // method sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every state-derived local starts at a default. A null uiState therefore binds as: not
        // loading, savings present, no statistics, no transactions and null texts.
        PlusUIState uiState = mUiState;
        ArrayList<Pair<String, String>> uiStateProfitableData = null;
        boolean uiStateLoading = false;
        boolean uiStateLoadingNot = false;
        boolean uiStateNoSavings = false;
        boolean uiStateNoSavingsNot = false;
        ArrayList<Transactions> uiStateAllTimeTransactions = null;
        boolean uiStateAllTimeTransactionsNull = false;
        boolean uiStateAllTimeTransactionsEmpty = false;
        String uiStateAccountCreateDateText = null;
        UsageStatistics uiStateAllTimeStatistics = null;
        boolean uiStateAllTimeStatisticsNull = false;
        int dividerColor = 0;
        int chartContainerColor = 0;
        String noSavingsText = null;
        String tvNoSavingsText = null;
        boolean chartAndDividerVisible = false;

        // 0x6 covers 0x2 (uiState changed) and 0x4 (invalidateAll). When only bit 0x1 is set,
        // every view update below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (uiState != null) {
                    // read uiState.profitableData
                    uiStateProfitableData = uiState.getProfitableData();
                    // read uiState.loading
                    uiStateLoading = uiState.getLoading();
                    // read uiState.noSavings
                    uiStateNoSavings = uiState.getNoSavings();
                    // read uiState.allTimeTransactions
                    uiStateAllTimeTransactions = uiState.getAllTimeTransactions();
                    // read uiState.accountCreateDateText
                    uiStateAccountCreateDateText = uiState.getAccountCreateDateText();
                    // read uiState.allTimeStatistics
                    uiStateAllTimeStatistics = uiState.getAllTimeStatistics();
                }

                if((dirtyFlags & 0x20000L) != 0) {
                    if(uiStateNoSavings) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(uiStateNoSavings) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(uiStateNoSavings) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !uiState.loading
                uiStateLoadingNot = !uiStateLoading;
                // read !uiState.noSavings
                uiStateNoSavingsNot = !uiStateNoSavings;
                // read uiState.allTimeStatistics == null
                uiStateAllTimeStatisticsNull = (uiStateAllTimeStatistics) == (null);
                // Bit 0x40 records that savings exist, and it gates the null and size checks on
                // the transaction list. With noSavings true, the list is never inspected.
                if((dirtyFlags & 0x6L) != 0) {
                    if(uiStateNoSavingsNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Null statistics set 0x4000 (message chosen from noSavings) plus 0x40000 and
                    // 0x10000. Present statistics set 0x20000 and 0x8000 (colors chosen from
                    // noSavings) plus 0x2000.
                    if(uiStateAllTimeStatisticsNull) {
                            dirtyFlags |= 0x54000L;
                    }
                    else {
                            dirtyFlags |= 0x2a000L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (uiState != null) {
                    // read uiState.allTimeTransactions
                    uiStateAllTimeTransactions = uiState.getAllTimeTransactions();
                }
                // read uiState.allTimeTransactions == null
                uiStateAllTimeTransactionsNull = (uiStateAllTimeTransactions) == (null);
                if((dirtyFlags & 0x40L) != 0) {
                    // Bit 0x800 marks a non-null list, so its size is read only when the list
                    // exists.
                    if(uiStateAllTimeTransactionsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read uiState.noSavings ? @color/white : @color/soft_grey
                dividerColor = ViewDataBinding.getColorFromResource(divider1, uiStateNoSavings ? R.color.white : R.color.soft_grey);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read uiState.noSavings ? @string/a101plus_plus_all_times_no_shopping : @string/a101plus_plus_no_savings
                noSavingsText = tvNoSavings.getResources().getString(uiStateNoSavings ? R.string.a101plus_plus_all_times_no_shopping : R.string.a101plus_plus_no_savings);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read uiState.noSavings ? @color/white : @color/soft_grey
                chartContainerColor = ViewDataBinding.getColorFromResource(chartContainer, uiStateNoSavings ? R.color.white : R.color.soft_grey);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Null statistics give noSavingsText and white backgrounds for both chartContainer
                // and divider1. Present statistics give the all_times_no_shopping string and the
                // colors chosen above. For example, present statistics with noSavings false give
                // soft_grey for both.
                tvNoSavingsText = ((uiStateAllTimeStatisticsNull) ? (noSavingsText) : (tvNoSavings.getResources().getString(R.string.a101plus_plus_all_times_no_shopping)));
                if(uiStateAllTimeStatisticsNull) {
                    chartContainerColor = ViewDataBinding.getColorFromResource(chartContainer, R.color.white);
                }
                if(uiStateAllTimeStatisticsNull) {
                    dividerColor = ViewDataBinding.getColorFromResource(divider1, R.color.white);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read uiState.allTimeTransactions.size() == 0
                uiStateAllTimeTransactionsEmpty = ((uiStateAllTimeTransactions != null) ? (uiStateAllTimeTransactions.size()) : (0)) == 0;
        }
        // Example: noSavings false with a list of 3 transactions gives true. The same case with a
        // null or empty list gives false, and noSavings true gives false for any list.
        if ((dirtyFlags & 0x6L) != 0) {
                // pie chart and divider show only with savings and a non-empty transaction list
                chartAndDividerVisible = ((uiStateNoSavingsNot) ? (((dirtyFlags & 0x40L) != 0) ? (!(uiStateAllTimeTransactionsNull || uiStateAllTimeTransactionsEmpty)) : (false)) : (false));
        }
        // All views are written together whenever the state changed, even if only one of its
        // values differs.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.changeVisibility(this.bgPlus, uiStateNoSavingsNot);
            ViewBindingAdapter.setBackground(this.chartContainer, Converters.convertColorToDrawable(chartContainerColor));
            A101PlusProfilePlusSavingsComponent.setDataList(this.componentSavings, uiStateProfitableData);
            ViewBindingAdapters.changeVisibility(this.divider1, chartAndDividerVisible);
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapters.changeVisibility(this.llNoSaving, uiStateNoSavings);
            // The whole scroll content is hidden while loading and shown otherwise.
            ViewBindingAdapters.changeVisibility(this.mboundView0, uiStateLoadingNot);
            A101PlusProfilePlusPieChartComponent.setPieChartTitle(this.pieChart, uiStateAllTimeStatistics);
            ViewBindingAdapters.changeVisibility(this.pieChart, chartAndDividerVisible);
            // The transaction list, which may be null, is passed to SavingsAdapter.setSavings even
            // when noSavings hides the RecyclerView.
            SavingsAdapter.setSavings(this.rvTransactions, uiStateAllTimeTransactions);
            ViewBindingAdapters.changeVisibility(this.rvTransactions, uiStateNoSavingsNot);
            TextViewBindingAdapter.setText(this.tvNoSavings, tvNoSavingsText);
            TextViewBindingAdapter.setText(this.tvPlusMemberSince, uiStateAccountCreateDateText);
            ViewBindingAdapters.changeVisibility(this.tvPlusMemberSince, uiStateNoSavingsNot);
            ViewBindingAdapters.changeVisibility(this.tvPlusSavings, uiStateNoSavingsNot);
        }
        // Runs the included year-summary binding on every pass, including passes caused only by
        // bit 0x1.
        executeBindingsOn(lYearSummary);
    }
    // dirty flag: 0x1 lYearSummary, 0x2 uiState, 0x4 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
