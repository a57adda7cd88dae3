/*
 * Declares the typed handle for the used-campaign row: three views from
 * item_a101_plus_used_campaign plus two bindable inputs, a Campaigns value and an Integer
 * position. The concrete subclass implements both setters; each marks its own dirty bit and
 * schedules a rebind, and the getters return whatever was last stored. Every static inflate and
 * bind factory resolves to the same layout resource.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Campaigns;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusUsedCampaignBinding extends ViewDataBinding {

    /**
     * Source of the image URL and the description text for the row; it stays null until
     * setCampaign runs.
     */
    @Bindable
    protected Campaigns mCampaign;
    @Bindable
    protected Integer mPosition;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final RoundableLayout rlBackground;
    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * Views arrive already located. The subclass passes 0 for _localFieldCount because it tracks
     * no observable fields.
     */
    public ItemA101PlusUsedCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBackground, RoundableLayout rlBackground, AppCompatTextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rlBackground = rlBackground;
        this.tvDesc = tvDesc;
    }

    public abstract void setCampaign(@Nullable Campaigns campaign);

    @Nullable
    public Campaigns getCampaign() {
        return mCampaign;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemA101PlusUsedCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, LayoutInflater adds the new root to root straight away; with false,
     * root only supplies layout params.
     */
    @Deprecated
    @NonNull
    public static ItemA101PlusUsedCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemA101PlusUsedCampaignBinding>inflateInternal(inflater, R.layout.item_a101_plus_used_campaign, root, attachToRoot, component);
    }

    @NonNull
    public static ItemA101PlusUsedCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA101PlusUsedCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemA101PlusUsedCampaignBinding>inflateInternal(inflater, R.layout.item_a101_plus_used_campaign, null, false, component);
    }

    public static ItemA101PlusUsedCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA101PlusUsedCampaignBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, so the view must have been inflated from
        // item_a101_plus_used_campaign.
        return (ItemA101PlusUsedCampaignBinding)bind(component, view, R.layout.item_a101_plus_used_campaign);
    }
}
