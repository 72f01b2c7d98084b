/*
 * Gives the return screen typed access to its send card, the equipment RecyclerView and the
 * included back-and-title toolbar. inflate creates the layout without a parent and passes it to
 * bind. bind resolves the three views once and nests a Toolbar3Binding, so all fields are non-null
 * after a successful call.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;

/**
 * Holds the views of fragment_returned: the checklist of borrowed items, the send button and the
 * included toolbar.
 */
public final class FragmentReturnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final RecyclerView rvEquipment;

  @NonNull
  public final Toolbar3Binding toolbar;

  private FragmentReturnedBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSend,
      @NonNull RecyclerView rvEquipment, @NonNull Toolbar3Binding toolbar) {
    this.rootView = rootView;
    this.cvSend = cvSend;
    this.rvEquipment = rvEquipment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored, and it takes default
    // params from whatever container it is later added to.
    return bind(inflater.inflate(R.layout.fragment_returned, null, false));
  }

  @NonNull
  public static FragmentReturnedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run cv_send, rv_equipment, toolbar. If cv_send and toolbar are both absent, only
      // cv_send is reported.
      id = R.id.cv_send;
      CardView cvSend = ViewBindings.findChildViewById(rootView, id);
      if (cvSend == null) {
        break missingId;
      }

      id = R.id.rv_equipment;
      // The assignment casts the found view to RecyclerView, so another widget type under
      // rv_equipment throws ClassCastException.
      RecyclerView rvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rvEquipment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Toolbar3Binding.bind searches inside the toolbar view only. If btnBack or title is absent
      // it throws its own exception, which leaves this method directly.
      Toolbar3Binding binding_toolbar = Toolbar3Binding.bind(toolbar);

      // This cast requires the returned layout's root to be a LinearLayout.
      return new FragmentReturnedBinding((LinearLayout) rootView, cvSend, rvEquipment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
