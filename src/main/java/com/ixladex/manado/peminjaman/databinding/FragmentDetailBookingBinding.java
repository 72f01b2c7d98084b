/*
 * Gives typed access to the views of the booking-detail screen: applicant fields, action cards,
 * two lists and an included toolbar. inflate builds the view tree and hands it to bind, or callers
 * pass an existing tree straight to bind. bind checks fifteen ids under the root in a fixed order,
 * and the first one it cannot find ends the method with an error naming that id. The private
 * constructor runs only when all fifteen were found, so each public field of a returned instance
 * refers to a view that was present at bind time. The toolbar is exposed as a nested
 * ToolbarWithButtonBinding rather than as a raw view.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDetailBookingBinding implements ViewBinding {
  /**
   * getRoot exposes this as a ConstraintLayout, so bind depends on the root of the tree being a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicantName;

  @NonNull
  public final TextView applicantNip;

  /**
   * CircleImageView comes from a third-party library, so the layout's applicant_profile_image must
   * be declared with that class for the typed lookup to match.
   */
  @NonNull
  public final CircleImageView applicantProfileImage;

  @NonNull
  public final CardView cvApplicantDetail;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvDownloadLetter;

  @NonNull
  public final CardView cvLetterDetail;

  /**
   * bind only finds this list and rvPersonnel; it sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvDetailBorrowed;

  @NonNull
  public final RecyclerView rvPersonnel;

  /**
   * A nested binding created from the view with id toolbar.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  @NonNull
  public final TextView tvHeaderApplicant;

  @NonNull
  public final TextView tvHeaderEquipment;

  @NonNull
  public final TextView tvHeaderLetter;

  @NonNull
  public final TextView tvLetterNumber;

  @NonNull
  public final TextView tvLocation;

  /**
   * Argument order must match the call in bind. Runs of same-typed parameters, such as the five
   * TextViews at the end, would still compile if two were swapped, but the wrong view would end up
   * in each field.
   */
  private FragmentDetailBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicantName, @NonNull TextView applicantNip,
      @NonNull CircleImageView applicantProfileImage, @NonNull CardView cvApplicantDetail,
      @NonNull CardView cvCancel, @NonNull CardView cvDownloadLetter,
      @NonNull CardView cvLetterDetail, @NonNull RecyclerView rvDetailBorrowed,
      @NonNull RecyclerView rvPersonnel, @NonNull ToolbarWithButtonBinding toolbar,
      @NonNull TextView tvHeaderApplicant, @NonNull TextView tvHeaderEquipment,
      @NonNull TextView tvHeaderLetter, @NonNull TextView tvLetterNumber,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.applicantName = applicantName;
    this.applicantNip = applicantNip;
    this.applicantProfileImage = applicantProfileImage;
    this.cvApplicantDetail = cvApplicantDetail;
    this.cvCancel = cvCancel;
    this.cvDownloadLetter = cvDownloadLetter;
    this.cvLetterDetail = cvLetterDetail;
    this.rvDetailBorrowed = rvDetailBorrowed;
    this.rvPersonnel = rvPersonnel;
    this.toolbar = toolbar;
    this.tvHeaderApplicant = tvHeaderApplicant;
    this.tvHeaderEquipment = tvHeaderEquipment;
    this.tvHeaderLetter = tvHeaderLetter;
    this.tvLetterNumber = tvLetterNumber;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so layout params still come from parent; the manual addView
    // follows only when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws for a missing id, a root attached just above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.applicant_name;
      TextView applicantName = ViewBindings.findChildViewById(rootView, id);
      if (applicantName == null) {
        break missingId;
      }

      id = R.id.applicant_nip;
      TextView applicantNip = ViewBindings.findChildViewById(rootView, id);
      if (applicantNip == null) {
        break missingId;
      }

      id = R.id.applicant_profile_image;
      CircleImageView applicantProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (applicantProfileImage == null) {
        break missingId;
      }

      id = R.id.cv_applicant_detail;
      CardView cvApplicantDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvApplicantDetail == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_download_letter;
      CardView cvDownloadLetter = ViewBindings.findChildViewById(rootView, id);
      if (cvDownloadLetter == null) {
        break missingId;
      }

      id = R.id.cv_letter_detail;
      CardView cvLetterDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvLetterDetail == null) {
        break missingId;
      }

      id = R.id.rv_detail_borrowed;
      RecyclerView rvDetailBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBorrowed == null) {
        break missingId;
      }

      id = R.id.rv_personnel;
      RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonnel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because ToolbarWithButtonBinding.bind takes a View; a null here stops
      // the method before that call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      id = R.id.tv_header_applicant;
      TextView tvHeaderApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderApplicant == null) {
        break missingId;
      }

      id = R.id.tv_header_equipment;
      TextView tvHeaderEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEquipment == null) {
        break missingId;
      }

      id = R.id.tv_header_letter;
      TextView tvHeaderLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLetter == null) {
        break missingId;
      }

      id = R.id.tv_letter_number;
      TextView tvLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterNumber == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all fifteen lookups pass, so a root of the
      // wrong type shows up as ClassCastException rather than the missing-view message.
      return new FragmentDetailBookingBinding((ConstraintLayout) rootView, applicantName,
          applicantNip, applicantProfileImage, cvApplicantDetail, cvCancel, cvDownloadLetter,
          cvLetterDetail, rvDetailBorrowed, rvPersonnel, binding_toolbar, tvHeaderApplicant,
          tvHeaderEquipment, tvHeaderLetter, tvLetterNumber, tvLocation);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order. For example, with cv_cancel and tv_location both absent, only
    // cv_cancel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
