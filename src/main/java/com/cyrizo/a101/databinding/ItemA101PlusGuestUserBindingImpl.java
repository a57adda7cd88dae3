/*
 * Concrete binding for the guest-user card. Each setter records a dirty bit and requests a rebind,
 * and executeBindings then applies only the changed values: the icon to the image view, the title
 * text, and the description text together with its visibility. A full refresh also sets up the
 * login button with a text read from string resources. All dirty state sits in mDirtyFlags, which
 * is read and cleared under the object's lock.
 */
package com.cyrizo.a101.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class ItemA101PlusGuestUserBindingImpl extends ItemA101PlusGuestUserBinding {

  @NonNull
  public final AppCompatImageView mboundView1;

  /**
   * Bits: 0x1 icon, 0x2 title, 0x4 description, 0x8 full refresh; the value is -1 until
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ItemA101PlusGuestUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the image, 2 the title, 3 the description and 4 the login
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemA101PlusGuestUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (A101PlusButton) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.itemA101PlusGuestUserDescription.setTag(null);
    this.itemA101PlusGuestUserLoginButton.setTag(null);
    this.itemA101PlusGuestUserTitle.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 is enough, because the masks 0x9, 0xa and 0xc all include it, so the
      // first pass applies everything.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value of the wrong type throws ClassCastException.
    if (BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.description == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a concurrent setter counts toward the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable Icon = mIcon;
    java.lang.String Title = mTitle;
    java.lang.String Description = mDescription;

    // 0xc matches either a description change or a full refresh.
    long dirtyFlagsDescription = dirtyFlags & 0xcL;
    boolean DescriptionJavaLangObjectNull = false;
    if (dirtyFlagsDescription != 0) {
      // read Description != null
      DescriptionJavaLangObjectNull = (Description) != (null);
    }

    if ((dirtyFlagsDescription) != 0) {
        TextViewBindingAdapter.setText(this.itemA101PlusGuestUserDescription, Description);
        ViewBindingAdapters.changeVisibility(this.itemA101PlusGuestUserDescription, DescriptionJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The button text is read from resources only on a full refresh; later passes leave the
        // button as it is.
        A101PlusButton.setButton(this.itemA101PlusGuestUserLoginButton, true, this.itemA101PlusGuestUserLoginButton.getResources().getString(R.string.a101plus_txt_signup), false);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // 0xa matches either a title change or a full refresh.
        TextViewBindingAdapter.setText(this.itemA101PlusGuestUserTitle, Title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // 0x9 matches either an icon change or a full refresh; a null icon clears the image.
        ImageViewBindingAdapter.setImageDrawable(this.mboundView1, Icon);
    }
  }
}
