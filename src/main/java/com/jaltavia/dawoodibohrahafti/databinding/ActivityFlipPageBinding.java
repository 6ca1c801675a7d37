/*
 * Holds typed references to the views of the activity_flip_page layout. inflate builds the layout
 * and hands its root to bind, which looks up each required child by id. bind either returns a
 * binding or throws, naming the first view it could not find. The root itself, a LinearLayout, is
 * exposed both through getRoot and as the main field. Callers read the public final fields instead
 * of calling findViewById themselves.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jaltavia.dawoodibohrahafti.R;

public final class ActivityFlipPageBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final ImageView index;

  /**
   * Taken from the root rather than looked up, because the child search in bind does not look at
   * the root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PlayerView mediaPlayer;

  @NonNull
  public final ImageView playAudio;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final TextView toolbarENG;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityFlipPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView backButton,
      @NonNull ImageView bookmark, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout dummyLayout, @NonNull ImageView index, @NonNull LinearLayout main,
      @NonNull PlayerView mediaPlayer, @NonNull ImageView playAudio,
      @NonNull RelativeLayout readLayout, @NonNull TextView toolbarENG,
      @NonNull RelativeLayout topbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.backButton = backButton;
    this.bookmark = bookmark;
    this.buttonLayout = buttonLayout;
    this.dummyLayout = dummyLayout;
    this.index = index;
    this.main = main;
    this.mediaPlayer = mediaPlayer;
    this.playAudio = playAudio;
    this.readLayout = readLayout;
    this.toolbarENG = toolbarENG;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFlipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so a non-null parent still
    // supplies layout params; the view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one missing, so the exception
   * names only that id even if several are absent; the root must be a LinearLayout or the cast to
   * it throws ClassCastException.
   */
  @NonNull
  public static ActivityFlipPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that failed.
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.index;
      ImageView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // Unlike the other views this cannot be missing; the cast fails instead if the root is
      // another type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mediaPlayer;
      PlayerView mediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.readLayout;
      RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG;
      TextView toolbarENG = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENG == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityFlipPageBinding((LinearLayout) rootView, adContainerView, backButton,
          bookmark, buttonLayout, dummyLayout, index, main, mediaPlayer, playAudio, readLayout,
          toolbarENG, topbar, viewPager);
    }
    // Gives the full resource name for the message, for example
    // com.jaltavia.dawoodibohrahafti:id/bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
