/*
 * Binds the file_list_item layout: a LinearLayout root holding a TextView, an ImageView and a
 * nested LinearLayout. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up the three children in turn. bind throws as soon as one is missing, so each public field
 * is non-null. FolderListItemBinding looks up the same three IDs with the same types, so either
 * bind can accept a tree inflated from the other layout.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class FileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout textLinearLayout;

  private FileListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull ImageView iconImage, @NonNull LinearLayout textLinearLayout) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.iconImage = iconImage;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the explicit addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception names the first of the three that is absent.
    int id;
    missingId: {
      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The lookup searches only the root's descendants, so textLinearLayout must be a child of
      // the root rather than the root itself.
      id = R.id.textLinearLayout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FileListItemBinding((LinearLayout) rootView, englishText, iconImage,
          textLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. com.jaltavia.dawoodibohrahafti:id/icon_image
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
