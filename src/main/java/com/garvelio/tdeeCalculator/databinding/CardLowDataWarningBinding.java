/*
 * Binds card_low_data_warning, whose root is itself a TextView, so bind makes no child lookup and
 * fails only on a null root or one that is not a TextView.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

public final class CardLowDataWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, because the layout consists of that single TextView.
   */
  @NonNull
  public final TextView warningCardText;

  private CardLowDataWarningBinding(@NonNull TextView rootView,
      @NonNull TextView warningCardText) {
    this.rootView = rootView;
    this.warningCardText = warningCardText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLowDataWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLowDataWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_low_data_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLowDataWarningBinding bind(@NonNull View rootView) {
    // With no child lookup to surface a problem, null is rejected explicitly, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView warningCardText = (TextView) rootView;

    return new CardLowDataWarningBinding((TextView) rootView, warningCardText);
  }
}
