/*
 * Holds typed references to the views of the address detail layout, so callers reach each one as a
 * field instead of looking it up again. The inflate methods build the layout and pass its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent. A returned
 * binding therefore has every field set to a non-null view of its declared type. The only state it
 * keeps is these final references, all assigned once in the constructor.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BorderedTextView;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101EditText;
import com.calrivik.android.ui.component.A101MapPlaceHolder;
import com.calrivik.android.ui.component.A101RadioButton;
import com.calrivik.android.ui.component.A101RadioGroup;
import com.calrivik.android.ui.component.A101Toolbar;

/**
 * Every field is public and final, so the references cannot be reassigned and stay tied to the one
 * view tree given to bind.
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnSave;

  @NonNull
  public final A101BorderedTextView btvCity;

  @NonNull
  public final A101BorderedTextView btvDistrict;

  @NonNull
  public final A101BorderedTextView btvNeighborhood;

  @NonNull
  public final A101Checkbox chkEInvoiceTaxPayer;

  @NonNull
  public final ConstraintLayout clAddressAccuracy;

  @NonNull
  public final ConstraintLayout clCorporate;

  @NonNull
  public final ConstraintLayout clNameSurname;

  @NonNull
  public final A101EditText etAddressTitle;

  @NonNull
  public final A101EditText etBuildingNo;

  @NonNull
  public final A101EditText etCompanyName;

  @NonNull
  public final A101EditText etDescription;

  @NonNull
  public final A101EditText etDoorNo;

  @NonNull
  public final A101EditText etEmail;

  @NonNull
  public final A101EditText etFloorNo;

  @NonNull
  public final A101EditText etName;

  @NonNull
  public final A101EditText etStreet;

  @NonNull
  public final A101EditText etSurname;

  @NonNull
  public final A101EditText etTaxNo;

  @NonNull
  public final A101EditText etTaxOffice;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final A101MapPlaceHolder mapView;

  @NonNull
  public final A101RadioButton radioButtonCorporate;

  @NonNull
  public final A101RadioButton radioButtonIndividual;

  @NonNull
  public final A101RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvAddressType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvBill;

  /**
   * Stores the given references without any null or type check of its own. The non-null guarantee
   * comes only from bind, so code that calls this constructor directly must supply valid views
   * itself.
   */
  public FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnSave, @NonNull A101BorderedTextView btvCity,
      @NonNull A101BorderedTextView btvDistrict, @NonNull A101BorderedTextView btvNeighborhood,
      @NonNull A101Checkbox chkEInvoiceTaxPayer, @NonNull ConstraintLayout clAddressAccuracy,
      @NonNull ConstraintLayout clCorporate, @NonNull ConstraintLayout clNameSurname,
      @NonNull A101EditText etAddressTitle, @NonNull A101EditText etBuildingNo,
      @NonNull A101EditText etCompanyName, @NonNull A101EditText etDescription,
      @NonNull A101EditText etDoorNo, @NonNull A101EditText etEmail,
      @NonNull A101EditText etFloorNo, @NonNull A101EditText etName, @NonNull A101EditText etStreet,
      @NonNull A101EditText etSurname, @NonNull A101EditText etTaxNo,
      @NonNull A101EditText etTaxOffice, @NonNull ImageView imageView2, @NonNull ImageView ivTrash,
      @NonNull A101MapPlaceHolder mapView, @NonNull A101RadioButton radioButtonCorporate,
      @NonNull A101RadioButton radioButtonIndividual, @NonNull A101RadioGroup radioGroup,
      @NonNull RecyclerView rvAddressType, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView, @NonNull A101Toolbar toolbar, @NonNull TextView tvBill) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btvCity = btvCity;
    this.btvDistrict = btvDistrict;
    this.btvNeighborhood = btvNeighborhood;
    this.chkEInvoiceTaxPayer = chkEInvoiceTaxPayer;
    this.clAddressAccuracy = clAddressAccuracy;
    this.clCorporate = clCorporate;
    this.clNameSurname = clNameSurname;
    this.etAddressTitle = etAddressTitle;
    this.etBuildingNo = etBuildingNo;
    this.etCompanyName = etCompanyName;
    this.etDescription = etDescription;
    this.etDoorNo = etDoorNo;
    this.etEmail = etEmail;
    this.etFloorNo = etFloorNo;
    this.etName = etName;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxNo = etTaxNo;
    this.etTaxOffice = etTaxOffice;
    this.imageView2 = imageView2;
    this.ivTrash = ivTrash;
    this.mapView = mapView;
    this.radioButtonCorporate = radioButtonCorporate;
    this.radioButtonIndividual = radioButtonIndividual;
    this.radioGroup = radioGroup;
    this.rvAddressType = rvAddressType;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvBill = tvBill;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, which the ViewBinding
   * interface allows as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's layout_ attributes
   * cannot be turned into layout params, so the caller decides sizing when it adds the view.
   */
  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout params built from it, and the attach is done by hand one
    // step later.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    // If attachToParent is true and parent is null, the call to parent.addView throws a
    // NullPointerException, so a parent is required whenever attaching is asked for. The view is
    // added before bind runs, so if bind then throws, the root stays inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required ids one by one and stops at the first absent one. When several views are
   * missing, only the first in this order is reported. Each lookup searches inside rootView for
   * the id.
   */
  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: a break skips the return and drops to the exception code, with id still
    // holding the lookup that failed. Reaching the return is the only way out of the block without
    // an exception.
    missingId: {
      id = R.id.btn_save;
      // The generic return value is cast to the declared type. A view that has this id but a
      // different class raises a ClassCastException here, not the missing-view exception.
      A101Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btv_city;
      A101BorderedTextView btvCity = ViewBindings.findChildViewById(rootView, id);
      if (btvCity == null) {
        break missingId;
      }

      id = R.id.btv_district;
      A101BorderedTextView btvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (btvDistrict == null) {
        break missingId;
      }

      id = R.id.btv_neighborhood;
      A101BorderedTextView btvNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (btvNeighborhood == null) {
        break missingId;
      }

      id = R.id.chkEInvoiceTaxPayer;
      A101Checkbox chkEInvoiceTaxPayer = ViewBindings.findChildViewById(rootView, id);
      if (chkEInvoiceTaxPayer == null) {
        break missingId;
      }

      id = R.id.cl_address_accuracy;
      ConstraintLayout clAddressAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (clAddressAccuracy == null) {
        break missingId;
      }

      id = R.id.cl_corporate;
      ConstraintLayout clCorporate = ViewBindings.findChildViewById(rootView, id);
      if (clCorporate == null) {
        break missingId;
      }

      id = R.id.cl_name_surname;
      ConstraintLayout clNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (clNameSurname == null) {
        break missingId;
      }

      id = R.id.et_address_title;
      A101EditText etAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTitle == null) {
        break missingId;
      }

      id = R.id.et_building_no;
      A101EditText etBuildingNo = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingNo == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      A101EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_description;
      A101EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_door_no;
      A101EditText etDoorNo = ViewBindings.findChildViewById(rootView, id);
      if (etDoorNo == null) {
        break missingId;
      }

      id = R.id.et_email;
      A101EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_floor_no;
      A101EditText etFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (etFloorNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      A101EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_street;
      A101EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_surname;
      A101EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.et_tax_no;
      A101EditText etTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.et_tax_office;
      A101EditText etTaxOffice = ViewBindings.findChildViewById(rootView, id);
      if (etTaxOffice == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.map_view;
      A101MapPlaceHolder mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radioButtonCorporate;
      A101RadioButton radioButtonCorporate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCorporate == null) {
        break missingId;
      }

      id = R.id.radioButtonIndividual;
      A101RadioButton radioButtonIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIndividual == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      A101RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_address_type;
      RecyclerView rvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      // Arguments are matched by position, and twelve A101EditText values sit next to each other.
      // Swapping two of them would still compile but put the wrong view in a field, so this order
      // must stay in step with the constructor's parameter list.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, btnSave, btvCity,
          btvDistrict, btvNeighborhood, chkEInvoiceTaxPayer, clAddressAccuracy, clCorporate,
          clNameSurname, etAddressTitle, etBuildingNo, etCompanyName, etDescription, etDoorNo,
          etEmail, etFloorNo, etName, etStreet, etSurname, etTaxNo, etTaxOffice, imageView2,
          ivTrash, mapView, radioButtonCorporate, radioButtonIndividual, radioGroup, rvAddressType,
          scrollView, textView, toolbar, tvBill);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing save button gives a message ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
