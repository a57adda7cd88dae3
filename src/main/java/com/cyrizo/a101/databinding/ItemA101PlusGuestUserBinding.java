/*
 * Binds the guest-user card layout and exposes its title text, its description text and an
 * A101PlusButton used for login. Three bindable values feed the card: a title string, a
 * description string and an icon drawable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with item_a101_plus_guest_user, and they use DataBindingUtil's
 * default component unless one is passed. The bind overloads recover the binding for a view that
 * is already inflated. The setters are abstract, and the subclass implements them by storing the
 * value and scheduling a rebind.
 */
package com.cyrizo.a101.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class ItemA101PlusGuestUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemA101PlusGuestUserDescription;

  @NonNull
  public final A101PlusButton itemA101PlusGuestUserLoginButton;

  @NonNull
  public final AppCompatTextView itemA101PlusGuestUserTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  public ItemA101PlusGuestUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemA101PlusGuestUserDescription,
      A101PlusButton itemA101PlusGuestUserLoginButton,
      AppCompatTextView itemA101PlusGuestUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemA101PlusGuestUserDescription = itemA101PlusGuestUserDescription;
    this.itemA101PlusGuestUserLoginButton = itemA101PlusGuestUserLoginButton;
    this.itemA101PlusGuestUserTitle = itemA101PlusGuestUserTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemA101PlusGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument overload, but with an explicit binding component.
    return ViewDataBinding.<ItemA101PlusGuestUserBinding>inflateInternal(inflater, R.layout.item_a101_plus_guest_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemA101PlusGuestUserBinding>inflateInternal(inflater, R.layout.item_a101_plus_guest_user, null, false, component);
  }

  public static ItemA101PlusGuestUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusGuestUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from item_a101_plus_guest_user.
    return (ItemA101PlusGuestUserBinding)bind(component, view, R.layout.item_a101_plus_guest_user);
  }
}
