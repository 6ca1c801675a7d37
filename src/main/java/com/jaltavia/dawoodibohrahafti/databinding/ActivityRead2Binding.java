/*
 * Provides typed references into the activity_read2 layout, whose root is a RelativeLayout rather
 * than a LinearLayout. inflate builds the tree from R.layout.activity_read2 and passes the root to
 * bind, which may also be given a tree inflated elsewhere. bind resolves fourteen children by id
 * in alphabetical field order, casts the root, and constructs the binding only when nothing is
 * missing. A missing view makes bind throw with that view's resource name, so a built binding
 * never has a null field.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRead2Binding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object stored in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalized name sorts before the lowercase ones, which is why its lookup comes first in
   * bind.
   */
  @NonNull
  public final LinearLayout BottomBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButtonRead2;

  @NonNull
  public final ImageView favouriteIcon2;

  @NonNull
  public final ListView listRead2;

  /**
   * The RelativeLayout root itself, obtained by a cast in bind instead of an id search.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PlayerView mediaPlayer;

  @NonNull
  public final TextView nextDua;

  @NonNull
  public final ImageView playAudio;

  @NonNull
  public final TextView previousDua;

  /**
   * This is a LinearLayout here, though R.id.readLayout is shared across layouts. The lookup casts
   * to the declared type, so a view of another type with this id would raise ClassCastException.
   */
  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final Toolbar readToolBar;

  @NonNull
  public final TextView toolbarENGRead2;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityRead2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BottomBar, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButtonRead2, @NonNull ImageView favouriteIcon2,
      @NonNull ListView listRead2, @NonNull RelativeLayout main, @NonNull PlayerView mediaPlayer,
      @NonNull TextView nextDua, @NonNull ImageView playAudio, @NonNull TextView previousDua,
      @NonNull LinearLayout readLayout, @NonNull Toolbar readToolBar,
      @NonNull TextView toolbarENGRead2, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.BottomBar = BottomBar;
    this.appBar = appBar;
    this.backButtonRead2 = backButtonRead2;
    this.favouriteIcon2 = favouriteIcon2;
    this.listRead2 = listRead2;
    this.main = main;
    this.mediaPlayer = mediaPlayer;
    this.nextDua = nextDua;
    this.playAudio = playAudio;
    this.previousDua = previousDua;
    this.readLayout = readLayout;
    this.readToolBar = readToolBar;
    this.toolbarENGRead2 = toolbarENGRead2;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Because attach is false, inflate returns the
    // root itself, and the root is attached separately below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_read2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRead2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups stop at the first absent view in order. For example, with both zoom_in and next_dua
    // missing, next_dua is checked earlier and is the one reported.
    missingId: {
      id = R.id.BottomBar;
      // The search runs through the root's children, so it never matches the root view itself.
      LinearLayout BottomBar = ViewBindings.findChildViewById(rootView, id);
      if (BottomBar == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button_read2;
      ImageView backButtonRead2 = ViewBindings.findChildViewById(rootView, id);
      if (backButtonRead2 == null) {
        break missingId;
      }

      id = R.id.favourite_icon2;
      ImageView favouriteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon2 == null) {
        break missingId;
      }

      id = R.id.list_read2;
      ListView listRead2 = ViewBindings.findChildViewById(rootView, id);
      if (listRead2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mediaPlayer;
      PlayerView mediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.next_dua;
      TextView nextDua = ViewBindings.findChildViewById(rootView, id);
      if (nextDua == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.previous_dua;
      TextView previousDua = ViewBindings.findChildViewById(rootView, id);
      if (previousDua == null) {
        break missingId;
      }

      id = R.id.readLayout;
      LinearLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.readToolBar;
      Toolbar readToolBar = ViewBindings.findChildViewById(rootView, id);
      if (readToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_read2;
      TextView toolbarENGRead2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGRead2 == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // The root is cast again for the private field; this argument and main are one object.
      return new ActivityRead2Binding((RelativeLayout) rootView, BottomBar, appBar,
          backButtonRead2, favouriteIcon2, listRead2, main, mediaPlayer, nextDua, playAudio,
          previousDua, readLayout, readToolBar, toolbarENGRead2, zoomIn, zoomOut);
    }
    // Only reached through a break, so id names the absent view; getResourceName expands it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
