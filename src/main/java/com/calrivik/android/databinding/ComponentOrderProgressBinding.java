/*
 * Holds twenty-three child views of the component_order_progress layout, grouped by the suffixes
 * First to Fourth. They are four ConstraintLayouts, four dot and four iv image views, three left
 * and three right image views, and five text views. inflate puts the layout inside a required
 * parent and binds that parent. bind must find every one of the twenty-three ids or it throws,
 * naming the first absent id in its lookup order. There is no partial binding: every field is
 * filled or no binding is returned.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ComponentOrderProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFourthArea;

  @NonNull
  public final ConstraintLayout clSecondArea;

  @NonNull
  public final ConstraintLayout clThirdArea;

  @NonNull
  public final ImageView dotFirst;

  @NonNull
  public final ImageView dotFourth;

  @NonNull
  public final ImageView dotSecond;

  @NonNull
  public final ImageView dotThird;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * left views exist only for Second to Fourth, and the right views below only for First to Third,
   * so there is no leftFirst or rightFourth field.
   */
  @NonNull
  public final ImageView leftFourth;

  @NonNull
  public final ImageView leftSecond;

  @NonNull
  public final ImageView leftThird;

  @NonNull
  public final ImageView rightFirst;

  @NonNull
  public final ImageView rightSecond;

  @NonNull
  public final ImageView rightThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  /**
   * An extra text view beside tvSecond, found by the id tv_second_color rather than an id spelled
   * like the field.
   */
  @NonNull
  public final TextView tvSecondColor;

  @NonNull
  public final TextView tvThird;

  /**
   * All twenty-four parameters are positional, and many share a type. Swapping two ImageView
   * arguments, say dotFirst and ivFirst, still compiles and binds the wrong view. The call at the
   * end of bind must keep this exact order.
   */
  public ComponentOrderProgressBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clFourthArea,
      @NonNull ConstraintLayout clSecondArea, @NonNull ConstraintLayout clThirdArea,
      @NonNull ImageView dotFirst, @NonNull ImageView dotFourth, @NonNull ImageView dotSecond,
      @NonNull ImageView dotThird, @NonNull ImageView ivFirst, @NonNull ImageView ivFourth,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull ImageView leftFourth,
      @NonNull ImageView leftSecond, @NonNull ImageView leftThird, @NonNull ImageView rightFirst,
      @NonNull ImageView rightSecond, @NonNull ImageView rightThird, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvSecond, @NonNull TextView tvSecondColor,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clFourthArea = clFourthArea;
    this.clSecondArea = clSecondArea;
    this.clThirdArea = clThirdArea;
    this.dotFirst = dotFirst;
    this.dotFourth = dotFourth;
    this.dotSecond = dotSecond;
    this.dotThird = dotThird;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.leftFourth = leftFourth;
    this.leftSecond = leftSecond;
    this.leftThird = leftThird;
    this.rightFirst = rightFirst;
    this.rightSecond = rightSecond;
    this.rightThird = rightThird;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvSecondColor = tvSecondColor;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here by name, since the @NonNull annotation is only a hint and the
    // inflater would otherwise fail deeper in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's views under it, and bind then searches parent.
    // The inflater's return value is not kept because it is parent again.
    inflater.inflate(R.layout.component_order_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOrderProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on leaving the block id still holds the failing resource. With
    // clFirst present but clFourthArea missing, the message ends in id/clFourthArea and no later
    // id is checked.
    missingId: {
      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.clFourthArea;
      ConstraintLayout clFourthArea = ViewBindings.findChildViewById(rootView, id);
      if (clFourthArea == null) {
        break missingId;
      }

      id = R.id.clSecondArea;
      ConstraintLayout clSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (clSecondArea == null) {
        break missingId;
      }

      id = R.id.clThirdArea;
      ConstraintLayout clThirdArea = ViewBindings.findChildViewById(rootView, id);
      if (clThirdArea == null) {
        break missingId;
      }

      id = R.id.dotFirst;
      ImageView dotFirst = ViewBindings.findChildViewById(rootView, id);
      if (dotFirst == null) {
        break missingId;
      }

      id = R.id.dotFourth;
      ImageView dotFourth = ViewBindings.findChildViewById(rootView, id);
      if (dotFourth == null) {
        break missingId;
      }

      id = R.id.dotSecond;
      ImageView dotSecond = ViewBindings.findChildViewById(rootView, id);
      if (dotSecond == null) {
        break missingId;
      }

      id = R.id.dotThird;
      ImageView dotThird = ViewBindings.findChildViewById(rootView, id);
      if (dotThird == null) {
        break missingId;
      }

      // The iv fields map to ids written iv_First through iv_Fourth. Renaming either side of that
      // mapping in the layout makes bind throw for that id.
      id = R.id.iv_First;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_Fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_Second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_Third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.leftFourth;
      ImageView leftFourth = ViewBindings.findChildViewById(rootView, id);
      if (leftFourth == null) {
        break missingId;
      }

      id = R.id.leftSecond;
      ImageView leftSecond = ViewBindings.findChildViewById(rootView, id);
      if (leftSecond == null) {
        break missingId;
      }

      id = R.id.leftThird;
      ImageView leftThird = ViewBindings.findChildViewById(rootView, id);
      if (leftThird == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order, so rightFirst is checked only after
      // all three left views. This order decides which id an error names when several are absent.
      id = R.id.rightFirst;
      ImageView rightFirst = ViewBindings.findChildViewById(rootView, id);
      if (rightFirst == null) {
        break missingId;
      }

      id = R.id.rightSecond;
      ImageView rightSecond = ViewBindings.findChildViewById(rootView, id);
      if (rightSecond == null) {
        break missingId;
      }

      id = R.id.rightThird;
      ImageView rightThird = ViewBindings.findChildViewById(rootView, id);
      if (rightThird == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_color;
      TextView tvSecondColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColor == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Every child is non-null at this point, which is what lets the fields be declared @NonNull.
      return new ComponentOrderProgressBinding(rootView, clFirst, clFourthArea, clSecondArea,
          clThirdArea, dotFirst, dotFourth, dotSecond, dotThird, ivFirst, ivFourth, ivSecond,
          ivThird, leftFourth, leftSecond, leftThird, rightFirst, rightSecond, rightThird, tvFirst,
          tvFourth, tvSecond, tvSecondColor, tvThird);
    }
    // Reached only through a break, so id always holds an assigned value here. getResourceName
    // expands it to the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
