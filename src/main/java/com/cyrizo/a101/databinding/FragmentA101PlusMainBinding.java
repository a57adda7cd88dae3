/*
 * Holds typed references to the main home layout's views plus the bindable inputs that drive it.
 * Those inputs are an activity, a fragment manager, two view models, loading, login and super-app
 * flags, a rate and two show flags. Views arrive through the constructor from a concrete subclass
 * and stay final. Inputs are protected fields read by plain getters and written only through
 * abstract setters, so the subclass decides how a new value leads to a rebind. Inflate and bind
 * overloads all resolve to the fragment_a101_plus_main layout.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.common.A101PlusHadiInfoComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeStepCampaignComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeSurveyComponent;
import com.cyrizo.a101.app.ui.home.HomeViewModel;
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.xw.repo.widget.BounceScrollView;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentA101PlusMainBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clLogoAndText;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMainBg;

  @NonNull
  public final ConstraintLayout clMainHeader;

  @NonNull
  public final ConstraintLayout clMainHeaderBanners;

  @NonNull
  public final ConstraintLayout clMainHeaderInfo;

  @NonNull
  public final ConstraintLayout clPullToRefreshAnimation;

  /**
   * A ConstraintLayout barrier draws nothing; it only gives constraints an edge placed by the
   * views it references.
   */
  @NonNull
  public final Barrier clViewpagerBarrier;

  @NonNull
  public final RoundableLayout componentMarket;

  @NonNull
  public final A101PlusHomeSurveyComponent componentSurvey;

  @NonNull
  public final AppCompatImageView ivPlusLogo;

  @NonNull
  public final AppCompatImageView ivStores;

  /**
   * A binding for an included layout rather than a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ItemA101PlusYearSummaryBinding lYearSummary;

  @NonNull
  public final LinearLayout llVpDotIndicator;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final A101PlusHomeStepCampaignComponent mainStepCampaignComponent;

  @NonNull
  public final A101PlusHomeProductComponent mepComponent;

  @NonNull
  public final BounceScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView pullToRefreshLottie;

  @NonNull
  public final ConstraintLayout rlInfoArea;

  @NonNull
  public final ConstraintLayout rlScroll;

  @NonNull
  public final RecyclerView rvCampaigns;

  @NonNull
  public final AppCompatTextView tvCampaignsTitle;

  @NonNull
  public final TextView tvFancier;

  @NonNull
  public final AppCompatTextView tvMainSignUp;

  @NonNull
  public final A101PlusHadiInfoComponent vMainHadiInfo;

  @NonNull
  public final ViewPager2 vpBanners;

  /**
   * Null until setActivity runs; the getter returns whatever was last stored.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * Two view models are kept apart, one for the home screen and one for this main fragment, each
   * with its own setter.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The Boolean and Integer inputs are boxed, so each stays null until its setter runs. Callers
   * must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected Boolean mIsSuperApp;

  @Bindable
  protected Integer mRate;

  @Bindable
  protected Boolean mShowProducts;

  @Bindable
  protected Boolean mShowStepCampaign;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Called by the subclass after its views are found, so every final field is assigned once here
   * and never changes.
   */
  public FragmentA101PlusMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ConstraintLayout clLogoAndText, CoordinatorLayout clMain,
      ConstraintLayout clMainBg, ConstraintLayout clMainHeader,
      ConstraintLayout clMainHeaderBanners, ConstraintLayout clMainHeaderInfo,
      ConstraintLayout clPullToRefreshAnimation, Barrier clViewpagerBarrier,
      RoundableLayout componentMarket, A101PlusHomeSurveyComponent componentSurvey,
      AppCompatImageView ivPlusLogo, AppCompatImageView ivStores,
      ItemA101PlusYearSummaryBinding lYearSummary, LinearLayout llVpDotIndicator,
      LottieAnimationView lottie, A101PlusHomeStepCampaignComponent mainStepCampaignComponent,
      A101PlusHomeProductComponent mepComponent, BounceScrollView nestedScrollView,
      LottieAnimationView pullToRefreshLottie, ConstraintLayout rlInfoArea, ConstraintLayout rlScroll,
      RecyclerView rvCampaigns, AppCompatTextView tvCampaignsTitle, TextView tvFancier,
      AppCompatTextView tvMainSignUp, A101PlusHadiInfoComponent vMainHadiInfo, ViewPager2 vpBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clLogoAndText = clLogoAndText;
    this.clMain = clMain;
    this.clMainBg = clMainBg;
    this.clMainHeader = clMainHeader;
    this.clMainHeaderBanners = clMainHeaderBanners;
    this.clMainHeaderInfo = clMainHeaderInfo;
    this.clPullToRefreshAnimation = clPullToRefreshAnimation;
    this.clViewpagerBarrier = clViewpagerBarrier;
    this.componentMarket = componentMarket;
    this.componentSurvey = componentSurvey;
    this.ivPlusLogo = ivPlusLogo;
    this.ivStores = ivStores;
    this.lYearSummary = lYearSummary;
    this.llVpDotIndicator = llVpDotIndicator;
    this.lottie = lottie;
    this.mainStepCampaignComponent = mainStepCampaignComponent;
    this.mepComponent = mepComponent;
    this.nestedScrollView = nestedScrollView;
    this.pullToRefreshLottie = pullToRefreshLottie;
    this.rlInfoArea = rlInfoArea;
    this.rlScroll = rlScroll;
    this.rvCampaigns = rvCampaigns;
    this.tvCampaignsTitle = tvCampaignsTitle;
    this.tvFancier = tvFancier;
    this.tvMainSignUp = tvMainSignUp;
    this.vMainHadiInfo = vMainHadiInfo;
    this.vpBanners = vpBanners;
  }

  /**
   * Uses the default component, then delegates to the four-argument form.
   */
  @NonNull
  public static FragmentA101PlusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot controls whether the inflated layout is added to root; root supplies the layout
   * params either way.
   */
  @Deprecated
  @NonNull
  public static FragmentA101PlusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusMainBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the default component.
   */
  @NonNull
  public static FragmentA101PlusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusMainBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_main, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static FragmentA101PlusMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects this binding, which is why the result can be cast to this type.
   */
  @Deprecated
  public static FragmentA101PlusMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusMainBinding)bind(component, view, R.layout.fragment_a101_plus_main);
  }

  /**
   * Every getter here returns its field unchanged and does no lookup, so it reports the last value
   * a setter stored, or null.
   */
  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @Nullable
  public Boolean getIsSuperApp() {
    return mIsSuperApp;
  }

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  @Nullable
  public Boolean getShowProducts() {
    return mShowProducts;
  }

  @Nullable
  public Boolean getShowStepCampaign() {
    return mShowStepCampaign;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each setter is abstract, so how a new value is stored and when views are refreshed is left to
   * the concrete subclass.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  public abstract void setIsSuperApp(@Nullable Boolean isSuperApp);

  public abstract void setRate(@Nullable Integer rate);

  public abstract void setShowProducts(@Nullable Boolean showProducts);

  public abstract void setShowStepCampaign(@Nullable Boolean showStepCampaign);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
