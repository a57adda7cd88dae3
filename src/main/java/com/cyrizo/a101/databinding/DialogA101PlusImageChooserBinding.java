/*
 * Holds typed references to the views of the image chooser dialog: a top container, a title, text
 * options to remove an image, take a photo and select a photo, a cancel text, and four divider
 * views between them. Instances come from the inflate overloads, which inflate
 * dialog_a101_plus_image_chooser, or from bind, which wraps a view already inflated from that
 * layout. The non-deprecated overloads supply the default binding component and forward to the
 * deprecated ones. The class declares no bindable variables, so callers use it only through the
 * view fields.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class DialogA101PlusImageChooserBinding extends ViewDataBinding {
  /**
   * The four dividers are typed as plain View, so only generic View methods are available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final RoundableLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRemoveImage;

  @NonNull
  public final AppCompatTextView tvSelectPhoto;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each argument is stored unchanged. The subclass passes the views in field order, which is not
   * the order of their slots in the view array.
   */
  public DialogA101PlusImageChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      RoundableLayout rlTop, AppCompatTextView tvCancel, AppCompatTextView tvRemoveImage,
      AppCompatTextView tvSelectPhoto, AppCompatTextView tvTakePhoto, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvRemoveImage = tvRemoveImage;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogA101PlusImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogA101PlusImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<DialogA101PlusImageChooserBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_image_chooser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogA101PlusImageChooserBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_image_chooser, null, false, component);
  }

  public static DialogA101PlusImageChooserBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_a101_plus_image_chooser layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogA101PlusImageChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding by the layout id, so a view from another layout will not
    // yield this type.
    return (DialogA101PlusImageChooserBinding)bind(component, view, R.layout.dialog_a101_plus_image_chooser);
  }
}
