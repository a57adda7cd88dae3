/*
 * Concrete binding for the delete-account option row. setOption stores the option, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then copies the option's text and selected flag
 * onto the radio button. Bit 0x2, which invalidateAll sets, also clears the radio's background
 * during a full refresh.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RemoveAccountOption;

public class ItemA101PlusDeleteAccountOptionBindingImpl extends ItemA101PlusDeleteAccountOptionBinding {

  /**
   * Maps a view that has an id but no binding expression to its slot in the bindings array;
   * divider_1 goes to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_1, 2);
  }

  /**
   * Bits: 0x1 option, 0x2 full refresh; the value is -1 until invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ItemA101PlusDeleteAccountOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is the radio button and 2 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemA101PlusDeleteAccountOptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (AppCompatRadioButton) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rbOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x2 is enough, because the option mask 0x3 includes it, so the first pass
      // also applies text and state.
      mDirtyFlags = 2L;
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
    // Any other id returns false; a value that is not a RemoveAccountOption throws
    // ClassCastException.
    if (BR.option == variableId) {
      setOption((RemoveAccountOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOption(@Nullable RemoveAccountOption Option) {
    this.mOption = Option;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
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
      // Snapshots and clears the bits under the lock, so a concurrent setOption counts toward the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyrizo.a101.app.data.model.RemoveAccountOption Option = mOption;
    java.lang.String OptionOptionText = null;
    java.lang.Boolean OptionSelected = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxOptionSelected = false;

    // 0x3 matches either an option change or a full refresh. A null option gives null text and,
    // through safeUnbox, an unchecked state.
    long dirtyFlagsOption = dirtyFlags & 0x3L;
    if (dirtyFlagsOption != 0) {
      if (Option != null) {
        // read Option.optionText
        OptionOptionText = Option.getOptionText();
        // read Option.selected
        OptionSelected = Option.isSelected();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(Option.selected)
      androidxDatabindingViewDataBindingSafeUnboxOptionSelected = ViewDataBinding.safeUnbox(OptionSelected);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full refresh, before any state is applied.
      ViewBindingAdapter.setBackground(this.rbOption, null);
    }
    if ((dirtyFlagsOption) != 0) {
      // The adapter calls setChecked only when the state differs, which avoids redundant change
      // events.
      CompoundButtonBindingAdapter.setChecked(this.rbOption, androidxDatabindingViewDataBindingSafeUnboxOptionSelected);
      TextViewBindingAdapter.setText(this.rbOption, OptionOptionText);
    }
  }
}
