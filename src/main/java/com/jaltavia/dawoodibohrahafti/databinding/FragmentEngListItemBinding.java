/*
 * Binds the fragment_eng_list_item layout, whose LinearLayout root also serves as the
 * rootReadEngLayout field next to a single TextView. Both inflate overloads end in bind, which
 * looks up only that TextView.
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

public final class FragmentEngListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readEngText;

  @NonNull
  public final LinearLayout rootReadEngLayout;

  private FragmentEngListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readEngText, @NonNull LinearLayout rootReadEngLayout) {
    this.rootView = rootView;
    this.readEngText = readEngText;
    this.rootReadEngLayout = rootReadEngLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eng_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned inside the call, so if the lookup fails the exception can still name
      // read_eng_text.
      TextView readEngText = ViewBindings.findChildViewById(rootView, id = R.id.read_eng_text);
      if (readEngText == null) {
        break missingId;
      }

      // The root is reused instead of looked up, because the lookup searches only descendants. As
      // a result, rootReadEngLayout and getRoot return the same object.
      LinearLayout rootReadEngLayout = (LinearLayout) rootView;

      // Both casts require a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentEngListItemBinding((LinearLayout) rootView, readEngText,
          rootReadEngLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
