/*
 * Binds the partial_fine_tune_assist_character_select layout, whose ConstraintLayout root is
 * exposed both through getRoot and as the constraintLayout field, together with one required
 * AppCompatTextView child. inflate creates the root detached, attaches it by hand if asked, then
 * hands it to bind. bind throws a NullPointerException naming the id if the text view is absent.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialFineTuneAssistCharacterSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root view in for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textAssistCharacter;

  private PartialFineTuneAssistCharacterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView textAssistCharacter) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textAssistCharacter = textAssistCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFineTuneAssistCharacterSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFineTuneAssistCharacterSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.partial_fine_tune_assist_character_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFineTuneAssistCharacterSelectBinding bind(@NonNull View rootView) {
    // The root view itself is the constraintLayout binding.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Only one child is required, so the first failed lookup is also the only possible one.
    missingId: {
      id = R.id.text_assist_character;
      AppCompatTextView textAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCharacter == null) {
        break missingId;
      }

      // Both constructor arguments are the same rootView cast to ConstraintLayout.
      return new PartialFineTuneAssistCharacterSelectBinding((ConstraintLayout) rootView,
          constraintLayout, textAssistCharacter);
    }
    // Reached only when text_assist_character was not found; the name comes from the resources for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
