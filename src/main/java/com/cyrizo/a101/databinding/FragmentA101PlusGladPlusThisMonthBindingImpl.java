/*
 * Keeps the this-month savings screen in step with the view model's ui state flow: it maps the
 * layout's views once, watches the StateFlow and the included year summary binding, and rewrites
 * texts, colors and visibility on each rebind. Changes enter through setViewModel, onFieldChange
 * or invalidateAll, which set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, derives the values from the current PlusUIState,
 * pushes them to the views and then runs the included binding.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Transactions;
import com.cyrizo.a101.app.data.model.UsageStatistics;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent;
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState;
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel;
import com.cyrizo.a101.app.ui.profile.plus.adapter.SavingsAdapter;
import com.cyrizo.story.ui.story.StoryCustomView;

import java.util.ArrayList;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentA101PlusGladPlusThisMonthBindingImpl extends FragmentA101PlusGladPlusThisMonthBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in the mapped-view array; slot 11, the story container, hosts the included
        // year summary layout, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(11, 
            new String[] {"item_a101_plus_year_summary"},
            new int[] {12},
            new int[] {com.cyrizo.a101.R.layout.item_a101_plus_year_summary});
        // Views with an id but no expressions; mapBindings finds them by id and puts them in slots
        // 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_go_campaigns, 13);
        sViewsWithIds.put(R.id.story, 14);
    }
    /**
     * Mapped from slot 2 and used only for the no-savings visibility; the base class has no field
     * for it, so it lives here.
     */
    public final LinearLayout noSavingsLayout;

    public FragmentA101PlusGladPlusThisMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as local field count gives slot 0 to the ui state flow and slot 1 to the year
     * summary, matching the cases in onFieldChange. setContainedBinding links the include so its
     * changes come back as local field 1, and invalidateAll runs last so the first executeBindings
     * computes every view.
     */
    private FragmentA101PlusGladPlusThisMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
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
        this.bgPlus.setTag(null);
        this.chartContainer.setTag(null);
        this.clPlusStory.setTag(null);
        this.componentSavings.setTag(null);
        this.divider1.setTag(null);
        setContainedBinding(this.lYearSummary);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.noSavingsLayout = (android.widget.LinearLayout) bindings[2];
        this.noSavingsLayout.setTag(null);
        this.pieChart.setTag(null);
        this.rvTransactions.setTag(null);
        this.tvNoSavings.setTag(null);
        this.tvPlusMemberSince.setTag(null);
        this.tvPlusSavings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 rather than adding to them, since 0x8 alone passes the
     * 0xd mask in executeBindings and forces every value to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lYearSummary.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the year summary still has pending work of its
     * own.
     */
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

    /**
     * Only BR.viewModel is known here; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.plus.PlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the 0x4 bit is set, so a pass that sees the bit reads the new
     * model; a null model leaves every state-derived value null or false.
     */
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.plus.PlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) marks anything dirty. Slot 1 sets 0x2, which lies
     * outside the 0xd mask, so a year summary change alone reruns only the include's bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState(fieldId);
            case 1 :
                // lYearSummary changed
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
     * Sets 0x1 when the ui state flow emits; 0x1 is inside the 0xd mask, so the next pass rereads
     * the state and rebinds all views.
     */
    public final boolean onChangeViewModelUiState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lYearSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost; the higher bits set below live
        // only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.ui.profile.plus.PlusViewModel viewModel = mViewModel;
        // Nonzero when the state, the model or a full rebind is pending; a pass started only by
        // the year summary skips every read below.
        long viewModelDirtyFlags = dirtyFlags & 0xdL;
        boolean noSavingsLayoutVisible = true;
        StateFlow<?> viewModelUiState = null;
        PlusUIState viewModelUiStateValue = null;
        boolean viewModelNoSavings = false;
        boolean viewModelThisMonthStatisticsMissing = false;
        boolean viewModelHasSavings = false;
        ArrayList<Pair<String, String>> viewModelProfitableData = null;
        UsageStatistics viewModelThisMonthStatistics = null;
        String viewModelAccountCreateDateText = null;
        ArrayList<Transactions> viewModelThisMonthTransactions = null;

        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Points slot 0 at the current flow so later emissions call onFieldChange with id 0;
            // repeating it each pass swaps in the flow of a replaced model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue
                viewModelUiStateValue = (PlusUIState) viewModelUiState.getValue();
            }

            if (viewModelUiStateValue != null) {
                viewModelProfitableData = viewModelUiStateValue.getProfitableData();
                viewModelThisMonthStatistics = viewModelUiStateValue.getThisMonthStatistics();
                viewModelThisMonthTransactions = viewModelUiStateValue.getThisMonthTransactions();
                viewModelNoSavings = viewModelUiStateValue.getNoSavings();
                viewModelAccountCreateDateText = viewModelUiStateValue.getAccountCreateDateText();
            }
            if (viewModelDirtyFlags != 0) {
                // Records the noSavings branch: 0x20 when true, 0x10 when false, and 0x10 together
                // with 0x80 later enables the transactions read.
                dirtyFlags |= viewModelNoSavings ? 32L : 16L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= viewModelNoSavings ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewModelNoSavings ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= viewModelNoSavings ? 2097152L : 1048576L;
            }

            // read viewModel.uiState.getValue.thisMonthStatistics == null
            viewModelThisMonthStatisticsMissing = viewModelThisMonthStatistics == null;
            viewModelHasSavings = !viewModelNoSavings;
            if ((dirtyFlags & 0xdL) != 0) {
                // Statistics missing sets 0x20000, 0x8000 and 0x800; present sets 0x10000, 0x4000
                // and 0x400. These bits pick the texts and colors computed next.
                dirtyFlags |= viewModelThisMonthStatisticsMissing ? 165888L : 82944L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelHasSavings) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Chosen only when statistics are missing (0x20000): the no-shopping string if noSavings,
        // otherwise the no-savings string.
        String noSavingsText = (dirtyFlags & 0x20000L) != 0
                ? viewModelNoSavings ? tvNoSavings.getResources().getString(R.string.a101plus_plus_this_month_no_shopping)
                : tvNoSavings.getResources().getString(R.string.a101plus_plus_no_savings) : null;
        // With statistics present, divider and chart container are white when noSavings and soft
        // grey otherwise; with statistics missing both are forced white below. Example: statistics
        // present and noSavings false give soft grey.
        int divider1BackgroundColor = (dirtyFlags & 0x4000L) != 0
                ? getColorFromResource(divider1, viewModelNoSavings ? R.color.white : R.color.soft_grey) : 0;
        int chartContainerBackgroundColor = (dirtyFlags & 0x400L) != 0
                ? getColorFromResource(chartContainer, viewModelNoSavings ? R.color.white : R.color.soft_grey) : 0;

        // 0x90 is nonzero only when noSavings is false, since that branch sets both 0x10 and 0x80;
        // with noSavings true the list is not reread here.
        long transactionsDirtyFlags = dirtyFlags & 0x90L;
        boolean viewModelThisMonthTransactionsMissing = false;
        if (transactionsDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);
            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue
                viewModelUiStateValue = (PlusUIState) viewModelUiState.getValue();
            }
            if (viewModelUiStateValue != null) {
                // read viewModel.uiState.getValue.thisMonthTransactions
                viewModelThisMonthTransactions = viewModelUiStateValue.getThisMonthTransactions();
            }
            // A null list sets 0x200 and is treated as empty below; a non-null one sets 0x100 so
            // its size is checked.
            viewModelThisMonthTransactionsMissing = viewModelThisMonthTransactions == null;
            if (transactionsDirtyFlags != 0) {
                if (viewModelThisMonthTransactionsMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        long bindingDirtyFlags = dirtyFlags & 0xdL;
        String tvNoSavingsText = null;
        if (bindingDirtyFlags != 0) {
            if (viewModelThisMonthStatisticsMissing) {
                chartContainerBackgroundColor = getColorFromResource(chartContainer, R.color.white);
            }
            if (viewModelThisMonthStatisticsMissing) {
                divider1BackgroundColor = getColorFromResource(divider1, R.color.white);
            }
            // With statistics present the text is always the no-shopping string; otherwise it
            // falls back to noSavingsText.
            tvNoSavingsText = !viewModelThisMonthStatisticsMissing
                    ? tvNoSavings.getResources().getString(R.string.a101plus_plus_this_month_no_shopping) : noSavingsText;
        }
        else {
            divider1BackgroundColor = 0;
            chartContainerBackgroundColor = 0;
        }

        // read viewModel.uiState.getValue.thisMonthTransactions.size() == 0
        boolean transactionsEmpty = (dirtyFlags & 0x100L) != 0
                && (viewModelThisMonthTransactions != null ? viewModelThisMonthTransactions.size() : 0) == 0;
        boolean savingsVisible;
        if ((dirtyFlags & 0x90L) != 0) {
            if (viewModelThisMonthTransactionsMissing) {
                transactionsEmpty = true;
            }
            savingsVisible = (dirtyFlags & 0x80L) != 0 ? !transactionsEmpty : false;
        }
        else {
            savingsVisible = false;
            transactionsEmpty = false;
        }
        // noSavings true shows only the no-savings layout; noSavings false with a null or empty
        // list shows it too and hides the savings views; otherwise the savings views show.
        // Example: three transactions give transactionsEmpty false, so savingsVisible is true and
        // noSavingsLayoutVisible false.
        if (bindingDirtyFlags != 0) {
            if (!viewModelNoSavings) {
                noSavingsLayoutVisible = transactionsEmpty;
            }
            if (!viewModelHasSavings) {
                savingsVisible = false;
            }
        }
        else {
            noSavingsLayoutVisible = false;
            savingsVisible = false;
        }

        // Views change only when the state, model or a full rebind is pending; the data setters
        // receive null when the model or its state is null.
        if (bindingDirtyFlags != 0) {
        ViewBindingAdapters.changeVisibility(this.bgPlus, savingsVisible);
        ViewBindingAdapter.setBackground(this.chartContainer, Converters.convertColorToDrawable(chartContainerBackgroundColor));
        A101PlusProfilePlusSavingsComponent.setDataList(this.componentSavings, viewModelProfitableData);
        ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(divider1BackgroundColor));
        ViewBindingAdapters.changeVisibility(this.divider1, savingsVisible);
        ViewBindingAdapters.changeVisibility(this.noSavingsLayout, noSavingsLayoutVisible);
        A101PlusProfilePlusPieChartComponent.setPieChartTitle(this.pieChart, viewModelThisMonthStatistics);
        ViewBindingAdapters.changeVisibility(this.pieChart, savingsVisible);
        SavingsAdapter.setSavings(this.rvTransactions, viewModelThisMonthTransactions);
        ViewBindingAdapters.changeVisibility(this.rvTransactions, savingsVisible);
        TextViewBindingAdapter.setText(this.tvNoSavings, tvNoSavingsText);
        TextViewBindingAdapter.setText(this.tvPlusMemberSince, viewModelAccountCreateDateText);
        ViewBindingAdapters.changeVisibility(this.tvPlusMemberSince, savingsVisible);
        ViewBindingAdapters.changeVisibility(this.tvPlusSavings, savingsVisible);
        }
        // Called on every pass, even when nothing here was dirty, so changes reported by the
        // include through slot 1 still reach its views.
        executeBindingsOn(lYearSummary);
    }
    // dirty flags: 0x1 viewModel.uiState, 0x2 lYearSummary, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
