/*
 * Binds the activity_library layout: a LinearLayout root with an ad view, a toolbar with two title
 * texts, a back button, a folder list, and add controls for files and folders. inflate makes the
 * view tree, and bind fills the public fields by looking up each required child by id. When a
 * child is missing, bind throws with that id's name instead of returning a partial binding.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdView;

public final class ActivityLibraryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and also stored as main.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Google Mobile Ads view, bound like any other view; nothing here loads an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final RelativeLayout addFile;

  @NonNull
  public final RelativeLayout addFolder;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView backButtonLibrary;

  @NonNull
  public final ListView listFolder;

  /**
   * The root view itself, so bind casts it instead of searching.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  /**
   * Private, so bind is the only way to get a binding, and it passes each view only after finding
   * it.
   */
  private ActivityLibraryBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout add, @NonNull RelativeLayout addFile, @NonNull RelativeLayout addFolder,
      @NonNull TextView addText, @NonNull ImageView backButtonLibrary,
      @NonNull ListView listFolder, @NonNull LinearLayout main, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarENGSubmenu, @NonNull TextView toolbarLUDSubmenu) {
    this.rootView = rootView;
    this.adView = adView;
    this.add = add;
    this.addFile = addFile;
    this.addFolder = addFolder;
    this.addText = addText;
    this.backButtonLibrary = backButtonLibrary;
    this.listFolder = listFolder;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the new root, which bind requires,
    // while a given parent still supplies layout params; the manual addView happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first gap, so a layout missing both add_file
   * and list_folder reports only add_file; findChildViewById does not match the root itself, which
   * is why main is taken from a cast.
   */
  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add;
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_file;
      RelativeLayout addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.add_folder;
      RelativeLayout addFolder = ViewBindings.findChildViewById(rootView, id);
      if (addFolder == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.back_button_library;
      ImageView backButtonLibrary = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLibrary == null) {
        break missingId;
      }

      id = R.id.list_folder;
      ListView listFolder = ViewBindings.findChildViewById(rootView, id);
      if (listFolder == null) {
        break missingId;
      }

      // A root of some other type throws ClassCastException here rather than reaching the
      // missing-view path.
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

      // Reached only after all ten lookups succeeded.
      return new ActivityLibraryBinding((LinearLayout) rootView, adView, add, addFile, addFolder,
          addText, backButtonLibrary, listFolder, main, toolbar, toolbarENGSubmenu,
          toolbarLUDSubmenu);
    }
    // For example com.jaltavia.dawoodibohrahafti:id/add_folder when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
