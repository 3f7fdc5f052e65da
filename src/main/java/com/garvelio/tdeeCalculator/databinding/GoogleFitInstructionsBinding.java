/*
 * Wraps the root of the google_fit_instructions layout, a ScrollView, in a ViewBinding. Both
 * inflate overloads create the view and pass it to bind, which checks it and casts it, and getRoot
 * returns the stored view.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelio.tdeeCalculator.R;

public final class GoogleFitInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private GoogleFitInstructionsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleFitInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleFitInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; any attaching is
    // done by the step below.
    View root = inflater.inflate(R.layout.google_fit_instructions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleFitInstructionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails here with a ClassCastException.
    return new GoogleFitInstructionsBinding((ScrollView) rootView);
  }
}
