/*
 * Binds the activity_grid_inermediate layout, a LinearLayout root holding an ad container, a back
 * button, a grid, and a toolbar with two title texts. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by id and returns a binding with every field set,
 * or throws naming the first id it could not find.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ActivityGridInermediateBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView backButtonMI;

  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private, so a binding can only come from bind with all views found.
   */
  private ActivityGridInermediateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView backButtonMI,
      @NonNull GridView grid, @NonNull LinearLayout main, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarENGSubmenu, @NonNull TextView toolbarLUDSubmenu,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.backButtonMI = backButtonMI;
    this.grid = grid;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityGridInermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridInermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while bind still gets the
    // new root; a true attachToParent then adds the root explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_grid_inermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView but not rootView
   * itself; for example, a layout lacking toolbar_LUD_submenu fails after the five earlier lookups
   * succeeded.
   */
  @NonNull
  public static ActivityGridInermediateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    // Sets id before each lookup, so after a break it still holds the one that failed.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.back_button_MI;
      ImageView backButtonMI = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMI == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The root is the main view, so it comes from a cast rather than a search; a root of another
      // type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_submenu;
      TextView toolbarENGSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGSubmenu == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_submenu;
      TextView toolbarLUDSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDSubmenu == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded.
      return new ActivityGridInermediateBinding((LinearLayout) rootView, adContainerView,
          backButtonMI, grid, main, toolbar, toolbarENGSubmenu, toolbarLUDSubmenu, toolbarLayout);
    }
    // For example com.jaltavia.dawoodibohrahafti:id/grid when the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
