/*
 * Concrete binding for the home recipe item that copies a RecipeMedia's name and cover image URL
 * into the views. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes the bits under the lock and, if either
 * is set, reads the model and writes both title views and the category image. Reads and writes of
 * the dirty mask are synchronized on the binding itself, so a setter and executeBindings never see
 * a half-updated mask.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;

public class ItemA101PlusHomeRecipeBindingImpl extends ItemA101PlusHomeRecipeBinding {

    /**
     * Maps ids of views that the layout names but binds no expression to, giving each a slot from
     * 4 to 7 in the bindings array; slots 0 to 3 hold the views with expressions, which are found
     * through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_image, 4);
        sViewsWithIds.put(R.id.iv_recipe_play, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.view_gradient_recipe, 7);
    }

    public ItemA101PlusHomeRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemA101PlusHomeRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The layout tags only helped mapBindings find the bound views, so they are cleared once
        // those views are held in fields.
        this.clRoot.setTag(null);
        this.ivRecipeCategory.setTag(null);
        this.tvHighlightRecipeTitle.setTag(null);
        this.tvRecipeTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because a full refresh already covers any pending model
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than model, so callers can tell this layout does
        // not declare it.
        if (BR.model == variableId) {
            setModel((RecipeMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecipeMedia Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; the view update itself happens in the rebind
        // that requestRebind schedules.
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
            // Copy and clear under the lock, so a setModel arriving during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.RecipeMedia model = mModel;
        java.lang.String modelGetName = null;
        java.lang.String modelGetCoverImageUrl = null;

        // 0x3 covers both a model change (0x1) and full invalidation (0x2). For example, after
        // setModel the mask is 0x1, and 0x1 & 0x3 = 0x1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so null text goes to the titles and a
                // null URL goes to the image adapter.
                if (model != null) {
                    // read model.name
                    modelGetName = model.getName();
                    // read model.coverImageUrl
                    modelGetCoverImageUrl = model.getCoverImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The plus_ic_thumbnail drawable is resolved through AppCompatResources against the
            // image view's context on each pass and handed to setImage with the URL.
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImage(this.ivRecipeCategory, modelGetCoverImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRecipeCategory.getContext(), R.drawable.plus_ic_thumbnail));
            // The same name feeds both title views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighlightRecipeTitle, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeTitle, modelGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
