/*
 * Binds the card_data_entry layout, a ConstraintLayout containing a guideline, two EditTexts with
 * their labels, and a button. bind looks up the six children in a fixed order and stops at the
 * first one missing, reporting its resource name in a NullPointerException. Otherwise all six go
 * to the private constructor, so every field of a returned binding is set. inflate builds the tree
 * and passes it to bind.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CardDataEntryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout only after all
   * children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline dataEntryCenterGuideline;

  @NonNull
  public final EditText energyEditText;

  @NonNull
  public final TextView energyEditTextLabel;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final EditText weightEditText;

  @NonNull
  public final TextView weightEditTextLabel;

  private CardDataEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline dataEntryCenterGuideline, @NonNull EditText energyEditText,
      @NonNull TextView energyEditTextLabel, @NonNull Button enterButton,
      @NonNull EditText weightEditText, @NonNull TextView weightEditTextLabel) {
    this.rootView = rootView;
    this.dataEntryCenterGuideline = dataEntryCenterGuideline;
    this.energyEditText = energyEditText;
    this.energyEditTextLabel = energyEditTextLabel;
    this.enterButton = enterButton;
    this.weightEditText = weightEditText;
    this.weightEditTextLabel = weightEditTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDataEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. For example, if enter_button is missing, the guideline and both energy views were
    // found and the message names enter_button.
    missingId: {
      id = R.id.data_entry_center_guideline;
      Guideline dataEntryCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dataEntryCenterGuideline == null) {
        break missingId;
      }

      id = R.id.energy_edit_text;
      EditText energyEditText = ViewBindings.findChildViewById(rootView, id);
      if (energyEditText == null) {
        break missingId;
      }

      id = R.id.energy_edit_text_label;
      TextView energyEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyEditTextLabel == null) {
        break missingId;
      }

      id = R.id.enter_button;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.weight_edit_text;
      EditText weightEditText = ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      id = R.id.weight_edit_text_label;
      TextView weightEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightEditTextLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new CardDataEntryBinding((ConstraintLayout) rootView, dataEntryCenterGuideline,
          energyEditText, energyEditTextLabel, enterButton, weightEditText, weightEditTextLabel);
    }
    // Reached only through break, never after all six lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
