/*
 * Gives typed access to the views of the fine-tune mode fragment layout, so callers need no
 * repeated id lookups. Callers either inflate the layout with one of the inflate methods, which
 * pass the inflated root to bind, or hand an existing root to bind directly. bind looks up every
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found, so every public field is non-null for the life of the object. If a child is missing,
 * it throws a NullPointerException naming the first absent id rather than returning a partial
 * binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.finetunemode.FineTuneAssistCharacterSelectView;
import com.fendavex.etubeproject.presentation.finetunemode.FineTuneAssistSlider;
import com.fendavex.etubeproject.view.AssistGraphView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentFineTuneModeBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot, which the ViewBinding interface requires.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View borderGraphBottom;

	@NonNull
	public final View dividerAssistCharacter;

	@NonNull
	public final View dividerAssistStart;

	@NonNull
	public final View dividerMaxTorque;

	/**
	 * Typed as the custom AssistGraphView, so the layout element with id graph must be that class
	 * or a subclass; otherwise the generic lookup in bind fails with a ClassCastException at the
	 * assignment.
	 */
	@NonNull
	public final AssistGraphView graph;

	@NonNull
	public final ImageView imageProfileSwap;

	/**
	 * Five fields share the FineTuneAssistSlider type and are told apart only by their ids, so
	 * swapping two ids in the layout changes which slider each field refers to without any error.
	 */
	@NonNull
	public final FineTuneAssistSlider sliderAssistCarryOver;

	@NonNull
	public final FineTuneAssistSlider sliderAssistCutOff;

	@NonNull
	public final FineTuneAssistSlider sliderAssistStart;

	@NonNull
	public final FineTuneAssistSlider sliderMaxTorqueMax;

	@NonNull
	public final FineTuneAssistSlider sliderMaxTorqueMin;

	@NonNull
	public final AppCompatTextView textAssistCarryOver;

	@NonNull
	public final TextView textAssistCarryOverDetails;

	@NonNull
	public final AppCompatTextView textAssistCutOff;

	@NonNull
	public final TextView textAssistCutOffDetails;

	@NonNull
	public final AppCompatTextView textAssistStart;

	@NonNull
	public final TextView textAssistStartMessage;

	@NonNull
	public final AppCompatTextView textMaxTorque;

	@NonNull
	public final TextView textMode;

	@NonNull
	public final TextView textProfile;

	@NonNull
	public final View viewDividerAssistCarryOver;

	@NonNull
	public final FineTuneAssistCharacterSelectView viewFineTuneAssistCharacterSelect;

	@NonNull
	public final View viewToggleProfile;

	/**
	 * Takes 23 child views plus the root, matching the 23 lookups in bind one for one.
	 */
	private FragmentFineTuneModeBinding(@NonNull ConstraintLayout rootView,
	                                    @NonNull View borderGraphBottom, @NonNull View dividerAssistCharacter,
	                                    @NonNull View dividerAssistStart, @NonNull View dividerMaxTorque,
	                                    @NonNull AssistGraphView graph, @NonNull ImageView imageProfileSwap,
	                                    @NonNull FineTuneAssistSlider sliderAssistCarryOver,
	                                    @NonNull FineTuneAssistSlider sliderAssistCutOff,
	                                    @NonNull FineTuneAssistSlider sliderAssistStart,
	                                    @NonNull FineTuneAssistSlider sliderMaxTorqueMax,
	                                    @NonNull FineTuneAssistSlider sliderMaxTorqueMin,
	                                    @NonNull AppCompatTextView textAssistCarryOver,
	                                    @NonNull TextView textAssistCarryOverDetails,
	                                    @NonNull AppCompatTextView textAssistCutOff,
	                                    @NonNull TextView textAssistCutOffDetails,
	                                    @NonNull AppCompatTextView textAssistStart,
	                                    @NonNull TextView textAssistStartMessage,
	                                    @NonNull AppCompatTextView textMaxTorque, @NonNull TextView textMode,
	                                    @NonNull TextView textProfile, @NonNull View viewDividerAssistCarryOver,
	                                    @NonNull FineTuneAssistCharacterSelectView viewFineTuneAssistCharacterSelect,
	                                    @NonNull View viewToggleProfile) {
		// Parameter order must match the argument order in bind. Neighbouring parameters of the
		// same type, such as the plain View dividers, would be swapped silently if only one side
		// were reordered.
		this.rootView = rootView;
		this.borderGraphBottom = borderGraphBottom;
		this.dividerAssistCharacter = dividerAssistCharacter;
		this.dividerAssistStart = dividerAssistStart;
		this.dividerMaxTorque = dividerMaxTorque;
		this.graph = graph;
		this.imageProfileSwap = imageProfileSwap;
		this.sliderAssistCarryOver = sliderAssistCarryOver;
		this.sliderAssistCutOff = sliderAssistCutOff;
		this.sliderAssistStart = sliderAssistStart;
		this.sliderMaxTorqueMax = sliderMaxTorqueMax;
		this.sliderMaxTorqueMin = sliderMaxTorqueMin;
		this.textAssistCarryOver = textAssistCarryOver;
		this.textAssistCarryOverDetails = textAssistCarryOverDetails;
		this.textAssistCutOff = textAssistCutOff;
		this.textAssistCutOffDetails = textAssistCutOffDetails;
		this.textAssistStart = textAssistStart;
		this.textAssistStartMessage = textAssistStartMessage;
		this.textMaxTorque = textMaxTorque;
		this.textMode = textMode;
		this.textProfile = textProfile;
		this.viewDividerAssistCarryOver = viewDividerAssistCarryOver;
		this.viewFineTuneAssistCharacterSelect = viewFineTuneAssistCharacterSelect;
		this.viewToggleProfile = viewToggleProfile;
	}

	/**
	 * Returns the same ConstraintLayout that bind received, not a copy or a new lookup.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * rootView must be the layout's root ConstraintLayout, because the constructor call at the end
	 * casts it. A root of another type throws ClassCastException, and only after all the lookups
	 * have passed.
	 */
	@NonNull
	public static FragmentFineTuneModeBinding bind(@NonNull View rootView) {
		// On the first missing view, break out with its id still set
		int id;
		// Any break leaves this block and skips the return, so control lands on the error path
		// with id still holding the lookup that failed. Lookups run in a fixed order, so if both
		// graph and text_mode are absent, the message names graph, which is checked fifth.
		missingId: {
			id = R.id.border_graph_bottom;
			// findChildViewById searches the descendants of rootView and gives null when no view
			// carries this id.
			View borderGraphBottom = ViewBindings.findChildViewById(rootView, id);
			if (borderGraphBottom == null) {
				break missingId;
			}

			id = R.id.divider_assist_character;
			View dividerAssistCharacter = ViewBindings.findChildViewById(rootView, id);
			if (dividerAssistCharacter == null) {
				break missingId;
			}

			id = R.id.divider_assist_start;
			View dividerAssistStart = ViewBindings.findChildViewById(rootView, id);
			if (dividerAssistStart == null) {
				break missingId;
			}

			id = R.id.divider_max_torque;
			View dividerMaxTorque = ViewBindings.findChildViewById(rootView, id);
			if (dividerMaxTorque == null) {
				break missingId;
			}

			id = R.id.graph;
			// The generic return type lets custom view classes be assigned without an explicit
			// cast; the runtime type is checked at this assignment.
			AssistGraphView graph = ViewBindings.findChildViewById(rootView, id);
			if (graph == null) {
				break missingId;
			}

			id = R.id.image_profile_swap;
			ImageView imageProfileSwap = ViewBindings.findChildViewById(rootView, id);
			if (imageProfileSwap == null) {
				break missingId;
			}

			id = R.id.slider_assist_carry_over;
			FineTuneAssistSlider sliderAssistCarryOver = ViewBindings.findChildViewById(rootView, id);
			if (sliderAssistCarryOver == null) {
				break missingId;
			}

			id = R.id.slider_assist_cut_off;
			FineTuneAssistSlider sliderAssistCutOff = ViewBindings.findChildViewById(rootView, id);
			if (sliderAssistCutOff == null) {
				break missingId;
			}

			id = R.id.slider_assist_start;
			FineTuneAssistSlider sliderAssistStart = ViewBindings.findChildViewById(rootView, id);
			if (sliderAssistStart == null) {
				break missingId;
			}

			id = R.id.slider_max_torque_max;
			FineTuneAssistSlider sliderMaxTorqueMax = ViewBindings.findChildViewById(rootView, id);
			if (sliderMaxTorqueMax == null) {
				break missingId;
			}

			id = R.id.slider_max_torque_min;
			FineTuneAssistSlider sliderMaxTorqueMin = ViewBindings.findChildViewById(rootView, id);
			if (sliderMaxTorqueMin == null) {
				break missingId;
			}

			id = R.id.text_assist_carry_over;
			AppCompatTextView textAssistCarryOver = ViewBindings.findChildViewById(rootView, id);
			if (textAssistCarryOver == null) {
				break missingId;
			}

			id = R.id.text_assist_carry_over_details;
			TextView textAssistCarryOverDetails = ViewBindings.findChildViewById(rootView, id);
			if (textAssistCarryOverDetails == null) {
				break missingId;
			}

			id = R.id.text_assist_cut_off;
			AppCompatTextView textAssistCutOff = ViewBindings.findChildViewById(rootView, id);
			if (textAssistCutOff == null) {
				break missingId;
			}

			id = R.id.text_assist_cut_off_details;
			TextView textAssistCutOffDetails = ViewBindings.findChildViewById(rootView, id);
			if (textAssistCutOffDetails == null) {
				break missingId;
			}

			id = R.id.text_assist_start;
			AppCompatTextView textAssistStart = ViewBindings.findChildViewById(rootView, id);
			if (textAssistStart == null) {
				break missingId;
			}

			id = R.id.text_assist_start_message;
			TextView textAssistStartMessage = ViewBindings.findChildViewById(rootView, id);
			if (textAssistStartMessage == null) {
				break missingId;
			}

			id = R.id.text_max_torque;
			AppCompatTextView textMaxTorque = ViewBindings.findChildViewById(rootView, id);
			if (textMaxTorque == null) {
				break missingId;
			}

			id = R.id.text_mode;
			TextView textMode = ViewBindings.findChildViewById(rootView, id);
			if (textMode == null) {
				break missingId;
			}

			id = R.id.text_profile;
			TextView textProfile = ViewBindings.findChildViewById(rootView, id);
			if (textProfile == null) {
				break missingId;
			}

			id = R.id.view_divider_assist_carry_over;
			View viewDividerAssistCarryOver = ViewBindings.findChildViewById(rootView, id);
			if (viewDividerAssistCarryOver == null) {
				break missingId;
			}

			id = R.id.view_fine_tune_assist_character_select;
			FineTuneAssistCharacterSelectView viewFineTuneAssistCharacterSelect = ViewBindings.findChildViewById(rootView, id);
			if (viewFineTuneAssistCharacterSelect == null) {
				break missingId;
			}

			id = R.id.view_toggle_profile;
			View viewToggleProfile = ViewBindings.findChildViewById(rootView, id);
			if (viewToggleProfile == null) {
				break missingId;
			}

			// Reached only when all 23 lookups returned a view, which is what makes every field
			// safe to mark @NonNull.
			return new FragmentFineTuneModeBinding((ConstraintLayout) rootView, borderGraphBottom,
					dividerAssistCharacter, dividerAssistStart, dividerMaxTorque, graph,
					imageProfileSwap, sliderAssistCarryOver, sliderAssistCutOff, sliderAssistStart,
					sliderMaxTorqueMax, sliderMaxTorqueMin, textAssistCarryOver,
					textAssistCarryOverDetails, textAssistCutOff, textAssistCutOffDetails,
					textAssistStart, textAssistStartMessage, textMaxTorque, textMode, textProfile,
					viewDividerAssistCarryOver, viewFineTuneAssistCharacterSelect,
					viewToggleProfile);
		}
		// getResourceName turns the numeric id into its full name of the form package:id/entry, so
		// the message shows which view is absent. It throws Resources.NotFoundException if the id
		// has no name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a container and is not
	 * attached.
	 */
	@NonNull
	public static FragmentFineTuneModeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentFineTuneModeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false, inflate returns the layout's own root instead of the parent.
		// The parent is still passed so that layout params are generated for the root.
		View root = inflater.inflate(R.layout.fragment_fine_tune_mode, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after attaching, so if a view is missing, the exception is thrown with the
		// root already added to parent.
		return bind(root);
	}
}
