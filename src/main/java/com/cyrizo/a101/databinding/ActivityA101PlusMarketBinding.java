/*
 * Declares the typed base for the market screen layout. It exposes the list container, the
 * divider, the fragment container, the map container, the Huawei MapView and the store list. It
 * also holds a bindable MarketViewModel whose setter a subclass must provide. The static inflate
 * and bind helpers cast the binding they resolve to this type.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.MapView;
import com.cyrizo.a101.app.ui.markets.MarketViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ActivityA101PlusMarketBinding extends ViewDataBinding {
    @NonNull
    public final RoundableLayout clList;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout gMapContainer;
    @NonNull
    public final MapView hMap;
    @NonNull
    public final RecyclerView rvStore;
    /**
     * Set only through the subclass setter. The getter returns the last value stored, possibly
     * null.
     */
    @Bindable
    protected MarketViewModel mViewModel;

    /**
     * The six views arrive already resolved, and the constructor only stores them after the base
     * class setup.
     */
    public ActivityA101PlusMarketBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundableLayout clList, View divider,
            FrameLayout fragmentContainer, RelativeLayout gMapContainer, MapView hMap,
            RecyclerView rvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clList = clList;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
        this.gMapContainer = gMapContainer;
        this.hMap = hMap;
        this.rvStore = rvStore;
    }

    public abstract void setViewModel(@Nullable MarketViewModel viewModel);

    @Nullable
    public MarketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityA101PlusMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityA101PlusMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityA101PlusMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (ActivityA101PlusMarketBinding)ViewDataBinding.inflateInternal(inflater, com.cyrizo.a101.R.layout.activity_a101_plus_market, null, false, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityA101PlusMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityA101PlusMarketBinding)ViewDataBinding.inflateInternal(inflater, com.cyrizo.a101.R.layout.activity_a101_plus_market, root, attachToRoot, component);
    }

    public static ActivityA101PlusMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityA101PlusMarketBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from activity_a101_plus_market. Any other view cannot be
        // cast to this type.
        return (ActivityA101PlusMarketBinding)bind(component, view, com.cyrizo.a101.R.layout.activity_a101_plus_market);
    }
}
