/*
 * Binds one mazar list row. inflate builds R.layout.mazar_list_item and passes the root to bind.
 * bind finds the English text and the inner LinearLayout by id and stores them with the root in
 * final fields. Any missing child aborts binding with a NullPointerException, so a returned holder
 * always has all three views.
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

public final class MazarListItemBinding implements ViewBinding {
  /**
   * The row's root LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final LinearLayout textLinearLayout;

  private MazarListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull LinearLayout textLinearLayout) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MazarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MazarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; the add happens below only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mazar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MazarListItemBinding bind(@NonNull View rootView) {
    int id;
    // english_text is checked before textLinearLayout, and id tracks the current lookup. If both
    // are absent, the message therefore names english_text.
    missingId: {
      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.textLinearLayout;
      // Typed as LinearLayout, so the view carrying this id in the layout must be a LinearLayout
      // for the cast to succeed.
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      return new MazarListItemBinding((LinearLayout) rootView, englishText, textLinearLayout);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
