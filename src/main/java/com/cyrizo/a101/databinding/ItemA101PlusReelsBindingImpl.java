/*
 * Fills the like icon of a reels item from the isLiked value and keeps every other view as a plain
 * reference. setIsLiked and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock. Only when either bit
 * was set does it choose a heart drawable for ivLike. The lock guards only the flags; the isLiked
 * value itself is read outside it.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ItemA101PlusReelsBindingImpl extends ItemA101PlusReelsBinding {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and 1,
     * the root and the like icon, have no entry here; those two views instead have their tags
     * cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.reels_progress, 5);
        sViewsWithIds.put(R.id.iv_replay, 6);
        sViewsWithIds.put(R.id.tv_recipe_title, 7);
        sViewsWithIds.put(R.id.nsv_host, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.cl_desc_container, 10);
        sViewsWithIds.put(R.id.tv_recipe_desc, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
    }

    public ItemA101PlusReelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemA101PlusReelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange always returning false. Views are picked by slot: for example,
        // slot 10 becomes clDescContainer and slot 0 becomes clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.cyrizo.a101.app.utils.NestedScrollableHost) bindings[8]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.cyrizo.a101.app.utils.LockableScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the root and the like icon once their references are taken;
        // setRootTag then tags the root with this binding.
        this.clRoot.setTag(null);
        this.ivLike.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the icon even if setIsLiked is
        // never called. With isLiked still null, the outlined heart is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 1 alone already passes the 0x3 test in
                // executeBindings and covers any pending bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLiked is accepted; any other id returns false. A non-Boolean value for isLiked
        // throws ClassCastException at the cast.
        if (BR.isLiked == variableId) {
            setIsLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        // The field is written first, then bit 0 is set, so the next executeBindings sees this
        // value. notifyPropertyChanged then informs observers registered on this binding.
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a flag set after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLiked = mIsLiked;
        android.graphics.drawable.Drawable ivLikeAndroidDrawableHeartIsLiked = null;

        // Mask 0x3 tests bits 0 and 1, so either a new isLiked or a full rebind refreshes the
        // icon. For example, after setIsLiked(true) the flags are 0x1, the test passes, and
        // plus_ic_red_heart is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isLiked, a null value counts as false
                boolean isLikedBooleanTrue = ViewDataBinding.safeUnbox(isLiked);
            if((dirtyFlags & 0x3L) != 0) {
                if(isLikedBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // filled heart when liked, outlined heart otherwise
                ivLikeAndroidDrawableHeartIsLiked = isLikedBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.plus_ic_red_heart) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.plus_ic_heart);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Repeats the 0x3 test so the image is set only when a drawable was chosen above;
            // otherwise ivLike keeps its current image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidDrawableHeartIsLiked);
        }
    }
    // bit 0: isLiked changed, bit 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
