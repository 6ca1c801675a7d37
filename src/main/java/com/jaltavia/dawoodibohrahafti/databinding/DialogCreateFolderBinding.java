/*
 * Binds the dialog_create_folder layout, a LinearLayout root with a folderNameEditText and a
 * folderNameHeader. inflate builds the tree and passes its root to bind. bind looks up the
 * EditText first and then the header, and returns an instance only when both exist. When a lookup
 * returns null, the id set just before it is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; the entered text is neither read nor checked here.
   */
  @NonNull
  public final EditText folderNameEditText;

  @NonNull
  public final TextView folderNameHeader;

  private DialogCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText folderNameEditText, @NonNull TextView folderNameHeader) {
    this.rootView = rootView;
    this.folderNameEditText = folderNameEditText;
    this.folderNameHeader = folderNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the later addView call is made
    // on it.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folderNameEditText;
      EditText folderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameEditText == null) {
        break missingId;
      }

      id = R.id.folderNameHeader;
      TextView folderNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (folderNameHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of a different class throws
      // ClassCastException only after both lookups succeed.
      return new DialogCreateFolderBinding((LinearLayout) rootView, folderNameEditText,
          folderNameHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
