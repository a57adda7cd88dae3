/*
 * Binds a recipe card. setModel sets bit 0x1, setIsLastItem sets bit 0x2, and invalidateAll sets
 * 0x4. executeBindings takes and clears the flags under a lock. Under mask 0x5 it reads name and
 * cover URL from the model into the text view and image. Under mask 0x6 it picks the root's bottom
 * margin from isLastItem. The name text view has no field in the base class, so this class keeps
 * it as mboundView2.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ItemA101PlusRecipeBindingImpl extends ItemA101PlusRecipeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image container and play icon are found by id in slots 3 and 4. The mapBindings array
    // size of 5 covers slots 0 to 4.
    sViewsWithIds.put(R.id.rl_image, 3);
    sViewsWithIds.put(R.id.iv_recipe_play, 4);
  }

  /**
   * Text view in slot 2 that shows the recipe name.
   */
  @NonNull
  public final AppCompatTextView mboundView2;

  public ItemA101PlusRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemA101PlusRecipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, slot 1 the category image, slot 4 the play icon and slot 3 the image
    // container, in the base constructor's parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (RoundableLayout) bindings[3]);
    this.clRoot.setTag(null);
    this.ivRecipeCategory.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty with 0x4 so the first pass sets the margin, image and name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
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
      if (BR.model == variableId) {
          setModel((RecipeMedia) variable);
      }
      else if (BR.isLastItem == variableId) {
          setIsLastItem((Boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLastItem);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable RecipeMedia Model) {
    this.mModel = Model;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }

    RecipeMedia model = mModel;
    Boolean isLastItem = mIsLastItem;
    String modelName = null;
    String modelCoverImageUrl = null;
    float clRootMarginBottom = 0f;

    // Mask 0x5 means the model changed or a full refresh. A null model leaves the name and URL
    // null, and the image call still receives the plus_ic_thumbnail drawable.
    if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.coverImageUrl
                modelCoverImageUrl = model.getCoverImageUrl();
            }

    }
    // A null isLastItem unboxes to false. The last card gets margin30 at the bottom; every other
    // card gets margin5.
    if ((dirtyFlags & 0x6L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)
            boolean safeUnboxIsLastItem = ViewDataBinding.safeUnbox(isLastItem);
            if(safeUnboxIsLastItem) {
                    // Bits 0x10 and 0x8 mark the chosen branch and are not read afterwards.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            clRootMarginBottom = this.clRoot.getResources().getDimension(safeUnboxIsLastItem ? R.dimen.margin30 : R.dimen.margin5);
    }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setLayoutMarginBottom(this.clRoot, clRootMarginBottom);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable is loaded again on every pass where the model is dirty.
            ImageViewBindingAdapters.setImage(this.ivRecipeCategory, modelCoverImageUrl, AppCompatResources.getDrawable(this.ivRecipeCategory.getContext(), R.drawable.plus_ic_thumbnail));
            TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
