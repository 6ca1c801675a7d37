/*
 * Binds the three required views of the bottom_sheet_information_dialog layout: a LinearLayout
 * root holding bottomSheetEdit, buttonOK and message. inflate creates the layout and passes the
 * root to bind. bind looks the views up in that order and builds the instance only when all three
 * are present. Otherwise it throws a NullPointerException naming the first absent id; for example,
 * if only message is absent, the message id is named.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class BottomSheetInformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetEdit;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final TextView message;

  private BottomSheetInformationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetEdit, @NonNull Button buttonOK, @NonNull TextView message) {
    this.rootView = rootView;
    this.bottomSheetEdit = bottomSheetEdit;
    this.buttonOK = buttonOK;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent's layout parameters apply to
    // the root without attaching it. The explicit addView then attaches the root only on request,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_edit;
      LinearLayout bottomSheetEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEdit == null) {
        break missingId;
      }

      id = R.id.button_OK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new BottomSheetInformationDialogBinding((LinearLayout) rootView, bottomSheetEdit,
          buttonOK, message);
    }
    // id still holds the value set just before the failing lookup, so the reported name belongs to
    // that view, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
