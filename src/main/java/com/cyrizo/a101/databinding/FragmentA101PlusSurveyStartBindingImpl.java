/*
 * Concrete binding for the survey start layout: it locates the views, marks itself dirty, and on
 * its first pass sets up the button with a label from string resources. The dirty flag is the only
 * shared state: invalidateAll sets it, executeBindings reads and clears it under the object's
 * lock, and hasPendingBindings reports it. There are no variables or observed fields, so
 * setVariable and onFieldChange ignore their inputs.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class FragmentA101PlusSurveyStartBindingImpl extends FragmentA101PlusSurveyStartBinding {
  /**
   * Maps view ids to slots in the array built by mapBindings; slots 0 and 1, the root and the
   * button, are not listed here, and the constructor clears the tags on those two views.
   */
  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.appCompatImageView, 2);
    viewIndexById.put(R.id.appCompatTextView2, 3);
    viewIndexById.put(R.id.appCompatTextView3, 4);
    viewIndexById.put(R.id.tv_later, 5);
  }

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1;

  public FragmentA101PlusSurveyStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root, button and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexById));
  }

  private FragmentA101PlusSurveyStartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (A101PlusButton) bindings[1],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    // Tags are cleared once these views have been found.
    this.a101Button.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the one binding dirty and schedules a rebind, so the button is set up on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are taken and reset under the lock, so an invalidation that arrives after this
    // point is kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      if ((dirtyFlags & 0x1L) != 0) {
        // Bit 0x1 is set only by invalidateAll, so the button is configured once per full
        // invalidation, with the fixed arguments true and false around the resource label.
        com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.a101Button, true, this.a101Button.getResources().getString(R.string.a101plus_survey_start_button), false);
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
