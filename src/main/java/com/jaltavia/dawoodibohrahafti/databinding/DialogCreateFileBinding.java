/*
 * Binds the dialog_create_file layout: a LinearLayout root containing a file name EditText with
 * its header, a folder Spinner with its label, and the LinearLayouts fileNameLayout and
 * folderSelectionLayout. inflate produces the view tree and hands its root to bind. bind resolves
 * the six children by id in declaration order and returns an instance whose public fields are all
 * non-null. If any lookup comes back null, no instance is created and a NullPointerException names
 * that id.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class DialogCreateFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held. The binding does not read, clear or validate the text, so any
   * handling of an empty name lies with the code that uses this field.
   */
  @NonNull
  public final EditText fileNameEditText;

  @NonNull
  public final TextView fileNameHeader;

  @NonNull
  public final LinearLayout fileNameLayout;

  @NonNull
  public final LinearLayout folderSelectionLayout;

  /**
   * The binding sets no adapter or entries, so the Spinner shows only what the layout or a caller
   * supplies.
   */
  @NonNull
  public final Spinner folderSpinner;

  @NonNull
  public final TextView selectFolderText;

  private DialogCreateFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fileNameEditText, @NonNull TextView fileNameHeader,
      @NonNull LinearLayout fileNameLayout, @NonNull LinearLayout folderSelectionLayout,
      @NonNull Spinner folderSpinner, @NonNull TextView selectFolderText) {
    this.rootView = rootView;
    this.fileNameEditText = fileNameEditText;
    this.fileNameHeader = fileNameHeader;
    this.fileNameLayout = fileNameLayout;
    this.folderSelectionLayout = folderSelectionLayout;
    this.folderSpinner = folderSpinner;
    this.selectFolderText = selectFolderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFileBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null. If fileNameEditText and folderSpinner are both absent, the
    // exception names fileNameEditText.
    int id;
    missingId: {
      id = R.id.fileNameEditText;
      EditText fileNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEditText == null) {
        break missingId;
      }

      id = R.id.fileNameHeader;
      TextView fileNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (fileNameHeader == null) {
        break missingId;
      }

      id = R.id.fileNameLayout;
      LinearLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      id = R.id.folderSelectionLayout;
      LinearLayout folderSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderSelectionLayout == null) {
        break missingId;
      }

      id = R.id.folderSpinner;
      Spinner folderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.selectFolderText;
      TextView selectFolderText = ViewBindings.findChildViewById(rootView, id);
      if (selectFolderText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have succeeded.
      return new DialogCreateFileBinding((LinearLayout) rootView, fileNameEditText, fileNameHeader,
          fileNameLayout, folderSelectionLayout, folderSpinner, selectFolderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
