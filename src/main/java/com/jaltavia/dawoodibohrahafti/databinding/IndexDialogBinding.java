/*
 * Binds the index dialog layout to typed fields. inflate builds the view tree from
 * R.layout.index_dialog and passes its root to bind. bind looks up the list, the close button and
 * the header by id and wraps them, with the root, in one immutable holder. bind either returns a
 * holder whose fields are all non-null or throws, so callers never see a partly bound dialog.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class IndexDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView List;

  @NonNull
  public final Button closebutton;

  @NonNull
  public final TextView dialogHeader;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private IndexDialogBinding(@NonNull RelativeLayout rootView, @NonNull ListView List,
      @NonNull Button closebutton, @NonNull TextView dialogHeader) {
    this.rootView = rootView;
    this.List = List;
    this.closebutton = closebutton;
    this.dialogHeader = dialogHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent without adding it. The add is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.index_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. For example, if List is found but closebutton is not, the message names
    // closebutton.
    missingId: {
      id = R.id.List;
      ListView List = ViewBindings.findChildViewById(rootView, id);
      if (List == null) {
        break missingId;
      }

      id = R.id.closebutton;
      Button closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      return new IndexDialogBinding((RelativeLayout) rootView, List, closebutton, dialogHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
