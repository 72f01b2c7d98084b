/*
 * Gives the booking screen typed handles on its status TabLayout, the ViewPager2 and the included
 * icon toolbar. bind resolves each one once from the inflated tree and nests a
 * ToolbarIconAppBinding for the toolbar, so every field is non-null once construction succeeds.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_booking: the status tabs, their pager and the included toolbar.
 */
public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final ToolbarIconAppBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBookingBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabStatus,
      @NonNull ToolbarIconAppBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabStatus = tabStatus;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent discards the root's layout_ attributes from XML. The root then
    // takes default params from whatever container it is later added to.
    return bind(inflater.inflate(R.layout.fragment_booking, null, false));
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run tab_status, toolbar, view_pager. If tab_status and view_pager are both absent,
      // the exception names only tab_status.
      id = R.id.tab_status;
      TabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind looks for cv_btn_search and title inside the toolbar view only. Those ids
      // therefore resolve within the toolbar, not the whole screen, and a failure there throws its
      // own exception.
      ToolbarIconAppBinding binding_toolbar = ToolbarIconAppBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBookingBinding((LinearLayout) rootView, tabStatus, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
