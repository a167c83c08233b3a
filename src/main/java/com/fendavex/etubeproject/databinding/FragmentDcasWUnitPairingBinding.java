/*
 * Declares the data-binding class for the fragment_dcas_w_unit_pairing layout: view fields for the
 * toolbar, buttons, texts and four pairing-ID input areas, plus five observable flags. The flag
 * setters are abstract and only the getters are concrete. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal, and every bind overload to ViewDataBinding's bind with the same
 * layout ID. The one- and three-argument forms pass DataBindingUtil.getDefaultComponent(). The
 * forms taking an explicit component are marked deprecated.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Abstract because of the five abstract setters, so inflate and bind can only return a concrete
 * subclass that ViewDataBinding supplies for this layout.
 */
public abstract class FragmentDcasWUnitPairingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final AppCompatButton buttonComplete;

  @NonNull
  public final AppCompatButton buttonSkipRegister;

  /**
   * Each pairing input area is itself a binding, which gives access to the views inside that
   * include; the four areas pair by name with the four paired-state flags below.
   */
  @NonNull
  public final PartialPairingIdInputViewBinding includeFirstPairingIdInputArea;

  @NonNull
  public final PartialPairingIdInputViewBinding includeFourthPairingIdInputArea;

  @NonNull
  public final PartialPairingIdInputViewBinding includeSecondPairingIdInputArea;

  @NonNull
  public final PartialPairingIdInputViewBinding includeThirdPairingIdInputArea;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textHowToPairing;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected boolean mIsCompleteButtonEnabled;

  @Bindable
  protected boolean mIsFirstPairingUnitPairedState;

  @Bindable
  protected boolean mIsFourthPairingUnitPairedState;

  @Bindable
  protected boolean mIsSecondPairingUnitPairedState;

  @Bindable
  protected boolean mIsThirdPairingUnitPairedState;

  /**
   * Arguments follow the fields' alphabetical order, so the include areas come first, fourth,
   * second, third rather than in numeric order; swapping two of them would compile yet wire the
   * wrong input area.
   */
  protected FragmentDcasWUnitPairingBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageButton buttonBack,
      @NonNull AppCompatButton buttonComplete, @NonNull AppCompatButton buttonSkipRegister,
      @NonNull PartialPairingIdInputViewBinding includeFirstPairingIdInputArea,
      @NonNull PartialPairingIdInputViewBinding includeFourthPairingIdInputArea,
      @NonNull PartialPairingIdInputViewBinding includeSecondPairingIdInputArea,
      @NonNull PartialPairingIdInputViewBinding includeThirdPairingIdInputArea,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textHowToPairing,
      @NonNull AppCompatTextView textTitle, @NonNull Toolbar toolbar) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonComplete = buttonComplete;
    this.buttonSkipRegister = buttonSkipRegister;
    this.includeFirstPairingIdInputArea = includeFirstPairingIdInputArea;
    this.includeFourthPairingIdInputArea = includeFourthPairingIdInputArea;
    this.includeSecondPairingIdInputArea = includeSecondPairingIdInputArea;
    this.includeThirdPairingIdInputArea = includeThirdPairingIdInputArea;
    this.textDescription = textDescription;
    this.textHowToPairing = textHowToPairing;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Only declared here; getIsCompleteButtonEnabled returns whatever the subclass setter leaves in
   * mIsCompleteButtonEnabled, and the same pattern holds for the four paired-state flags.
   */
  public abstract void setIsCompleteButtonEnabled(boolean isCompleteButtonEnabled);

  public boolean getIsCompleteButtonEnabled() {
    return mIsCompleteButtonEnabled;
  }

  public abstract void setIsFirstPairingUnitPairedState(boolean isFirstPairingUnitPairedState);

  public boolean getIsFirstPairingUnitPairedState() {
    return mIsFirstPairingUnitPairedState;
  }

  public abstract void setIsFourthPairingUnitPairedState(boolean isFourthPairingUnitPairedState);

  public boolean getIsFourthPairingUnitPairedState() {
    return mIsFourthPairingUnitPairedState;
  }

  public abstract void setIsSecondPairingUnitPairedState(boolean isSecondPairingUnitPairedState);

  public boolean getIsSecondPairingUnitPairedState() {
    return mIsSecondPairingUnitPairedState;
  }

  public abstract void setIsThirdPairingUnitPairedState(boolean isThirdPairingUnitPairedState);

  public boolean getIsThirdPairingUnitPairedState() {
    return mIsThirdPairingUnitPairedState;
  }

  @NonNull
  public static FragmentDcasWUnitPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component; inflateInternal then runs with a null root and attachToRoot
    // false, as in the component-only overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDcasWUnitPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal rather than handled by adding the view by
    // hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDcasWUnitPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties this call to fragment_dcas_w_unit_pairing, and the result is returned as
    // this binding type.
    return ViewDataBinding.<FragmentDcasWUnitPairingBinding>inflateInternal(inflater, R.layout.fragment_dcas_w_unit_pairing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDcasWUnitPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDcasWUnitPairingBinding>inflateInternal(inflater, R.layout.fragment_dcas_w_unit_pairing, null, false, component);
  }

  public static FragmentDcasWUnitPairingBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDcasWUnitPairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, so the result is cast to this
    // class, keyed by the same layout ID as inflate.
    return (FragmentDcasWUnitPairingBinding)bind(component, view, R.layout.fragment_dcas_w_unit_pairing);
  }
}
