/*
 * Binds the firmware select dialog layout to typed fields: one button, one scroll view, seven
 * spinners, one switch and eleven text views. inflate produces the root and passes it to bind,
 * which resolves each child by id in field order and constructs the object only when every lookup
 * has succeeded; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are public and final, so callers read the views directly, and getRoot returns the
 * ConstraintLayout the lookups were made against.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentFirmwareSelectDialogBinding implements ViewBinding {
	/**
	 * Exposed only through getRoot, as the ViewBinding interface requires.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Every public field is assigned once in the private constructor, which bind calls only after
	 * a null check on each lookup, so none of them is ever null.
	 */
	@NonNull
	public final Button buttonUpdate;

	@NonNull
	public final ScrollView scroll;

	/**
	 * All seven Spinner fields share one type, so the layout must place a Spinner or subclass at
	 * each of their ids. Any other view class fails the implicit cast in bind.
	 */
	@NonNull
	public final Spinner spinnerApp;

	@NonNull
	public final Spinner spinnerBoot;

	@NonNull
	public final Spinner spinnerDcas;

	@NonNull
	public final Spinner spinnerIc1;

	@NonNull
	public final Spinner spinnerIc2;

	@NonNull
	public final Spinner spinnerRenesas;

	@NonNull
	public final Spinner spinnerSoftdevice;

	/**
	 * Declared as the framework Switch, so the element at switch_is_downgrade must be that class
	 * or a subclass for the assignment in bind to succeed.
	 */
	@NonNull
	public final Switch switchIsDowngrade;

	@NonNull
	public final TextView textApp;

	@NonNull
	public final TextView textBle;

	@NonNull
	public final TextView textBoot;

	@NonNull
	public final TextView textDcas;

	@NonNull
	public final TextView textDcasRenesas;

	@NonNull
	public final TextView textDescription;

	@NonNull
	public final TextView textIc1;

	@NonNull
	public final TextView textIc2;

	@NonNull
	public final TextView textPowerMeter;

	@NonNull
	public final TextView textRenesas;

	@NonNull
	public final TextView textSoftdevice;

	/**
	 * Receives 21 children plus the root, in the same order that bind passes them.
	 */
	private FragmentFirmwareSelectDialogBinding(@NonNull ConstraintLayout rootView,
	                                            @NonNull Button buttonUpdate, @NonNull ScrollView scroll,
	                                            @NonNull Spinner spinnerApp, @NonNull Spinner spinnerBoot,
	                                            @NonNull Spinner spinnerDcas, @NonNull Spinner spinnerIc1,
	                                            @NonNull Spinner spinnerIc2, @NonNull Spinner spinnerRenesas,
	                                            @NonNull Spinner spinnerSoftdevice,
	                                            @NonNull Switch switchIsDowngrade, @NonNull TextView textApp,
	                                            @NonNull TextView textBle, @NonNull TextView textBoot,
	                                            @NonNull TextView textDcas, @NonNull TextView textDcasRenesas,
	                                            @NonNull TextView textDescription, @NonNull TextView textIc1,
	                                            @NonNull TextView textIc2, @NonNull TextView textPowerMeter,
	                                            @NonNull TextView textRenesas, @NonNull TextView textSoftdevice) {
		// With so many TextView and Spinner parameters of one type, reordering the parameters here
		// without changing the call in bind would bind fields to the wrong views with no compile
		// error.
		this.rootView = rootView;
		this.buttonUpdate = buttonUpdate;
		this.scroll = scroll;
		this.spinnerApp = spinnerApp;
		this.spinnerBoot = spinnerBoot;
		this.spinnerDcas = spinnerDcas;
		this.spinnerIc1 = spinnerIc1;
		this.spinnerIc2 = spinnerIc2;
		this.spinnerRenesas = spinnerRenesas;
		this.spinnerSoftdevice = spinnerSoftdevice;
		this.switchIsDowngrade = switchIsDowngrade;
		this.textApp = textApp;
		this.textBle = textBle;
		this.textBoot = textBoot;
		this.textDcas = textDcas;
		this.textDcasRenesas = textDcasRenesas;
		this.textDescription = textDescription;
		this.textIc1 = textIc1;
		this.textIc2 = textIc2;
		this.textPowerMeter = textPowerMeter;
		this.textRenesas = textRenesas;
		this.textSoftdevice = textSoftdevice;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the view that bind cast to ConstraintLayout.
		return rootView;
	}

	/**
	 * rootView must be a ConstraintLayout, because the final constructor call casts it; any other
	 * root type throws ClassCastException.
	 */
	@NonNull
	public static FragmentFirmwareSelectDialogBinding bind(@NonNull View rootView) {
		// On the first missing view, break out with its id still set
		int id;
		// A break skips the return and falls through to the error path with id still set to the
		// failed lookup. For example, if both spinner_app and text_ble are missing, the message
		// names spinner_app, because it is checked first.
		missingId: {
			id = R.id.button_update;
			// findChildViewById returns null when no descendant of rootView has this id.
			Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
			if (buttonUpdate == null) {
				break missingId;
			}

			id = R.id.scroll;
			ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
			if (scroll == null) {
				break missingId;
			}

			id = R.id.spinner_app;
			Spinner spinnerApp = ViewBindings.findChildViewById(rootView, id);
			if (spinnerApp == null) {
				break missingId;
			}

			id = R.id.spinner_boot;
			Spinner spinnerBoot = ViewBindings.findChildViewById(rootView, id);
			if (spinnerBoot == null) {
				break missingId;
			}

			id = R.id.spinner_dcas;
			Spinner spinnerDcas = ViewBindings.findChildViewById(rootView, id);
			if (spinnerDcas == null) {
				break missingId;
			}

			id = R.id.spinner_ic1;
			Spinner spinnerIc1 = ViewBindings.findChildViewById(rootView, id);
			if (spinnerIc1 == null) {
				break missingId;
			}

			id = R.id.spinner_ic2;
			Spinner spinnerIc2 = ViewBindings.findChildViewById(rootView, id);
			if (spinnerIc2 == null) {
				break missingId;
			}

			id = R.id.spinner_renesas;
			Spinner spinnerRenesas = ViewBindings.findChildViewById(rootView, id);
			if (spinnerRenesas == null) {
				break missingId;
			}

			id = R.id.spinner_softdevice;
			Spinner spinnerSoftdevice = ViewBindings.findChildViewById(rootView, id);
			if (spinnerSoftdevice == null) {
				break missingId;
			}

			id = R.id.switch_is_downgrade;
			Switch switchIsDowngrade = ViewBindings.findChildViewById(rootView, id);
			if (switchIsDowngrade == null) {
				break missingId;
			}

			id = R.id.text_app;
			TextView textApp = ViewBindings.findChildViewById(rootView, id);
			if (textApp == null) {
				break missingId;
			}

			id = R.id.text_ble;
			TextView textBle = ViewBindings.findChildViewById(rootView, id);
			if (textBle == null) {
				break missingId;
			}

			id = R.id.text_boot;
			TextView textBoot = ViewBindings.findChildViewById(rootView, id);
			if (textBoot == null) {
				break missingId;
			}

			id = R.id.text_dcas;
			TextView textDcas = ViewBindings.findChildViewById(rootView, id);
			if (textDcas == null) {
				break missingId;
			}

			id = R.id.text_dcas_renesas;
			TextView textDcasRenesas = ViewBindings.findChildViewById(rootView, id);
			if (textDcasRenesas == null) {
				break missingId;
			}

			id = R.id.text_description;
			TextView textDescription = ViewBindings.findChildViewById(rootView, id);
			if (textDescription == null) {
				break missingId;
			}

			id = R.id.text_ic1;
			TextView textIc1 = ViewBindings.findChildViewById(rootView, id);
			if (textIc1 == null) {
				break missingId;
			}

			id = R.id.text_ic2;
			TextView textIc2 = ViewBindings.findChildViewById(rootView, id);
			if (textIc2 == null) {
				break missingId;
			}

			id = R.id.text_power_meter;
			TextView textPowerMeter = ViewBindings.findChildViewById(rootView, id);
			if (textPowerMeter == null) {
				break missingId;
			}

			id = R.id.text_renesas;
			TextView textRenesas = ViewBindings.findChildViewById(rootView, id);
			if (textRenesas == null) {
				break missingId;
			}

			id = R.id.text_softdevice;
			TextView textSoftdevice = ViewBindings.findChildViewById(rootView, id);
			if (textSoftdevice == null) {
				break missingId;
			}

			// Reached only after all 21 lookups found a view.
			return new FragmentFirmwareSelectDialogBinding((ConstraintLayout) rootView, buttonUpdate,
					scroll, spinnerApp, spinnerBoot, spinnerDcas, spinnerIc1, spinnerIc2,
					spinnerRenesas, spinnerSoftdevice, switchIsDowngrade, textApp, textBle, textBoot,
					textDcas, textDcasRenesas, textDescription, textIc1, textIc2, textPowerMeter,
					textRenesas, textSoftdevice);
		}
		// The numeric id is turned into its full resource name so that the message identifies the
		// missing view. A nameless id makes this call throw Resources.NotFoundException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentFirmwareSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attaching, so the root keeps no container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentFirmwareSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing attachToRoot false makes inflate return the layout root rather than parent,
		// while parent still supplies layout params.
		View root = inflater.inflate(R.layout.fragment_firmware_select_dialog, parent, false);
		// parent must be non-null whenever attachToParent is true, since addView is called on it
		// without a check.
		if (attachToParent) {
			parent.addView(root);
		}
		// The root is attached before bind runs, so a missing view throws only after the root has
		// been added to parent.
		return bind(root);
	}
}
