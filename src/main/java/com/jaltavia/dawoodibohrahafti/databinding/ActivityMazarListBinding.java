/*
 * Gives typed, checked access to the views of the mazar list layout: an ad banner, a back button,
 * two list views and two toolbar title texts under a LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds all six children by id and builds the
 * binding only when each one is present; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMazarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backButtonMazar;

  @NonNull
  public final ListView listDai;

  @NonNull
  public final ListView listMazar;

  @NonNull
  public final TextView toolbarENGIntermediate;

  @NonNull
  public final TextView toolbarLUDIntermediate;

  private ActivityMazarListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView backButtonMazar, @NonNull ListView listDai, @NonNull ListView listMazar,
      @NonNull TextView toolbarENGIntermediate, @NonNull TextView toolbarLUDIntermediate) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButtonMazar = backButtonMazar;
    this.listDai = listDai;
    this.listMazar = listMazar;
    this.toolbarENGIntermediate = toolbarENGIntermediate;
    this.toolbarLUDIntermediate = toolbarLUDIntermediate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMazarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent, so there are no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMazarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root goes to bind. If attachToParent is true, parent
    // must be non-null because it is attached by hand below.
    View root = inflater.inflate(R.layout.activity_mazar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMazarListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_button_mazar;
      ImageView backButtonMazar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMazar == null) {
        break missingId;
      }

      id = R.id.list_dai;
      ListView listDai = ViewBindings.findChildViewById(rootView, id);
      if (listDai == null) {
        break missingId;
      }

      id = R.id.list_mazar;
      ListView listMazar = ViewBindings.findChildViewById(rootView, id);
      if (listMazar == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_intermediate;
      TextView toolbarENGIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGIntermediate == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_intermediate;
      TextView toolbarLUDIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDIntermediate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws if the layout root is not
      // a LinearLayout.
      return new ActivityMazarListBinding((LinearLayout) rootView, adView, backButtonMazar,
          listDai, listMazar, toolbarENGIntermediate, toolbarLUDIntermediate);
    }
    // Example: if list_mazar is missing, the first three lookups succeed, id is left at
    // R.id.list_mazar, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
