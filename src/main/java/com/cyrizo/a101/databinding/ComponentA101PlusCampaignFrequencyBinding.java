/*
 * Declares the view and variable contract for the campaign frequency layout. Three views (a
 * progress bar and two text views) are held in final fields, and three bindable variables have
 * getters plus abstract setters that a subclass implements to push values into those views. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.component_a101_plus_campaign_frequency. The short overloads pass DataBindingUtil's
 * default component to the deprecated long forms, which do the work.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

@SuppressWarnings("unchecked")
public abstract class ComponentA101PlusCampaignFrequencyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPercentage;
    /**
     * Holds the last value passed to setPercentageText and stays null until then; the subclass
     * reads it when applying bindings.
     */
    @Bindable
    protected String mPercentageText;
    /**
     * Boxed, so it can be null before any setter runs; the subclass has to unbox it before using
     * it as a progress value.
     */
    @Bindable
    protected Integer mPercentage;
    @Bindable
    protected android.text.Spannable mUsedText;
    @NonNull
    public final android.widget.ProgressBar pbProgress;

    /**
     * The subclass passes views it has already found in the inflated hierarchy, and they are
     * stored unchanged. _localFieldCount is forwarded to ViewDataBinding as is.
     */
    public ComponentA101PlusCampaignFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar pbProgress, androidx.appcompat.widget.AppCompatTextView tvCost, androidx.appcompat.widget.AppCompatTextView tvPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgress = pbProgress;
        this.tvCost = tvCost;
        this.tvPercentage = tvPercentage;
    }
    //getters
    @Nullable
    public String getPercentageText() {
        return mPercentageText;
    }
    @Nullable
    public Integer getPercentage() {
        return mPercentage;
    }
    @Nullable
    public android.text.Spannable getUsedText() {
        return mUsedText;
    }
    //setters
    public abstract void setPercentageText(@Nullable String PercentageText);
    public abstract void setPercentage(@Nullable Integer Percentage);
    public abstract void setUsedText(@Nullable android.text.Spannable UsedText);
    @NonNull
    public static ComponentA101PlusCampaignFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component installed through
        // DataBindingUtil.setDefaultComponent applies without being passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentA101PlusCampaignFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ComponentA101PlusCampaignFrequencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentA101PlusCampaignFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns its binding. With attachToRoot
        // false, root is not made the parent of the new view.
        return ViewDataBinding.<ComponentA101PlusCampaignFrequencyBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaign_frequency, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ComponentA101PlusCampaignFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusCampaignFrequencyBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaign_frequency, null, false, component);
    }
    @Deprecated
    public static ComponentA101PlusCampaignFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one, and casts
        // the result to this type.
        return (ComponentA101PlusCampaignFrequencyBinding)bind(component, view, R.layout.component_a101_plus_campaign_frequency);
    }
}
