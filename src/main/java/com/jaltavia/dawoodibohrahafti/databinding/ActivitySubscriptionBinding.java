/*
 * Provides typed references to the views of the activity_subscription layout: monthly and yearly
 * plan radio buttons with their row layouts and a radio group, offer and frequency texts, a
 * continue control, a go-back text and policy links. inflate builds the tree from the layout and
 * calls bind, and bind can also be called on a root inflated elsewhere. bind resolves each view by
 * ID beneath the root in a fixed order. It throws a NullPointerException with the resource name of
 * the first missing view, so callers never receive a partly filled binding.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as LinearLayout; unlike some other layouts, no
   * public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView choosePlanTitle;

  /**
   * Bound as a RelativeLayout container, not a Button, so the caller treats the whole layout as
   * the continue control.
   */
  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final RadioButton monthlyPlan;

  @NonNull
  public final RelativeLayout monthlyPlanLayout;

  /**
   * Looked up separately from monthlyPlan and yearlyPlan; bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup planOptions;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView subsFrequency;

  @NonNull
  public final TextView subsName;

  @NonNull
  public final TextView subsOfferPrice;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final RadioButton yearlyPlan;

  @NonNull
  public final RelativeLayout yearlyPlanLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so all fields are non-null once
   * constructed.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView choosePlanTitle, @NonNull RelativeLayout continueButton,
      @NonNull TextView goBackButton, @NonNull RadioButton monthlyPlan,
      @NonNull RelativeLayout monthlyPlanLayout, @NonNull RadioGroup planOptions,
      @NonNull TextView privacyPolicy, @NonNull TextView subsFrequency, @NonNull TextView subsName,
      @NonNull TextView subsOfferPrice, @NonNull TextView termsOfUse,
      @NonNull RadioButton yearlyPlan, @NonNull RelativeLayout yearlyPlanLayout) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.choosePlanTitle = choosePlanTitle;
    this.continueButton = continueButton;
    this.goBackButton = goBackButton;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPlanLayout = monthlyPlanLayout;
    this.planOptions = planOptions;
    this.privacyPolicy = privacyPolicy;
    this.subsFrequency = subsFrequency;
    this.subsName = subsName;
    this.subsOfferPrice = subsOfferPrice;
    this.termsOfUse = termsOfUse;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPlanLayout = yearlyPlanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if non-null, only provides layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Requires a non-null parent when true; the add happens before bind, which does not depend on
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that, after a break, the error names exactly the view that
    // was not found.
    int id;
    // Any null lookup breaks here, past the return and straight to the throw; lookups after the
    // failed one never run.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.choosePlanTitle;
      TextView choosePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      RelativeLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      RadioButton monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPlanLayout;
      RelativeLayout monthlyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanLayout == null) {
        break missingId;
      }

      id = R.id.planOptions;
      RadioGroup planOptions = ViewBindings.findChildViewById(rootView, id);
      if (planOptions == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.subsFrequency;
      TextView subsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (subsFrequency == null) {
        break missingId;
      }

      id = R.id.subsName;
      TextView subsName = ViewBindings.findChildViewById(rootView, id);
      if (subsName == null) {
        break missingId;
      }

      id = R.id.subsOfferPrice;
      TextView subsOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (subsOfferPrice == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      RadioButton yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPlanLayout;
      RelativeLayout yearlyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, appLogo, choosePlanTitle,
          continueButton, goBackButton, monthlyPlan, monthlyPlanLayout, planOptions, privacyPolicy,
          subsFrequency, subsName, subsOfferPrice, termsOfUse, yearlyPlan, yearlyPlanLayout);
    }
    // For example, if only termsOfUse is absent, the eleven lookups before it succeed, id is
    // R.id.termsOfUse, and the message ends with :id/termsOfUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
