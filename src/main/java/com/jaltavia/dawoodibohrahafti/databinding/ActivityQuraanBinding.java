/*
 * Binds the activity_quraan layout to typed references for its eighteen required children plus the
 * root. The inflate overloads inflate R.layout.activity_quraan and hand the root to bind, which
 * can also bind a tree the caller inflated. bind finds each child by id in alphabetical field
 * order and builds the binding only if none is missing; otherwise it throws naming the first
 * absent id. The root must be a LinearLayout, since it is obtained by a cast. Once built, the
 * binding's final fields point at one view tree for its whole life.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityQuraanBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonQuran;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final TextView emptySubtitleText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView juzEng;

  /**
   * The root LinearLayout itself rather than a descendant, filled by a cast, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PlayerView mediaPlayer;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ImageView playAudio;

  @NonNull
  public final ImageView previousPage;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final LinearLayout subHeader;

  @NonNull
  public final TextView surahEng;

  @NonNull
  public final TextView toolbarLUDQuran;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that every instance comes from bind, which guarantees that each of the twenty
   * arguments is non-null.
   */
  private ActivityQuraanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonQuran, @NonNull ImageView bookmark,
      @NonNull RelativeLayout dummyLayout, @NonNull TextView emptySubtitleText,
      @NonNull TextView emptyTitleText, @NonNull RelativeLayout emptyView,
      @NonNull TextView juzEng, @NonNull LinearLayout main, @NonNull PlayerView mediaPlayer,
      @NonNull ImageView nextPage, @NonNull TextView pageNumber, @NonNull ImageView playAudio,
      @NonNull ImageView previousPage, @NonNull RelativeLayout readLayout,
      @NonNull LinearLayout subHeader, @NonNull TextView surahEng,
      @NonNull TextView toolbarLUDQuran, @NonNull RelativeLayout topbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButtonQuran = backButtonQuran;
    this.bookmark = bookmark;
    this.dummyLayout = dummyLayout;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
    this.emptyView = emptyView;
    this.juzEng = juzEng;
    this.main = main;
    this.mediaPlayer = mediaPlayer;
    this.nextPage = nextPage;
    this.pageNumber = pageNumber;
    this.playAudio = playAudio;
    this.previousPage = previousPage;
    this.readLayout = readLayout;
    this.subHeader = subHeader;
    this.surahEng = surahEng;
    this.toolbarLUDQuran = toolbarLUDQuran;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuraanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuraanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that inflate returns the layout root, not the parent. The parent
    // still shapes the root's layout parameters, and attachment happens in the next step. Calling
    // with attachToParent true and a null parent is not supported, since addView is then called on
    // null.
    View root = inflater.inflate(R.layout.activity_quraan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuraanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The order of the checks decides which id is reported. For example, if empty_view and
    // viewPager were both absent, the block would break at empty_view, and viewPager would never
    // be looked up.
    missingId: {
      id = R.id.back_button_quran;
      // Each lookup walks the root's children and searches under each one in turn. If two views
      // share an id, the first one reached is bound.
      ImageView backButtonQuran = ViewBindings.findChildViewById(rootView, id);
      if (backButtonQuran == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.empty_subtitle_text;
      TextView emptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleText == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.juz_eng;
      TextView juzEng = ViewBindings.findChildViewById(rootView, id);
      if (juzEng == null) {
        break missingId;
      }

      // No lookup and no null check are needed for the root: it is the view passed in, cast to
      // LinearLayout. Any other root type throws ClassCastException here before the later lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mediaPlayer;
      // R.id constants such as mediaPlayer and playAudio are shared by every layout in the app, so
      // what is found depends only on the tree passed to bind.
      PlayerView mediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.previous_page;
      ImageView previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      id = R.id.readLayout;
      RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.subHeader;
      LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.surah_eng;
      TextView surahEng = ViewBindings.findChildViewById(rootView, id);
      if (surahEng == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_quran;
      TextView toolbarLUDQuran = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDQuran == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last check; reaching the return below means all eighteen children were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQuraanBinding((LinearLayout) rootView, backButtonQuran, bookmark,
          dummyLayout, emptySubtitleText, emptyTitleText, emptyView, juzEng, main, mediaPlayer,
          nextPage, pageNumber, playAudio, previousPage, readLayout, subHeader, surahEng,
          toolbarLUDQuran, topbar, viewPager);
    }
    // Reached only by a break. id still names the absent view, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
