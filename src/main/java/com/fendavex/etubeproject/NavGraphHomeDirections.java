/*
 * Builds the NavDirections that a NavController follows for the actions of the home graph. Static
 * factories take each required argument as a parameter and return either an
 * ActionOnlyNavDirections, when an action has no arguments, or a nested directions object whose
 * optional arguments are set afterwards through chainable setters. Each nested object keeps its
 * values in a private raw map; getArguments copies them into a new Bundle and writes a default for
 * each optional key never set, while the getters read only the map. Model-typed arguments go into
 * the Bundle as Parcelable or Serializable by their declared class, strings and booleans as plain
 * Bundle values.
 */
package com.fendavex.etubeproject;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the home graph (nav_graph_home). Every screen of that graph hands these on
 * through its own *FragmentDirections class.
 */
public class NavGraphHomeDirections {
  /**
   * Private so the class is only a holder of static factories.
   */
  private NavGraphHomeDirections() {
  }

  /**
   * An argument-free action whose id lacks the global prefix most factories here use; it still
   * returns only the id and an empty Bundle.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return new ActionOnlyNavDirections(R.id.action_customizeMUFragment);
  }

  /**
   * Argument-free; the target is fixed by the action id in the graph resource.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_firmwareUpdateFragment_to_updateAgreementForFWUpdateDialogFragment);
  }

  /**
   * Both arguments are required; a null one makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(@NonNull BleConnectionTransitionType transitionType, @NonNull String bikeSkin) {
    return new ActionGlobalBikeRegisterConfirmFragment(transitionType, bikeSkin);
  }

  /**
   * Takes no parameters because all four arguments of this action are optional; getArguments fills
   * in defaults for any that stay unset.
   */
  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return new ActionGlobalBikeTopFragment();
  }

  /**
   * Here the transition type is required, whereas the bike top action makes it optional with a
   * default.
   */
  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType transitionType) {
    return new ActionGlobalBleScannerFragment(transitionType);
  }

  /**
   * The error type is required; its class decides whether it travels as Parcelable or
   * Serializable.
   */
  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(@NonNull CommonErrorAType errorType) {
    return new ActionGlobalCommonErrorAFragment(errorType);
  }

  /**
   * Carries a message and a button type but, unlike the free-error action, no title.
   */
  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return new ActionGlobalCommonErrorBFragment(message, buttonType);
  }

  /**
   * All three of title, message and button type are required; a null one throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(@NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return new ActionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  /**
   * All three arguments are optional, so the object starts empty and getArguments supplies
   * defaults for whatever was not set.
   */
  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return new ActionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Both strings are required; the connection graph's factory for this same action id takes none.
   */
  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(@NonNull String unitCategoryGroup, @NonNull String startType) {
    return new ActionGlobalDetailDiagnosisFragment(unitCategoryGroup, startType);
  }

  /**
   * Launch type and start URL are both required model objects, written to the Bundle as Parcelable
   * or Serializable by their declared class.
   */
  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(@NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return new ActionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  /**
   * Shares its action id with the help-detail factories of the other directions classes; here the
   * url is required.
   */
  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String url) {
    return new ActionGlobalHelpDetailFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeFragment);
  }

  /**
   * Both image arguments are optional; without setter calls the destination receives the defaults
   * from getArguments.
   */
  @NonNull
  public static ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return new ActionGlobalImageToCropImageFragment();
  }

  /**
   * Argument-free action into the connection graph; the application setting and help directions
   * classes use the same id.
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_connection);
  }

  /**
   * The passkey, startup, zero-offset and update-agreement factories around here are likewise
   * argument-free and only wrap their R.id action constant.
   */
  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_passkeyChangeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_passkeyInputDialogFragment);
  }

  /**
   * All three arguments are optional, with defaults filled in by getArguments.
   */
  @NonNull
  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return new ActionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_powerMeterZeroOffsetFragment);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_startupFragment);
  }

  /**
   * needBack is optional and, unlike the other boolean arguments here, defaults to true.
   */
  @NonNull
  public static ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return new ActionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_updateAgreementDialogFragment);
  }

  /**
   * isAfterLogout is optional and defaults to false.
   */
  @NonNull
  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return new ActionGlobalWalkFragment();
  }

  /**
   * Arguments for the bike register confirm screen: a required transition type and a required bike
   * skin string, so both keys are present from construction on.
   */
  public static class ActionGlobalBikeRegisterConfirmFragment implements NavDirections {
    /**
     * Raw map from argument name to value; its keys are the Bundle keys written by getArguments
     * and the keys equals tests for presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalBikeRegisterConfirmFragment(@NonNull BleConnectionTransitionType transitionType, @NonNull String bikeSkin) {
      // Each value is null-checked just before it is stored; a null aborts construction with
      // IllegalArgumentException, so no instance lacks either argument.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeRegisterConfirmFragment setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      // The setter repeats the null check, so a required argument can be replaced but never
      // cleared.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeRegisterConfirmFragment setBikeSkin(@NonNull String bikeSkin) {
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so it reflects the latest setter calls and later puts into it
      // do not reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The slot depends on the declared class, not the value: putParcelable if
        // BleConnectionTransitionType implements Parcelable, else putSerializable if it implements
        // Serializable, else UnsupportedOperationException when navigation asks for arguments.
        // Because the constructor and setter reject null, the null test never decides the branch
        // for a stored value.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bikeSkin")) {
        String bikeSkin = (String) arguments.get("bikeSkin");
        // The bike skin goes in as a plain string under the key bikeSkin.
        __result.putString("bikeSkin", bikeSkin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // R.id constant that the navigation library matches against the action declared in the
      // graph.
      return R.id.action_global_bikeRegisterConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Unchecked cast from the raw map; only the constructor and setTransitionType write this
      // key, so the value is a non-null BleConnectionTransitionType.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBikeSkin() {
      return (String) arguments.get("bikeSkin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Objects compare equal when they are the same class, hold the same keys with equal values
      // and report the same action id; presence is tested before value for each key.
      ActionGlobalBikeRegisterConfirmFragment that = (ActionGlobalBikeRegisterConfirmFragment) object;
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("bikeSkin") != that.arguments.containsKey("bikeSkin")) {
        return false;
      }
      if (getBikeSkin() != null ? !getBikeSkin().equals(that.getBikeSkin()) : that.getBikeSkin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1, each argument's hash folds in as 31 times the running result plus that
      // hash, then the action id; int overflow wraps. With both hashes 0 and action id a, the
      // result is 29791 plus a.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getBikeSkin() != null ? getBikeSkin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBikeRegisterConfirmFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + ", bikeSkin=" + getBikeSkin()
          + "}";
    }
  }

  /**
   * Arguments for the bike top screen, all four optional. The constructor stores nothing, so the
   * map holds only what setters put there, and getArguments fills in REGISTER, false, CUSTOMIZE
   * and false for keys that were never set.
   */
  public static class ActionGlobalBikeTopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, since every argument of this action is optional.
     */
    private ActionGlobalBikeTopFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeTopFragment setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      // Null is rejected even though the argument is optional, so an absent key, not a null value,
      // is what selects the default.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeTopFragment setIsRegistered(boolean isRegistered) {
      // The primitive is boxed to a Boolean in the map, so no null check is needed; the key is
      // is_registered rather than the setter's camel-case name, and the same key is written into
      // the Bundle.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeTopFragment setSelectedTab(@NonNull BikeTopTabType selectedTab) {
      // A null tab throws; the CUSTOMIZE default comes only from leaving the key unset.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBikeTopFragment setShouldShowAccuracyStepScreen(boolean shouldShowAccuracyStepScreen) {
      // Boxed into the map under shouldShowAccuracyStepScreen, the same key used in the Bundle.
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A set value takes the Parcelable-or-Serializable branch below; an unset one gets the
      // REGISTER default further down.
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setTransitionType was never called. putSerializable takes a Serializable,
        // so BleConnectionTransitionType is one; if the type also implements Parcelable, a set
        // value would instead go through putParcelable above.
        __result.putSerializable("transitionType", BleConnectionTransitionType.REGISTER);
      }
      if (arguments.containsKey("is_registered")) {
        // Unboxing cast; only setIsRegistered writes this key, and it always stores a Boolean.
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        // Default when setIsRegistered was never called.
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        BikeTopTabType selectedTab = (BikeTopTabType) arguments.get("selectedTab");
        if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default tab when setSelectedTab was never called; passing this constant to
        // putSerializable means BikeTopTabType is Serializable.
        __result.putSerializable("selectedTab", BikeTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        // Default when setShouldShowAccuracyStepScreen was never called.
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bikeTopFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Reads only the map, so it returns null until setTransitionType is called; the REGISTER
      // default exists only in the Bundle from getArguments.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // Unboxes the stored value, so it needs setIsRegistered to have been called first; the false
      // default is not in the map.
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BikeTopTabType getSelectedTab() {
      // Returns null until setSelectedTab is called; CUSTOMIZE is applied only in getArguments.
      return (BikeTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
      // Like getIsRegistered, this needs its setter to have run first, as the map keeps no
      // default.
      return (boolean) arguments.get("shouldShowAccuracyStepScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equality looks at each key's presence, then its value, then the action id, so an object
      // with a value set explicitly differs from one relying on the same default.
      ActionGlobalBikeTopFragment that = (ActionGlobalBikeTopFragment) object;
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      // Booleans count as 1 for true and 0 for false. For example, with transition and tab hashes
      // T and S, isRegistered true, the accuracy flag false and action id a, the result is
      // 31*(31*(31*(31*(31+T)+1)+S)+0)+a in wrapping int arithmetic.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the flag isRegistered although the map and Bundle key is is_registered.
      return "ActionGlobalBikeTopFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + ", isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }

  /**
   * Holds the one required argument of this action, the transition type, stored at construction
   * and sent under the key transitionType.
   */
  public static class ActionGlobalBleScannerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType transitionType) {
      // A null transition type stops construction with IllegalArgumentException.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBleScannerFragment setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The declared class picks putParcelable or putSerializable; a type implementing neither
        // would throw UnsupportedOperationException only when navigation requests the arguments.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bleScannerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Never null, because both writers of this key reject null.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalBleScannerFragment that = (ActionGlobalBleScannerFragment) object;
      // Presence cannot differ here, since the constructor always stores the key; the value
      // comparison decides.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With transition hash T and action id a the result is 31 times (31 plus T) plus a, that is
      // 961 plus 31T plus a, wrapping on overflow.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBleScannerFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }

  /**
   * Holds one required argument, a CommonErrorAType, under the key errorType.
   */
  public static class ActionGlobalCommonErrorAFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCommonErrorAFragment(@NonNull CommonErrorAType errorType) {
      // Construction fails with IllegalArgumentException on a null error type, so getErrorType
      // always has a value.
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorType", errorType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorAFragment setErrorType(@NonNull CommonErrorAType errorType) {
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorType", errorType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorType")) {
        CommonErrorAType errorType = (CommonErrorAType) arguments.get("errorType");
        // Slot chosen by the declared class CommonErrorAType: Parcelable first, then Serializable,
        // else UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(CommonErrorAType.class) || errorType == null) {
          __result.putParcelable("errorType", Parcelable.class.cast(errorType));
        } else if (Serializable.class.isAssignableFrom(CommonErrorAType.class)) {
          __result.putSerializable("errorType", Serializable.class.cast(errorType));
        } else {
          throw new UnsupportedOperationException(CommonErrorAType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_commonErrorAFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommonErrorAType getErrorType() {
      return (CommonErrorAType) arguments.get("errorType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass instead of instanceof keeps objects of other directions classes unequal even when
      // their fields match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCommonErrorAFragment that = (ActionGlobalCommonErrorAFragment) object;
      if (arguments.containsKey("errorType") != that.arguments.containsKey("errorType")) {
        return false;
      }
      if (getErrorType() != null ? !getErrorType().equals(that.getErrorType()) : that.getErrorType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Error type hash E and action id a give 961 plus 31E plus a.
      result = 31 * result + (getErrorType() != null ? getErrorType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCommonErrorAFragment(actionId=" + getActionId() + "){"
          + "errorType=" + getErrorType()
          + "}";
    }
  }

  /**
   * Holds a required message string and a required button type; unlike the free-error variant
   * there is no title key in the map or the Bundle.
   */
  public static class ActionGlobalCommonErrorBFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCommonErrorBFragment(@NonNull String message, @NonNull CommonErrorButtonType buttonType) {
      // The message is checked and stored before the button type, so the exception text names
      // whichever argument was null first.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorBFragment setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorBFragment setButtonType(@NonNull CommonErrorButtonType buttonType) {
      // The setter keeps the button type non-null, like the constructor.
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("buttonType")) {
        CommonErrorButtonType buttonType = (CommonErrorButtonType) arguments.get("buttonType");
        // CommonErrorButtonType is sent as Parcelable if its class implements Parcelable,
        // otherwise as Serializable; a class with neither makes this call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CommonErrorButtonType.class) || buttonType == null) {
          __result.putParcelable("buttonType", Parcelable.class.cast(buttonType));
        } else if (Serializable.class.isAssignableFrom(CommonErrorButtonType.class)) {
          __result.putSerializable("buttonType", Serializable.class.cast(buttonType));
        } else {
          throw new UnsupportedOperationException(CommonErrorButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_commonErrorBFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommonErrorButtonType getButtonType() {
      return (CommonErrorButtonType) arguments.get("buttonType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equal only to another object of this exact class with the same message, button type and
      // action id.
      ActionGlobalCommonErrorBFragment that = (ActionGlobalCommonErrorBFragment) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("buttonType") != that.arguments.containsKey("buttonType")) {
        return false;
      }
      if (getButtonType() != null ? !getButtonType().equals(that.getButtonType()) : that.getButtonType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With message and button hashes M and B and action id a, the result is 31*(31*(31+M)+B)+a,
      // which is 29791 plus 961M plus 31B plus a, wrapping on overflow.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getButtonType() != null ? getButtonType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCommonErrorBFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + ", buttonType=" + getButtonType()
          + "}";
    }
  }

  /**
   * Same three required arguments and action id as the free-error class in
   * NavGraphApplicationSettingDirections, but a separate type; equals checks getClass, so objects
   * of the two classes never compare equal.
   */
  public static class ActionGlobalCommonErrorFreeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCommonErrorFreeFragment(@NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
      // Title, message and button type are checked in that order, each right before it is stored.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setTitle(@NonNull String title) {
      // Setters keep the non-null rule, so all three getters always return a value.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setButtonType(@NonNull CommonErrorButtonType buttonType) {
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("buttonType")) {
        CommonErrorButtonType buttonType = (CommonErrorButtonType) arguments.get("buttonType");
        // Same declared-class rule as the other model-typed arguments: Parcelable first, then
        // Serializable, else UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CommonErrorButtonType.class) || buttonType == null) {
          __result.putParcelable("buttonType", Parcelable.class.cast(buttonType));
        } else if (Serializable.class.isAssignableFrom(CommonErrorButtonType.class)) {
          __result.putSerializable("buttonType", Serializable.class.cast(buttonType));
        } else {
          throw new UnsupportedOperationException(CommonErrorButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_commonErrorFreeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommonErrorButtonType getButtonType() {
      return (CommonErrorButtonType) arguments.get("buttonType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCommonErrorFreeFragment that = (ActionGlobalCommonErrorFreeFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("buttonType") != that.arguments.containsKey("buttonType")) {
        return false;
      }
      if (getButtonType() != null ? !getButtonType().equals(that.getButtonType()) : that.getButtonType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // All hashes 0 and action id a give 923521 plus a, since the starting 1 is multiplied by 31
      // four times.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getButtonType() != null ? getButtonType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCommonErrorFreeFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", buttonType=" + getButtonType()
          + "}";
    }
  }

  /**
   * Three optional arguments and nothing set at construction; getArguments sends PAIRING_DCAS_W,
   * CUSTOMIZE_TOP and an empty nickname for keys left unset.
   */
  public static class ActionGlobalDcasWUnitPairingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDcasWUnitPairingFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDcasWUnitPairingFragment setBleConnectionTransitionType(@NonNull BleConnectionTransitionType bleConnectionTransitionType) {
      // Null is rejected, so leaving the key unset is the only way to get the PAIRING_DCAS_W
      // default.
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDcasWUnitPairingFragment setDcasWPairingTransitionType(@NonNull DcasWPairingTransitionType dcasWPairingTransitionType) {
      // Null rejected; leaving it unset is how the CUSTOMIZE_TOP default is chosen.
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDcasWUnitPairingFragment setNickname(@NonNull String nickname) {
      // An empty nickname is stored as given, while null throws IllegalArgumentException.
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This action's Bundle carries the value under bleConnectionTransitionType, not under the
      // transitionType key the other actions use.
      if (arguments.containsKey("bleConnectionTransitionType")) {
        BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
          __result.putParcelable("bleConnectionTransitionType", Parcelable.class.cast(bleConnectionTransitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("bleConnectionTransitionType", Serializable.class.cast(bleConnectionTransitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when the setter was never called; passing this constant to putSerializable means
        // BleConnectionTransitionType is Serializable.
        __result.putSerializable("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
      }
      if (arguments.containsKey("dcasWPairingTransitionType")) {
        DcasWPairingTransitionType dcasWPairingTransitionType = (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
        if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || dcasWPairingTransitionType == null) {
          __result.putParcelable("dcasWPairingTransitionType", Parcelable.class.cast(dcasWPairingTransitionType));
        } else if (Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
          __result.putSerializable("dcasWPairingTransitionType", Serializable.class.cast(dcasWPairingTransitionType));
        } else {
          throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default pairing transition when setDcasWPairingTransitionType was never called.
        __result.putSerializable("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
      }
      if (arguments.containsKey("nickname")) {
        String nickname = (String) arguments.get("nickname");
        __result.putString("nickname", nickname);
      } else {
        // An unset nickname is sent as an empty string, so the Bundle always has the key.
        __result.putString("nickname", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dcasWUnitPairingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getBleConnectionTransitionType() {
      // Reads the map only: null until the setter is called, since PAIRING_DCAS_W is applied just
      // in getArguments.
      return (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DcasWPairingTransitionType getDcasWPairingTransitionType() {
      return (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNickname() {
      // Returns null, not an empty string, when no nickname was set.
      return (String) arguments.get("nickname");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDcasWUnitPairingFragment that = (ActionGlobalDcasWUnitPairingFragment) object;
      // An explicitly set value equal to the default still makes the objects unequal to an unset
      // one, because key presence is compared first.
      if (arguments.containsKey("bleConnectionTransitionType") != that.arguments.containsKey("bleConnectionTransitionType")) {
        return false;
      }
      if (getBleConnectionTransitionType() != null ? !getBleConnectionTransitionType().equals(that.getBleConnectionTransitionType()) : that.getBleConnectionTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("dcasWPairingTransitionType") != that.arguments.containsKey("dcasWPairingTransitionType")) {
        return false;
      }
      if (getDcasWPairingTransitionType() != null ? !getDcasWPairingTransitionType().equals(that.getDcasWPairingTransitionType()) : that.getDcasWPairingTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("nickname") != that.arguments.containsKey("nickname")) {
        return false;
      }
      if (getNickname() != null ? !getNickname().equals(that.getNickname()) : that.getNickname() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset arguments count as 0 here. With nothing set and action id a the result is 923521
      // plus a.
      result = 31 * result + (getBleConnectionTransitionType() != null ? getBleConnectionTransitionType().hashCode() : 0);
      result = 31 * result + (getDcasWPairingTransitionType() != null ? getDcasWPairingTransitionType().hashCode() : 0);
      result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDcasWUnitPairingFragment(actionId=" + getActionId() + "){"
          + "bleConnectionTransitionType=" + getBleConnectionTransitionType()
          + ", dcasWPairingTransitionType=" + getDcasWPairingTransitionType()
          + ", nickname=" + getNickname()
          + "}";
    }
  }

  /**
   * Two required strings, a unit category group and a start type, both stored at construction and
   * sent as plain Bundle strings.
   */
  public static class ActionGlobalDetailDiagnosisFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalDetailDiagnosisFragment(@NonNull String unitCategoryGroup, @NonNull String startType) {
      // Either string being null throws IllegalArgumentException; empty strings are accepted.
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitCategoryGroup", unitCategoryGroup);
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startType", startType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetailDiagnosisFragment setUnitCategoryGroup(@NonNull String unitCategoryGroup) {
      // Setters keep the strings non-null; any other value, including an empty one, is stored as
      // is.
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitCategoryGroup", unitCategoryGroup);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetailDiagnosisFragment setStartType(@NonNull String startType) {
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startType", startType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, so both strings reach the Bundle on every call.
      if (arguments.containsKey("unitCategoryGroup")) {
        String unitCategoryGroup = (String) arguments.get("unitCategoryGroup");
        __result.putString("unitCategoryGroup", unitCategoryGroup);
      }
      if (arguments.containsKey("startType")) {
        String startType = (String) arguments.get("startType");
        __result.putString("startType", startType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_detailDiagnosisFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUnitCategoryGroup() {
      return (String) arguments.get("unitCategoryGroup");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartType() {
      return (String) arguments.get("startType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDetailDiagnosisFragment that = (ActionGlobalDetailDiagnosisFragment) object;
      if (arguments.containsKey("unitCategoryGroup") != that.arguments.containsKey("unitCategoryGroup")) {
        return false;
      }
      if (getUnitCategoryGroup() != null ? !getUnitCategoryGroup().equals(that.getUnitCategoryGroup()) : that.getUnitCategoryGroup() != null) {
        return false;
      }
      if (arguments.containsKey("startType") != that.arguments.containsKey("startType")) {
        return false;
      }
      if (getStartType() != null ? !getStartType().equals(that.getStartType()) : that.getStartType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With hashes U and S and action id a the result is 29791 plus 961U plus 31S plus a,
      // wrapping on overflow.
      result = 31 * result + (getUnitCategoryGroup() != null ? getUnitCategoryGroup().hashCode() : 0);
      result = 31 * result + (getStartType() != null ? getStartType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDetailDiagnosisFragment(actionId=" + getActionId() + "){"
          + "unitCategoryGroup=" + getUnitCategoryGroup()
          + ", startType=" + getStartType()
          + "}";
    }
  }

  /**
   * Holds a required launch type and a required start URL object; both are model types, so each is
   * written to the Bundle as Parcelable or Serializable.
   */
  public static class ActionGlobalFendavexIDPortalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalFendavexIDPortalFragment(@NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
      // Both are null-checked before storage; a null stops construction with
      // IllegalArgumentException.
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFendavexIDPortalFragment setLaunchType(@NonNull FendavexIDPortalLaunchType launchType) {
      // Setters keep both arguments non-null after construction.
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFendavexIDPortalFragment setStartUrl(@NonNull FendavexIDPortalStartUrl startUrl) {
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launchType")) {
        FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) arguments.get("launchType");
        // Branch chosen by the declared class FendavexIDPortalLaunchType, not by the value; a
        // class that is neither Parcelable nor Serializable makes this call throw.
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
          __result.putParcelable("launchType", Parcelable.class.cast(launchType));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
          __result.putSerializable("launchType", Serializable.class.cast(launchType));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("startUrl")) {
        FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) arguments.get("startUrl");
        // Same rule for FendavexIDPortalStartUrl, decided on its own, so the two arguments may go
        // into the Bundle through different put methods.
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
          __result.putParcelable("startUrl", Parcelable.class.cast(startUrl));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
          __result.putSerializable("startUrl", Serializable.class.cast(startUrl));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fendavexIDPortalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FendavexIDPortalLaunchType getLaunchType() {
      return (FendavexIDPortalLaunchType) arguments.get("launchType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FendavexIDPortalStartUrl getStartUrl() {
      return (FendavexIDPortalStartUrl) arguments.get("startUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFendavexIDPortalFragment that = (ActionGlobalFendavexIDPortalFragment) object;
      if (arguments.containsKey("launchType") != that.arguments.containsKey("launchType")) {
        return false;
      }
      if (getLaunchType() != null ? !getLaunchType().equals(that.getLaunchType()) : that.getLaunchType() != null) {
        return false;
      }
      if (arguments.containsKey("startUrl") != that.arguments.containsKey("startUrl")) {
        return false;
      }
      // Relies on FendavexIDPortalStartUrl's own equals; if it does not override it, only the same
      // instance matches.
      if (getStartUrl() != null ? !getStartUrl().equals(that.getStartUrl()) : that.getStartUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLaunchType() != null ? getLaunchType().hashCode() : 0);
      result = 31 * result + (getStartUrl() != null ? getStartUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFendavexIDPortalFragment(actionId=" + getActionId() + "){"
          + "launchType=" + getLaunchType()
          + ", startUrl=" + getStartUrl()
          + "}";
    }
  }

  /**
   * The home graph's help-detail arguments: one required url under the key url, a type distinct
   * from the like-named classes of the other directions classes.
   */
  public static class ActionGlobalHelpDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalHelpDetailFragment(@NonNull String url) {
      // A null url ends construction with IllegalArgumentException.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalHelpDetailFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // The url can be replaced through the setter but not cleared.
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Same R.id constant as every help-detail factory in these directions classes, so the url in
      // the Bundle is what differs between these actions.
      return R.id.action_global_helpDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHelpDetailFragment that = (ActionGlobalHelpDetailFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Url hash h and action id a give 961 plus 31h plus a.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHelpDetailFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }

  /**
   * Two optional string arguments, an image URI and an image source; nothing is stored at
   * construction and getArguments sends defaults for any left unset.
   */
  public static class ActionGlobalImageToCropImageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalImageToCropImageFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalImageToCropImageFragment setImageUri(@NonNull String imageUri) {
      // Null is rejected, so an unset key is the only way to get the default.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalImageToCropImageFragment setImageSource(@NonNull String imageSource) {
      if (imageSource == null) {
        throw new IllegalArgumentException("Argument \"imageSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageSource", imageSource);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageUri")) {
        String imageUri = (String) arguments.get("imageUri");
        __result.putString("imageUri", imageUri);
      } else {
        // The default for an unset image URI is an empty string, so the key is always in the
        // Bundle.
        __result.putString("imageUri", "");
      }
      if (arguments.containsKey("imageSource")) {
        String imageSource = (String) arguments.get("imageSource");
        __result.putString("imageSource", imageSource);
      } else {
        // An unset image source is sent as the string "0"; the argument stays a String, not a
        // number.
        __result.putString("imageSource", "0");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_imageToCropImageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      // Returns null until setImageUri is called; the empty default lives only in the Bundle.
      return (String) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageSource() {
      // Likewise null until setImageSource is called.
      return (String) arguments.get("imageSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalImageToCropImageFragment that = (ActionGlobalImageToCropImageFragment) object;
      // An explicit empty image URI and an unset one are unequal, though both reach the Bundle as
      // an empty string.
      if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
        return false;
      }
      if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
        return false;
      }
      if (arguments.containsKey("imageSource") != that.arguments.containsKey("imageSource")) {
        return false;
      }
      if (getImageSource() != null ? !getImageSource().equals(that.getImageSource()) : that.getImageSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset arguments add 0. With nothing set and action id a the result is 29791 plus a.
      result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
      result = 31 * result + (getImageSource() != null ? getImageSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalImageToCropImageFragment(actionId=" + getActionId() + "){"
          + "imageUri=" + getImageUri()
          + ", imageSource=" + getImageSource()
          + "}";
    }
  }

  /**
   * Three optional arguments, the same flags as the bike top action but with a
   * PowerMeterTopTabType tab and no transition type; defaults are false, CUSTOMIZE and false.
   */
  public static class ActionGlobalPowerMeterTopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPowerMeterTopFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPowerMeterTopFragment setIsRegistered(boolean isRegistered) {
      // Stored under is_registered, the same key the bike top action uses, boxed from the
      // primitive.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPowerMeterTopFragment setSelectedTab(@NonNull PowerMeterTopTabType selectedTab) {
      // A null tab throws, so the CUSTOMIZE default can only come from leaving the key unset.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPowerMeterTopFragment setShouldShowAccuracyStepScreen(boolean shouldShowAccuracyStepScreen) {
      // Boxed into the map under the same key the Bundle uses.
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each unset key gets its default here, so the Bundle always holds all three.
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
        // A set tab goes through the declared-class branch below; Parcelable is tried before
        // Serializable.
        if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default tab; passing this constant to putSerializable means PowerMeterTopTabType is
        // Serializable.
        __result.putSerializable("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_powerMeterTopFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // Unboxes the map value, so setIsRegistered must have been called; the false default is
      // written only into the Bundle.
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerMeterTopTabType getSelectedTab() {
      // Null until setSelectedTab runs.
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
      // Needs setShouldShowAccuracyStepScreen to have run first, for the same reason as
      // getIsRegistered.
      return (boolean) arguments.get("shouldShowAccuracyStepScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPowerMeterTopFragment that = (ActionGlobalPowerMeterTopFragment) object;
      // Presence is checked before value, so an explicit false differs from an unset flag that
      // would default to false.
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Booleans add 1 or 0. With isRegistered true, tab hash S, the other flag false and action
      // id a, the result is 31*(31*(31*(31+1)+S)+0)+a, that is 953312 plus 961S plus a.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPowerMeterTopFragment(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }

  /**
   * One optional flag, needBack, the only boolean here whose default is true.
   */
  public static class ActionGlobalTermsOfAgreementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalTermsOfAgreementFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTermsOfAgreementFragment setNeedBack(boolean needBack) {
      // Boxed into the map; calling this with false is the only way to send false.
      this.arguments.put("needBack", needBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("needBack")) {
        boolean needBack = (boolean) arguments.get("needBack");
        __result.putBoolean("needBack", needBack);
      } else {
        // Default when setNeedBack was never called.
        __result.putBoolean("needBack", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_termsOfAgreementFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedBack() {
      // Unboxes the map value, so setNeedBack must have been called; the true default is not in
      // the map.
      return (boolean) arguments.get("needBack");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalTermsOfAgreementFragment that = (ActionGlobalTermsOfAgreementFragment) object;
      // An explicit true and an unset needBack compare unequal, even though both send true,
      // because presence is compared first.
      if (arguments.containsKey("needBack") != that.arguments.containsKey("needBack")) {
        return false;
      }
      if (getNeedBack() != that.getNeedBack()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // needBack true with action id a gives 31 times 32 plus a, that is 992 plus a; false gives
      // 961 plus a.
      result = 31 * result + (getNeedBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTermsOfAgreementFragment(actionId=" + getActionId() + "){"
          + "needBack=" + getNeedBack()
          + "}";
    }
  }

  /**
   * One optional flag, isAfterLogout, sent as false unless setIsAfterLogout sets it.
   */
  public static class ActionGlobalWalkFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalWalkFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalWalkFragment setIsAfterLogout(boolean isAfterLogout) {
      // Boxed into the map under isAfterLogout, the same name used as the Bundle key.
      this.arguments.put("isAfterLogout", isAfterLogout);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAfterLogout")) {
        boolean isAfterLogout = (boolean) arguments.get("isAfterLogout");
        __result.putBoolean("isAfterLogout", isAfterLogout);
      } else {
        // Default when setIsAfterLogout was never called.
        __result.putBoolean("isAfterLogout", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_walkFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAfterLogout() {
      // Unboxes the map value, so it needs setIsAfterLogout first; the false default is written
      // only to the Bundle.
      return (boolean) arguments.get("isAfterLogout");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalWalkFragment that = (ActionGlobalWalkFragment) object;
      if (arguments.containsKey("isAfterLogout") != that.arguments.containsKey("isAfterLogout")) {
        return false;
      }
      if (getIsAfterLogout() != that.getIsAfterLogout()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // True gives 992 plus the action id and false 961 plus it, before int wrapping.
      result = 31 * result + (getIsAfterLogout() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the flag through its getter.
      return "ActionGlobalWalkFragment(actionId=" + getActionId() + "){"
          + "isAfterLogout=" + getIsAfterLogout()
          + "}";
    }
  }
}
