/*
 * Binds the folder_list_item layout: a LinearLayout root with a TextView, an ImageView and a
 * nested LinearLayout. The two inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by ID and either returns a fully populated binding or throws naming the
 * first missing ID. The IDs and types match FileListItemBinding's, so a tree from either layout
 * can be bound by either class.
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

public final class FolderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout textLinearLayout;

  private FolderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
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
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached and without parent LayoutParams; the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListItemBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so the exception reports whichever of the three IDs failed
    // first.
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

      id = R.id.textLinearLayout;
      // Only the root's descendants are searched, so a root that itself carries the
      // textLinearLayout ID would not satisfy this lookup.
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new FolderListItemBinding((LinearLayout) rootView, englishText, iconImage,
          textLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the ID's package:type/name form, e.g.
    // com.jaltavia.dawoodibohrahafti:id/english_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
