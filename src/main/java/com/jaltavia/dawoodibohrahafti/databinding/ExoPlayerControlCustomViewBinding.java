/*
 * Holds direct references to the views of the exo_player_control_custom_view layout, whose root is
 * a LinearLayout holding two Buttons, two ImageButtons, two TextViews, a nested LinearLayout and a
 * plain View. Callers either inflate the layout through one of the two inflate methods or wrap an
 * existing view tree with bind. Both inflate methods end in bind, which looks up every view once
 * and throws if any is absent, so every public field is non-null once an instance exists.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ExoPlayerControlCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final Button exoFfwdWithAmount;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final Button exoRewWithAmount;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final LinearLayout exoTime;

  private ExoPlayerControlCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull Button exoFfwdWithAmount,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull Button exoRewWithAmount,
      @NonNull ImageButton exoSettings, @NonNull LinearLayout exoTime) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSettings = exoSettings;
    this.exoTime = exoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so parent still supplies LayoutParams for
    // the root while the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.exo_player_control_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlCustomViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when the block is left early the
    // message names exactly the view that failed. Lookups run in the order written here, so if
    // exo_play_pause and exo_time are both missing, only exo_play_pause is reported.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // The result is cast to the declared type, so a view that has this ID but a different class
      // fails with ClassCastException rather than with the missing-ID error.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_with_amount;
      Button exoFfwdWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew_with_amount;
      Button exoRewWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all eight children were found.
      return new ExoPlayerControlCustomViewBinding((LinearLayout) rootView, exoDuration,
          exoFfwdWithAmount, exoPlayPause, exoPosition, exoProgressPlaceholder, exoRewWithAmount,
          exoSettings, exoTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g.
    // com.jaltavia.dawoodibohrahafti:id/exo_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required ID is caught at bind time, instead of
    // leaving a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
