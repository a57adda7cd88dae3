/*
 * Declares the binding type for a shopping history screen. It holds final references to an
 * included guest-user binding and its container, a tab bar inside a frame and line, a ViewPager2,
 * a gradient view and a title. It also declares setters for a login flag and a transaction view
 * model, which the concrete subclass implements. Every static inflate and bind helper resolves to
 * the layout fragment_a101_plus_shopping_history; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrizo.a101.R;

/**
 * Callers obtain instances through the static inflate and bind helpers; the concrete class comes
 * from the layout the views belong to.
 */
public abstract class FragmentA101PlusShoppingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ItemA101PlusGuestUserBinding a101PlusTransactionHistoryGuestUser;
    
    @NonNull
    public final ConstraintLayout clPlusTransactionHistoryGuestUser;
    
    @NonNull
    public final View gradient;
    
    @NonNull
    public final LinearLayout llTabLine;
    
    @NonNull
    public final ViewPager2 pager;
    
    @NonNull
    public final FrameLayout tabFrame;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final AppCompatTextView tvTitle;
    

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells ViewDataBinding
     * how many observable slots to reserve.
     */
    public FragmentA101PlusShoppingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemA101PlusGuestUserBinding a101PlusTransactionHistoryGuestUser
        , ConstraintLayout clPlusTransactionHistoryGuestUser
        , View gradient
        , LinearLayout llTabLine
        , ViewPager2 pager
        , FrameLayout tabFrame
        , TabLayout tabLayout
        , AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a101PlusTransactionHistoryGuestUser = a101PlusTransactionHistoryGuestUser;
        this.clPlusTransactionHistoryGuestUser = clPlusTransactionHistoryGuestUser;
        this.gradient = gradient;
        this.llTabLine = llTabLine;
        this.pager = pager;
        this.tabFrame = tabFrame;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }
    /**
     * Whether setting this schedules a rebind is left to the implementation.
     */
    public abstract void setIsLogin(@Nullable Boolean isLogin);

    public abstract void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel viewModel);

    @Nullable
    public Boolean getIsLogin() {
        // Returns whatever value was last stored, or null before any setter has run.
        return mIsLogin;
    }

    @Nullable
    public com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    @Bindable
    protected Boolean mIsLogin;

    @Nullable
    @Bindable
    protected com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel mViewModel;

    @NonNull
    public static FragmentA101PlusShoppingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so custom binding adapters set there apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentA101PlusShoppingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentA101PlusShoppingHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentA101PlusShoppingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; a null root means no parent
        // layout params are applied.
        return androidx.databinding.ViewDataBinding.<FragmentA101PlusShoppingHistoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_shopping_history, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentA101PlusShoppingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentA101PlusShoppingHistoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_shopping_history, null, false, component);
    }
    @Deprecated
    public static FragmentA101PlusShoppingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout; a view from another layout yields
        // a different binding class and the cast fails.
        return (FragmentA101PlusShoppingHistoryBinding)bind(component, view, R.layout.fragment_a101_plus_shopping_history);
    }
}
