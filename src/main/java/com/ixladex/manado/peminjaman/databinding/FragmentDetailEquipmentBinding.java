/*
 * Gives typed access to the views of the equipment-detail screen: a collapsing app bar with its
 * own toolbar, image and title, five repeated info rows, and several text fields. inflate builds
 * the view tree and calls bind, or callers bind a tree they already have. bind walks eighteen ids
 * in a fixed order. The first id it cannot find under the root ends the call with an error naming
 * that id, so an instance is built only when all eighteen are present. The five info rows each
 * become a separate ItemDetailInfoNewBinding, giving callers the same set of fields for every row.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDetailEquipmentBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout, so the tree handed to bind must have a
   * CoordinatorLayout at its root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This and the next four fields share one binding type; only the field a binding sits in tells
   * the rows apart, so they must stay paired with the matching detail_ ids in bind.
   */
  @NonNull
  public final ItemDetailInfoNewBinding detailBrand;

  @NonNull
  public final ItemDetailInfoNewBinding detailCode;

  @NonNull
  public final ItemDetailInfoNewBinding detailSerial;

  @NonNull
  public final ItemDetailInfoNewBinding detailType;

  @NonNull
  public final ItemDetailInfoNewBinding detailTypeDevice;

  @NonNull
  public final ShapeableImageView ivEquipment;

  /**
   * Unlike the other screens, where R.id.toolbar leads to an included toolbar binding, here the
   * same id constant is found and kept directly as a MaterialToolbar. Lookups are scoped to this
   * root, so the shared id does not clash.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final ShapeableImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Five ItemDetailInfoNewBinding parameters in a row, followed by several TextViews, mean that
   * swapping two arguments in bind's call still compiles but fills the wrong field.
   */
  private FragmentDetailEquipmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton btnBack,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemDetailInfoNewBinding detailBrand, @NonNull ItemDetailInfoNewBinding detailCode,
      @NonNull ItemDetailInfoNewBinding detailSerial, @NonNull ItemDetailInfoNewBinding detailType,
      @NonNull ItemDetailInfoNewBinding detailTypeDevice,
      @NonNull ShapeableImageView ivEquipment, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout toolbarContent, @NonNull ShapeableImageView toolbarImage,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCondition, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.collapsingToolbar = collapsingToolbar;
    this.detailBrand = detailBrand;
    this.detailCode = detailCode;
    this.detailSerial = detailSerial;
    this.detailType = detailType;
    this.detailTypeDevice = detailTypeDevice;
    this.ivEquipment = ivEquipment;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
    this.tvCondition = tvCondition;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent can still supply layout params, and the view is added by
    // hand below only when asked; asking with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_detail_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw after any attach above, leaving the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detail_brand;
      // Each info row is found as a plain View and wrapped by ItemDetailInfoNewBinding.bind; a
      // null breaks out before that wrap is attempted.
      View detailBrand = ViewBindings.findChildViewById(rootView, id);
      if (detailBrand == null) {
        break missingId;
      }
      // A binding is built for each row as soon as it is found, so the rows are bound in order
      // (brand, code, serial, type, type_device) before the remaining ids are checked.
      ItemDetailInfoNewBinding binding_detailBrand = ItemDetailInfoNewBinding.bind(detailBrand);

      id = R.id.detail_code;
      View detailCode = ViewBindings.findChildViewById(rootView, id);
      if (detailCode == null) {
        break missingId;
      }
      ItemDetailInfoNewBinding binding_detailCode = ItemDetailInfoNewBinding.bind(detailCode);

      id = R.id.detail_serial;
      View detailSerial = ViewBindings.findChildViewById(rootView, id);
      if (detailSerial == null) {
        break missingId;
      }
      ItemDetailInfoNewBinding binding_detailSerial = ItemDetailInfoNewBinding.bind(detailSerial);

      id = R.id.detail_type;
      View detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }
      ItemDetailInfoNewBinding binding_detailType = ItemDetailInfoNewBinding.bind(detailType);

      id = R.id.detail_type_device;
      View detailTypeDevice = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeDevice == null) {
        break missingId;
      }
      // Last of the five wraps; any later missing id still throws, and the row bindings built so
      // far are dropped.
      ItemDetailInfoNewBinding binding_detailTypeDevice = ItemDetailInfoNewBinding.bind(detailTypeDevice);

      id = R.id.iv_equipment;
      ShapeableImageView ivEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found directly by type, so a view with this id that is not a MaterialToolbar will not
      // match the declared type.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ShapeableImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all eighteen lookups succeed, so a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new FragmentDetailEquipmentBinding((CoordinatorLayout) rootView, appBar, btnBack,
          collapsingToolbar, binding_detailBrand, binding_detailCode, binding_detailSerial,
          binding_detailType, binding_detailTypeDevice, ivEquipment, toolbar, toolbarContent,
          toolbarImage, toolbarTitle, tvCondition, tvName, tvNote, tvStatus, tvType);
    }
    // id is the one being looked up when the break happened, so only the first missing view in
    // lookup order is reported. For example, with app_bar and tv_type both absent, the message
    // names app_bar, in the full package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
