/*
 * Gives typed access to the five views of the activity_a101_plus_year_summary layout: a close
 * icon, a RecyclerView, two plain views and a ViewPager2. It declares no bindable variables, so it
 * only exposes views. Every static factory passes R.layout.activity_a101_plus_year_summary to
 * ViewDataBinding, either inflating that layout or wrapping a view already inflated from it.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;

public abstract class ActivityA101PlusYearSummaryBinding extends ViewDataBinding {

    /**
     * All five view fields are final and are set once by the constructor from the resolved
     * hierarchy.
     */
    @NonNull
    public final AppCompatImageView ivYearSummaryCloseIcon;

    @NonNull
    public final RecyclerView rvYearSummaryStoryIndicators;

    @NonNull
    public final View vYearSummaryLeftSide;

    @NonNull
    public final View vYearSummaryRightSide;

    @NonNull
    public final ViewPager2 vpYearSummaryContainer;

    /**
     * The parameter order is the order in which the subclass passes its lookup slots, not their
     * slot numbers; each argument is stored in the field of the same name.
     */
    public ActivityA101PlusYearSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivYearSummaryCloseIcon, RecyclerView rvYearSummaryStoryIndicators, View vYearSummaryLeftSide,
        View vYearSummaryRightSide, ViewPager2 vpYearSummaryContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivYearSummaryCloseIcon = ivYearSummaryCloseIcon;
        this.rvYearSummaryStoryIndicators = rvYearSummaryStoryIndicators;
        this.vYearSummaryLeftSide = vYearSummaryLeftSide;
        this.vYearSummaryRightSide = vYearSummaryRightSide;
        this.vpYearSummaryContainer = vpYearSummaryContainer;
    }

    /**
     * Delegates with the default component; with attachToRoot true the new hierarchy is added to
     * root.
     */
    @NonNull
    public static ActivityA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view from this layout instead of creating new views.
     */
    public static ActivityA101PlusYearSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityA101PlusYearSummaryBinding>inflateInternal(inflater, R.layout.activity_a101_plus_year_summary, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityA101PlusYearSummaryBinding>inflateInternal(inflater, R.layout.activity_a101_plus_year_summary, null, false, component);
    }
    @Deprecated
    public static ActivityA101PlusYearSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, passing component through unchanged.
        return (ActivityA101PlusYearSummaryBinding)bind(component, view, R.layout.activity_a101_plus_year_summary);
    }
}
