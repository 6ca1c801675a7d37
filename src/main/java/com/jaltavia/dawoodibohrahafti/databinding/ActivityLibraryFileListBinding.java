/*
 * Binds the activity_library_file_list layout: a LinearLayout root with an ad view, a toolbar
 * showing a folder name, a back button, a file list and an extended floating action button.
 * inflate builds the tree and passes its root to bind. bind looks up each required child and
 * returns a fully filled binding, or throws naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityLibraryFileListBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it and main holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backButtonLibraryFileList;

  @NonNull
  public final ExtendedFloatingActionButton fabAddFile;

  @NonNull
  public final ListView listFile;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarFolderName;

  /**
   * Reached only through bind, so every field is set.
   */
  private ActivityLibraryFileListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView backButtonLibraryFileList,
      @NonNull ExtendedFloatingActionButton fabAddFile, @NonNull ListView listFile,
      @NonNull LinearLayout main, @NonNull Toolbar toolbar, @NonNull TextView toolbarFolderName) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButtonLibraryFileList = backButtonLibraryFileList;
    this.fabAddFile = fabAddFile;
    this.listFile = listFile;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarFolderName = toolbarFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static ActivityLibraryFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root for bind; with attachToParent true the
    // root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_library_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view not found among the children; for example, a layout without
   * fab_addFile fails after adView and the back button were found, and nothing past it is checked.
   */
  @NonNull
  public static ActivityLibraryFileListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    // id is set before every lookup, so a break leaves the failing id in it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_button_library_file_list;
      ImageView backButtonLibraryFileList = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLibraryFileList == null) {
        break missingId;
      }

      id = R.id.fab_addFile;
      ExtendedFloatingActionButton fabAddFile = ViewBindings.findChildViewById(rootView, id);
      if (fabAddFile == null) {
        break missingId;
      }

      id = R.id.list_file;
      ListView listFile = ViewBindings.findChildViewById(rootView, id);
      if (listFile == null) {
        break missingId;
      }

      // main is the root itself, which the child search never returns, so it is cast; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_folder_name;
      TextView toolbarFolderName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFolderName == null) {
        break missingId;
      }

      // Only reached when all six lookups found their view.
      return new ActivityLibraryFileListBinding((LinearLayout) rootView, adView,
          backButtonLibraryFileList, fabAddFile, listFile, main, toolbar, toolbarFolderName);
    }
    // For example com.jaltavia.dawoodibohrahafti:id/list_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
