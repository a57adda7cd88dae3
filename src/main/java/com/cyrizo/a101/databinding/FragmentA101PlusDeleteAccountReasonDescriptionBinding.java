/*
 * Holds typed references to the four views of the delete-account reason-description layout and the
 * bindable description string, and offers static factories that inflate that layout or bind an
 * existing view. The description setter is abstract. The implementing subclass stores the value,
 * marks it dirty and schedules a rebind, after which the text field and the Next button are
 * refreshed. Callers obtain an instance through inflate or bind, which pass this layout's resource
 * id and the default or a given binding component to ViewDataBinding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Each view field is final and assigned once in the constructor, so the reference stays fixed for
 * the life of the binding.
 */
public abstract class FragmentA101PlusDeleteAccountReasonDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnNext;

  @NonNull
  public final RoundableLayout rlTextContainer;

  @NonNull
  public final AppCompatEditText tvReason;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getRemovingReasonDescription and written through the subclass setter, so a change also
   * triggers a rebind; null is allowed.
   */
  @Bindable
  protected String mRemovingReasonDescription;

  public FragmentA101PlusDeleteAccountReasonDescriptionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, A101PlusButton btnNext, RoundableLayout rlTextContainer,
      AppCompatEditText tvReason, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlTextContainer = rlTextContainer;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must request a rebind after storing the value, otherwise the views keep
   * showing the old text.
   */
  public abstract void setRemovingReasonDescription(@Nullable String removingReasonDescription);

  @Nullable
  public String getRemovingReasonDescription() {
    return mRemovingReasonDescription;
  }

  @NonNull
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, since the two-argument bind checks it
   * against the layout's resource id.
   */
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentA101PlusDeleteAccountReasonDescriptionBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_reason_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDeleteAccountReasonDescriptionBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_reason_description, null, false, component);
  }

  @Deprecated
  public static FragmentA101PlusDeleteAccountReasonDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusDeleteAccountReasonDescriptionBinding)bind(component, view, R.layout.fragment_a101_plus_delete_account_reason_description);
  }
}
