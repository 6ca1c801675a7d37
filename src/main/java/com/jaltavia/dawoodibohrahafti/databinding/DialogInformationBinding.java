/*
 * Binds the dialog_information layout, a LinearLayout root holding infoContent, infoHeader and
 * infoLayout. inflate creates the tree and forwards the root to bind. bind finds infoContent, then
 * infoHeader, then infoLayout. If infoHeader and infoLayout are both absent, the exception names
 * infoHeader. All three fields are non-null on any instance.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class DialogInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoHeader;

  /**
   * A LinearLayout found below the root, distinct from rootView, which is the LinearLayout at the
   * top of the tree.
   */
  @NonNull
  public final LinearLayout infoLayout;

  private DialogInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView infoContent,
      @NonNull TextView infoHeader, @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoHeader = infoHeader;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoContent;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      return new DialogInformationBinding((LinearLayout) rootView, infoContent, infoHeader,
          infoLayout);
    }
    // getResourceName yields package:type/name, so the message identifies the view by its XML id
    // rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
