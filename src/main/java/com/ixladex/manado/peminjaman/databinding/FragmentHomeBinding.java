/*
 * Gives typed access to the views of the home screen: a header with name, date and profile image,
 * action cards, an animation and three lists. inflate builds the view tree and passes it to bind,
 * or callers bind an existing tree directly. bind checks eighteen ids under the root in a fixed
 * order and throws for the first one it cannot find, naming that id. It also takes the root itself
 * as one more field. An instance exists only when every lookup passed, and its final fields keep
 * the views found at that point.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixladex.manado.peminjaman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Also stored in swipeRefreshLayout, so getRoot and that field return the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; the layout's animationView must use that
   * class for the typed lookup to match.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView cvBtnSearch;

  @NonNull
  public final CardView cvDownloadPdf;

  @NonNull
  public final CardView cvLetter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * This field, rvEquipment and rvPersonnel are only located by bind; no adapter is set on any of
   * them here.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvEquipment;

  @NonNull
  public final RecyclerView rvPersonnel;

  /**
   * Not a separate child view: bind fills this by casting the root, so it is the same object as
   * rootView and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderFreeEquipment;

  @NonNull
  public final TextView tvHeaderLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Argument order must match bind's call. Long runs of TextView and RecyclerView parameters would
   * still compile if swapped, but each field would then point at the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView background,
      @NonNull CardView cvBtnSearch, @NonNull CardView cvDownloadPdf, @NonNull CardView cvLetter,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llTitle,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvEquipment, @NonNull RecyclerView rvPersonnel,
      @NonNull ConstraintLayout swipeRefreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvHeaderFreeEquipment, @NonNull TextView tvHeaderLetter,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.background = background;
    this.cvBtnSearch = cvBtnSearch;
    this.cvDownloadPdf = cvDownloadPdf;
    this.cvLetter = cvLetter;
    this.llDate = llDate;
    this.llTitle = llTitle;
    this.profileImage = profileImage;
    this.rvCategory = rvCategory;
    this.rvEquipment = rvEquipment;
    this.rvPersonnel = rvPersonnel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvHeaderFreeEquipment = tvHeaderFreeEquipment;
    this.tvHeaderLetter = tvHeaderLetter;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent can still supply layout params, and the root is added
    // manually only when attachToParent is true; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a root attached just above remains in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cv_btn_search;
      CardView cvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSearch == null) {
        break missingId;
      }

      id = R.id.cv_download_pdf;
      CardView cvDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (cvDownloadPdf == null) {
        break missingId;
      }

      id = R.id.cv_letter;
      CardView cvLetter = ViewBindings.findChildViewById(rootView, id);
      if (cvLetter == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_equipment;
      RecyclerView rvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rvEquipment == null) {
        break missingId;
      }

      id = R.id.rv_personnel;
      RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonnel == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup. This cast runs partway through bind, after
      // rv_personnel and before tv_date, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later ids such as tv_date are also missing.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header_free_equipment;
      TextView tvHeaderFreeEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFreeEquipment == null) {
        break missingId;
      }

      id = R.id.tv_header_letter;
      TextView tvHeaderLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast here repeats the one made for swipeRefreshLayout, so it cannot fail once that
      // earlier cast has passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, animationView, background,
          cvBtnSearch, cvDownloadPdf, cvLetter, llDate, llTitle, profileImage, rvCategory,
          rvEquipment, rvPersonnel, swipeRefreshLayout, tvDate, tvHeaderFreeEquipment,
          tvHeaderLetter, tvName, tvNumber, tvTitle, tvWelcome);
    }
    // id still holds the id whose lookup failed, so the message reports the first missing view in
    // lookup order. For example, with background and tv_welcome both absent, it names background,
    // in the full package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
