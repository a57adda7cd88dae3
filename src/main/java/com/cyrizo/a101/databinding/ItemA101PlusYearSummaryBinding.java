/*
 * Declares the typed handle for the year-summary card: the card container, its background and
 * close images, and its title and call-to-action texts from item_a101_plus_year_summary. It has no
 * bindable variables, so callers do any text or click handling through these fields. The inflate
 * overloads create a new view tree from the layout, and the bind overloads wrap a view tree that
 * already exists; the overloads without a component use the default binding component.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

/**
 * Holds view references only, so nothing here reacts to data changes.
 */
public abstract class ItemA101PlusYearSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clYearSummary;
    @NonNull
    public final AppCompatImageView ivYearSummaryBackground;
    @NonNull
    public final AppCompatImageView ivYearSummaryClose;
    @NonNull
    public final AppCompatTextView tvYearSummaryCta;
    @NonNull
    public final AppCompatTextView tvYearSummaryTitle;

    /**
     * The fields are final and are set once from the views that the subclass located.
     */
    public ItemA101PlusYearSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clYearSummary, AppCompatImageView ivYearSummaryBackground,
            AppCompatImageView ivYearSummaryClose, AppCompatTextView tvYearSummaryCta,
            AppCompatTextView tvYearSummaryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clYearSummary = clYearSummary;
        this.ivYearSummaryBackground = ivYearSummaryBackground;
        this.ivYearSummaryClose = ivYearSummaryClose;
        this.tvYearSummaryCta = tvYearSummaryCta;
        this.tvYearSummaryTitle = tvYearSummaryTitle;
    }

    @NonNull
    public static ItemA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets a caller supply its own binding component; the three-argument
     * overload above passes the default one here.
     */
    @Deprecated
    @NonNull
    public static ItemA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemA101PlusYearSummaryBinding>inflateInternal(inflater, R.layout.item_a101_plus_year_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ItemA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA101PlusYearSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the card's root gets no parent layout params until it is
        // added somewhere.
        return ViewDataBinding.<ItemA101PlusYearSummaryBinding>inflateInternal(inflater, R.layout.item_a101_plus_year_summary, null, false, component);
    }

    /**
     * Use this when the view was inflated elsewhere; it expects a view from
     * item_a101_plus_year_summary.
     */
    public static ItemA101PlusYearSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA101PlusYearSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemA101PlusYearSummaryBinding)bind(component, view, R.layout.item_a101_plus_year_summary);
    }
}
