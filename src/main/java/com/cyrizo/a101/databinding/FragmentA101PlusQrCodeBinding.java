/*
 * Binds the QR code fragment layout to typed view references and to four nullable bindable values:
 * a QR code string, a login flag, a badge string and a flag named showSuperAppHadiInfo. The
 * constructor takes views that the concrete subclass has already located and stores them as final
 * fields, so each reference stays fixed for the life of the binding. The setters are abstract, so
 * the subclass decides which value changes trigger a rebind, and the getters read the protected
 * fields directly. Static inflate and bind methods create an instance for
 * R.layout.fragment_a101_plus_qr_code or attach one to it, and the shorter overloads pass the
 * default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class FragmentA101PlusQrCodeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included guest-user item layout rather than a plain view, and that
   * layout's own views and variables are reached through this object.
   */
  @NonNull
  public final ItemA101PlusGuestUserBinding a101PlusQrCodeGuestUser;

  @NonNull
  public final ConstraintLayout clA101PlusQrCodeGuestUser;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatImageView ivWarningDelete;

  @NonNull
  public final RoundableLayout rlBalance;

  @NonNull
  public final RoundableLayout rlBalanceDelete;

  @NonNull
  public final RecyclerView rvQrCodeCampaigns;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProducts;

  @NonNull
  public final AppCompatTextView tvQr;

  @NonNull
  public final AppCompatTextView tvRefreshQr;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the subclass setters write these bindable backing fields, and the getters below return
   * them unchanged, so null means the value was never set or was cleared.
   */
  @Bindable
  protected String mQrCode;

  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected String mHadiBadge;

  @Bindable
  protected Boolean mShowSuperAppHadiInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive in the order of the field list, not in layout order.
   */
  public FragmentA101PlusQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemA101PlusGuestUserBinding a101PlusQrCodeGuestUser,
      ConstraintLayout clA101PlusQrCodeGuestUser, AppCompatImageView ivQr,
      AppCompatImageView ivWarning, AppCompatImageView ivWarningDelete, RoundableLayout rlBalance,
      RoundableLayout rlBalanceDelete, RecyclerView rvQrCodeCampaigns, AppCompatTextView tvDesc,
      AppCompatTextView tvProducts, AppCompatTextView tvQr, AppCompatTextView tvRefreshQr,
      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101PlusQrCodeGuestUser = a101PlusQrCodeGuestUser;
    this.clA101PlusQrCodeGuestUser = clA101PlusQrCodeGuestUser;
    this.ivQr = ivQr;
    this.ivWarning = ivWarning;
    this.ivWarningDelete = ivWarningDelete;
    this.rlBalance = rlBalance;
    this.rlBalanceDelete = rlBalanceDelete;
    this.rvQrCodeCampaigns = rvQrCodeCampaigns;
    this.tvDesc = tvDesc;
    this.tvProducts = tvProducts;
    this.tvQr = tvQr;
    this.tvRefreshQr = tvRefreshQr;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and decide whether to schedule a rebind, and null is allowed.
   */
  public abstract void setQrCode(@Nullable String qrCode);

  @Nullable
  public String getQrCode() {
    return mQrCode;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setHadiBadge(@Nullable String hadiBadge);

  @Nullable
  public String getHadiBadge() {
    return mHadiBadge;
  }

  public abstract void setShowSuperAppHadiInfo(@Nullable Boolean showSuperAppHadiInfo);

  @Nullable
  public Boolean getShowSuperAppHadiInfo() {
    return mShowSuperAppHadiInfo;
  }

  /**
   * Passing a parent with attachToRoot false lets root supply the layout parameters while the
   * caller adds the view itself.
   */
  @NonNull
  public static FragmentA101PlusQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere and its top-level layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentA101PlusQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, and this one hands the fixed layout resource to
   * inflateInternal along with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentA101PlusQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusQrCodeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusQrCodeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_qr_code, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy that was inflated from the same layout, using the default
   * component.
   */
  public static FragmentA101PlusQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_a101_plus_qr_code.
    return (FragmentA101PlusQrCodeBinding)bind(component, view, R.layout.fragment_a101_plus_qr_code);
  }
}
