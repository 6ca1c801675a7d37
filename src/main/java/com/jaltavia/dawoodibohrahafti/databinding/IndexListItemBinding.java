/*
 * Binds one row of the index list. inflate builds R.layout.index_list_item, and bind finds the
 * English text, the index number, the page-number text and the inner RelativeLayout by id, then
 * returns them together with the LinearLayout root. The lookups run in a fixed order, and the
 * first missing id stops binding with a NullPointerException, so every field of a returned holder
 * is non-null.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class IndexListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView indexnumber;

  @NonNull
  public final TextView ludPageNo;

  @NonNull
  public final RelativeLayout textLinearLayout;

  private IndexListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull TextView indexnumber, @NonNull TextView ludPageNo,
      @NonNull RelativeLayout textLinearLayout) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.indexnumber = indexnumber;
    this.ludPageNo = ludPageNo;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the row the parent's layout params.
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.index_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexListItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order: english_text, indexnumber, lud_page_no, textLinearLayout.
    // When a break jumps out, id holds the one that failed, so a row lacking both lud_page_no and
    // textLinearLayout is reported as missing lud_page_no.
    missingId: {
      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.indexnumber;
      TextView indexnumber = ViewBindings.findChildViewById(rootView, id);
      if (indexnumber == null) {
        break missingId;
      }

      id = R.id.lud_page_no;
      TextView ludPageNo = ViewBindings.findChildViewById(rootView, id);
      if (ludPageNo == null) {
        break missingId;
      }

      id = R.id.textLinearLayout;
      RelativeLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new IndexListItemBinding((LinearLayout) rootView, englishText, indexnumber, ludPageNo,
          textLinearLayout);
    }
    // The failing id is resolved to its resource name so the message names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
