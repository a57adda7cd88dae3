/*
 * Binds the Plus "this year" profile screen to a view model's UI state flow. executeBindings reads
 * that state and derives visibility, colours, texts and lists, then pushes them into the views and
 * custom components. Setting the view model, an emission from the observed StateFlow, or a
 * whole-object change in the included year-summary binding each ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings snapshots those bits and adds derived branch bits to decide
 * which values to resolve. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.cyrizo.a101.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel;
import com.cyrizo.a101.app.data.model.Transactions;
import com.cyrizo.a101.app.data.model.UsageStatistics;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent;
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState;
import com.cyrizo.a101.app.ui.profile.plus.adapter.SavingsAdapter;

import java.util.ArrayList;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentA101PlusGladPlusThisYearBindingImpl extends FragmentA101PlusGladPlusThisYearBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the array size passed to mapBindings. The view at index 11,
        // clPlusStory, hosts the item_a101_plus_year_summary layout, whose binding is stored at
        // index 12 and becomes lYearSummary.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(11, 
            new String[] {"item_a101_plus_year_summary"},
            new int[] {12},
            new int[] { com.cyrizo.a101.R.layout.item_a101_plus_year_summary});
        // Views that have an id but no binding expression get the fixed slots 13 and 14, so
        // mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_go_campaigns, 13);
        sViewsWithIds.put(com.cyrizo.a101.R.id.story, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    /**
     * mapBindings walks the view tree once to fill the 15-slot array. The indexes in that array
     * are the ones used in sIncludes, sViewsWithIds and the casts in the private constructor.
     */
    public FragmentA101PlusGladPlusThisYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusGladPlusThisYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves two observer slots: 0 for the included lYearSummary
        // binding and 1 for the uiState StateFlow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent) bindings[10]
            , (android.view.View) bindings[7]
            , (com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) bindings[12]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cyrizo.story.ui.story.StoryCustomView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so the bound views no longer carry them.
        this.bgPlus.setTag(null);
        this.chartContainer.setTag(null);
        this.clPlusStory.setTag(null);
        this.componentSavings.setTag(null);
        this.divider1.setTag(null);
        // Linking lYearSummary as a contained binding sends its rebind requests to this binding,
        // which then runs it through executeBindingsOn.
        setContainedBinding(this.lYearSummary);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.pieChart.setTag(null);
        this.rvTransactions.setTag(null);
        this.tvNoSavings.setTag(null);
        this.tvPlusMemberSince.setTag(null);
        this.tvPlusSavings.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit, so the first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x8 lies inside the 0xe mask that
                // executeBindings tests, so it recomputes everything a view model or uiState
                // change would.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding counts as well, because that binding is executed
        // only from this binding's executeBindings.
        if (lYearSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled; any other id returns false so the caller knows the
        // variable was not set. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.plus.PlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.plus.PlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xe mask, so the next pass re-reads uiState from the new view
            // model and moves observer slot 1 to its flow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding's observers on the same lifecycle. The
        // StateFlow registration made in executeBindings also relies on the owner set here.
        lYearSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a change was recorded and a rebind is needed.
        // An unknown slot, or a field id other than BR._all, returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLYearSummary(fieldId);
            case 1 :
                // viewModel.uiState emitted a new value
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only a whole-object change sets 0x1. That bit is outside the 0xe mask, so it recomputes none
     * of this binding's own views; the included binding does its own work in executeBindingsOn.
     */
    public final boolean onChangeLYearSummary(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        boolean mboundView2Visible = true;
        StateFlow<?> viewModelUiState;
        PlusUIState viewModelUiStateValue;
        boolean viewModelUiStateNoSavings;
        boolean allTimeStatisticsNull;
        boolean thisYearStatisticsNull;
        boolean hasSavings;
        ArrayList<Pair<String, String>> viewModelUiStateProfitableData;
        String viewModelUiStateAccountCreateDateText;
        UsageStatistics viewModelUiStateThisYearStatistics;
        ArrayList<Transactions> viewModelUiStateThisYearTransactions;
        // Any of the view model, uiState or initial-bind bits forces a full read. A null view
        // model, flow or value leaves every field null and noSavings false.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            } else {
                viewModelUiState = null;
            }
            // Registers the current flow in observer slot 1, replacing any flow from an earlier
            // view model, so later emissions reach case 1 of onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);
            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateValue = (PlusUIState) viewModelUiState.getValue();
            } else {
                viewModelUiStateValue = null;
            }
            UsageStatistics viewModelUiStateAllTimeStatistics;
            if (viewModelUiStateValue != null) {
                viewModelUiStateThisYearTransactions = viewModelUiStateValue.getThisYearTransactions();
                viewModelUiStateProfitableData = viewModelUiStateValue.getProfitableData();
                viewModelUiStateAccountCreateDateText = viewModelUiStateValue.getAccountCreateDateText();
                viewModelUiStateAllTimeStatistics = viewModelUiStateValue.getAllTimeStatistics();
                viewModelUiStateThisYearStatistics = viewModelUiStateValue.getThisYearStatistics();
                viewModelUiStateNoSavings = viewModelUiStateValue.getNoSavings();
            } else {
                viewModelUiStateThisYearTransactions = null;
                viewModelUiStateProfitableData = null;
                viewModelUiStateAccountCreateDateText = null;
                viewModelUiStateAllTimeStatistics = null;
                viewModelUiStateThisYearStatistics = null;
                viewModelUiStateNoSavings = false;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= viewModelUiStateNoSavings ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelUiStateNoSavings ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= viewModelUiStateNoSavings ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= viewModelUiStateNoSavings ? 0x200000L : 0x100000L;
            }
            // With a null state both statistics count as missing, which selects the white-colour
            // and no-savings-text fallbacks further down.
            allTimeStatisticsNull = viewModelUiStateAllTimeStatistics == null;
            thisYearStatisticsNull = viewModelUiStateThisYearStatistics == null;
            hasSavings = !viewModelUiStateNoSavings;
            if((dirtyFlags & 0xeL) != 0) {
                // Present all-time statistics set 0x40, which lets chartContainerColor be resolved
                // from noSavings. Missing statistics set 0x80, and the container is forced to
                // white later.
                if(allTimeStatisticsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                // Missing this-year statistics set 0x8000, which resolves noSavingsText. Present
                // statistics set 0x10, which resolves the divider colour from noSavings.
                dirtyFlags |= thisYearStatisticsNull ? 0x8020L : 0x4010L;
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(hasSavings) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            viewModelUiState = null;
            viewModelUiStateProfitableData = null;
            viewModelUiStateValue = null;
            viewModelUiStateThisYearTransactions = null;
            viewModelUiStateAccountCreateDateText = null;
            viewModelUiStateThisYearStatistics = null;
            allTimeStatisticsNull = false;
            viewModelUiStateNoSavings = false;
            thisYearStatisticsNull = false;
            hasSavings = false;
        }
        // Resolved only when the this-year statistics are missing. noSavings true gives
        // a101plus_plus_this_year_no_shopping and false gives a101plus_plus_no_savings; a null
        // state therefore shows the latter.
        String noSavingsText = ((dirtyFlags & 0x8000L) != 0)
                ? tvNoSavings.getResources().getString(viewModelUiStateNoSavings ? R.string.a101plus_plus_this_year_no_shopping : R.string.a101plus_plus_no_savings)
                : null;
        // With statistics present, noSavings true paints the divider white and false paints it
        // soft_grey. The chart container below follows the same rule for the all-time statistics.
        int componentDividerColorId = ((dirtyFlags & 0x10L) != 0)
                ? ViewDataBinding.getColorFromResource(divider1, viewModelUiStateNoSavings ? R.color.white : R.color.soft_grey) : 0;
        int chartContainerColor = ((dirtyFlags & 0x40L) != 0)
                ? ViewDataBinding.getColorFromResource(chartContainer, viewModelUiStateNoSavings ? R.color.white : R.color.soft_grey)
                : 0;
        // Bits 0x1000 and 0x20000 are set only when noSavings is false, so the transaction list is
        // examined only for a user who has savings.
        long transactionsDirtyFlags = dirtyFlags & 0x21000L;
        boolean thisYearTransactionsNull;
        if (transactionsDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);
            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateValue = (PlusUIState) viewModelUiState.getValue();
            }
            if (viewModelUiStateValue != null) {
                // read viewModel.uiState.getValue().getThisYearTransactions()
                viewModelUiStateThisYearTransactions = viewModelUiStateValue.getThisYearTransactions();
            }
            // A null list sets 0x200 and a non-null list sets 0x100. Only 0x100 permits the size
            // check further down.
            thisYearTransactionsNull = viewModelUiStateThisYearTransactions == null;
            if (transactionsDirtyFlags != 0) {
                if (thisYearTransactionsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            thisYearTransactionsNull = false;
        }
        long uiStateDirtyFlags = dirtyFlags & 0xeL;
        String noSavingsDisplayText;
        if (uiStateDirtyFlags != 0) {
            if (thisYearStatisticsNull) {
                componentDividerColorId = ViewDataBinding.getColorFromResource(divider1, R.color.white);
            }
            if (allTimeStatisticsNull) {
                chartContainerColor = ViewDataBinding.getColorFromResource(chartContainer, R.color.white);
            }
            // When this-year statistics exist, the this-year no-shopping string is shown whatever
            // noSavings says; otherwise the text chosen for noSavingsText is shown.
            noSavingsDisplayText = thisYearStatisticsNull ? noSavingsText : tvNoSavings.getResources().getString(R.string.a101plus_plus_this_year_no_shopping);
        } else {
            noSavingsDisplayText = null;
            componentDividerColorId = 0;
            chartContainerColor = 0;
        }
        // read viewModel.uiState.getValue().getThisYearTransactions().isEmpty()
        boolean transactionsEmpty = (dirtyFlags & 0x100L) != 0
                && (viewModelUiStateThisYearTransactions != null ? viewModelUiStateThisYearTransactions.size() : 0) == 0;
        boolean contentVisible;
        // Worked cases: noSavings false with 3 transactions gives contentVisible true and hides
        // mboundView2. noSavings false with an empty or null list gives contentVisible false and
        // shows mboundView2. noSavings true leaves contentVisible false and mboundView2Visible at
        // its starting true.
        if ((dirtyFlags & 0x21000L) != 0) {
            if (thisYearTransactionsNull) {
                transactionsEmpty = true;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                contentVisible = !transactionsEmpty;
            } else {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
            transactionsEmpty = false;
        }
        if (uiStateDirtyFlags != 0) {
            if (!viewModelUiStateNoSavings) {
                mboundView2Visible = transactionsEmpty;
            }
            if (!hasSavings) {
                contentVisible = false;
            }
        } else {
            // These values are never applied, because the view updates below run under the same
            // 0xe test.
            contentVisible = false;
            mboundView2Visible = false;
        }
        // Every view is updated together whenever the 0xe mask is hit. contentVisible shows or
        // hides the background, divider, pie chart, transaction list and both header texts as one
        // group.
        if (uiStateDirtyFlags != 0) {
            ViewBindingAdapters.changeVisibility(this.bgPlus, contentVisible);
            ViewBindingAdapter.setBackground(this.chartContainer, Converters.convertColorToDrawable(chartContainerColor));
            A101PlusProfilePlusSavingsComponent.setDataList(this.componentSavings, viewModelUiStateProfitableData);
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(componentDividerColorId));
            ViewBindingAdapters.changeVisibility(this.divider1, contentVisible);
            ViewBindingAdapters.changeVisibility(this.mboundView2, mboundView2Visible);
            A101PlusProfilePlusPieChartComponent.setPieChartTitle(this.pieChart, viewModelUiStateThisYearStatistics);
            ViewBindingAdapters.changeVisibility(this.pieChart, contentVisible);
            SavingsAdapter.setSavings(this.rvTransactions, viewModelUiStateThisYearTransactions);
            ViewBindingAdapters.changeVisibility(this.rvTransactions, contentVisible);
            TextViewBindingAdapter.setText(this.tvNoSavings, noSavingsDisplayText);
            TextViewBindingAdapter.setText(this.tvPlusMemberSince, viewModelUiStateAccountCreateDateText);
            ViewBindingAdapters.changeVisibility(this.tvPlusMemberSince, contentVisible);
            ViewBindingAdapters.changeVisibility(this.tvPlusSavings, contentVisible);
        }
        // Runs on every pass, so the included binding applies its own pending changes in the same
        // frame, including those set by invalidateAll.
        ViewDataBinding.executeBindingsOn(lYearSummary);
    }
    // dirty flag: 0x1 lYearSummary, 0x2 viewModel.uiState, 0x4 viewModel, 0x8 initial bind; higher bits are derived expression branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
