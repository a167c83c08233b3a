/*
 * Collects the navigation actions reachable from the shift-mode screen: four local actions that
 * each carry one shift-mode parameter object, and many global actions forwarded unchanged to
 * NavGraphHomeDirections. A caller picks a static factory and gets back a NavDirections object,
 * and the navigation controller then reads that object's action id and argument Bundle to move to
 * the target destination. Each of the four nested action classes keeps its argument in a private
 * map under the key "parameter" and rejects null both when it is built and in its setter. The map
 * becomes a Bundle only when getArguments is called. Equality and hashing cover both the stored
 * parameter and the action id.
 */
package com.fendavex.etubeproject.presentation.shiftmode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;
import com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types, and no instance state; the annotation
 * silences warnings for factories that no caller reaches.
 */
@SuppressWarnings("unused")
public class ShiftModeFragmentDirections {
  /**
   * Private and empty, so no instance of this holder can be made; every use goes through the
   * static methods.
   */
  private ShiftModeFragmentDirections() {
  }

  /**
   * 機能: シフトMode 設定画面遷移
   */
  @NonNull
  public static ActionShiftModeFragmentToShiftModeSettingFragment actionShiftModeFragmentToShiftModeSettingFragment(
      @NonNull ShiftModeSettingParameterParcelable parameter) {
    // Wraps the parameter in a new action object; a null argument fails inside that constructor
    // with IllegalArgumentException, not in this method.
    return new ActionShiftModeFragmentToShiftModeSettingFragment(parameter);
  }

  /**
   * 機能: シフトMode 歯数管理画面遷移
   */
  @NonNull
  public static ActionShiftModeFragmentToShiftModeTeethPatternEditFragment actionShiftModeFragmentToShiftModeTeethPatternEditFragment(
      @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
    // Same pattern as the setting-screen factory, but it takes the teeth-pattern parameter type
    // and builds the teeth-pattern edit action.
    return new ActionShiftModeFragmentToShiftModeTeethPatternEditFragment(parameter);
  }

  /**
   * Takes the same parameter type as the shift-mode setting action, so this action differs from
   * that one only in its class and action id.
   */
  @NonNull
  public static ActionShiftModeFragmentToSynchronizedShiftSettingFragment actionShiftModeFragmentToSynchronizedShiftSettingFragment(
      @NonNull ShiftModeSettingParameterParcelable parameter) {
    return new ActionShiftModeFragmentToSynchronizedShiftSettingFragment(parameter);
  }

  /**
   * Like the synchronized variant, it takes a ShiftModeSettingParameterParcelable and differs only
   * in its class and the action id it reports.
   */
  @NonNull
  public static ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment actionShiftModeFragmentToSemiSynchronizedShiftSettingFragment(
      @NonNull ShiftModeSettingParameterParcelable parameter) {
    return new ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment(parameter);
  }

  /**
   * 機能: ホーム画面遷移
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Forwards to the shared home graph, so the returned object and its action id are defined by
    // NavGraphHomeDirections, not by this class.
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  /**
   * 機能: パスキー変更 画面遷移
   */
  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    // No arguments; the home graph's passkey change action is returned as is.
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  /**
   * 機能: ヘルプ 機能詳細 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String symbolId) {
    // No check is made here; symbolId is handed on unchanged to the home graph factory.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(symbolId);
  }

  /**
   * Takes no arguments and returns the home graph's power-meter zero-offset action directly.
   */
  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * Although it sits on the shift-mode holder, it returns the home graph's firmware-update
   * agreement action unchanged, including that action's id.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * 機能: 利用規約 更新 画面遷移
   */
  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    // Returns the home graph's agreement-update dialog action with no arguments added.
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * 機能: 利用規約 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    // Returns the home graph's nested action type rather than plain NavDirections, so callers keep
    // access to that type's own methods.
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    // Declared with the nested home-graph type, like the terms action; nothing is added here.
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    // Delegates with no arguments and returns the home graph's walk action type.
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    // Returns the home graph's crop-image action unchanged.
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    // Returns the home graph's pairing action type with no arguments supplied here.
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * 機能: Navigation Graph-接続 画面遷移 共通
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    // Leads into the connection navigation graph through the home graph's global action.
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * 機能: パスキー入力 画面遷移
   */
  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // Returns the home graph's passkey input dialog action unchanged.
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * 機能: 共通エラーA 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    // The error type is forwarded as given and is not checked in this method.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * 機能: 共通エラーFree 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String headerText, @NonNull String mainText, @NonNull CommonErrorButtonType buttonType) {
    // All three values are passed on in the same order: header text, main text, button type.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(headerText, mainText, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String symbolId, @NonNull String desc) {
    // Passes symbolId and desc through unchanged, in that order.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(symbolId, desc);
  }

  /**
   * 機能: 自転車トップ 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * 機能: カスタマイズMU 画面遷移
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * 機能: FENDAVEX-ID Portal 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startUrlType) {
    // launchType and startUrlType are forwarded in this order with no check here.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrlType);
  }

  /**
   * 機能: Bluetooth Scanner 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // The transition type is handed on unchanged to the home graph factory.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  /**
   * 機能: 自転車登録確認 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String bleDeviceId) {
    // Forwards the transition type and the device id string, in that order.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, bleDeviceId);
  }

  /**
   * 機能: 共通エラーB 画面遷移
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String headerText, @NonNull CommonErrorButtonType buttonType) {
    // Passes the header text and the button type through unchanged.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(headerText, buttonType);
  }

  /**
   * 機能: 起動 画面遷移
   */
  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    // Returns the home graph's startup action with no arguments.
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  /**
   * Action to the shift-mode setting screen that carries one ShiftModeSettingParameterParcelable;
   * its constructor is private, so instances come only from the outer factory.
   */
  public static class ActionShiftModeFragmentToShiftModeSettingFragment implements NavDirections {
    /**
     * Raw map from argument name to value. "parameter" is the only key written, and the
     * constructor always sets it.
     */
    private final HashMap arguments = new HashMap();

    private ActionShiftModeFragmentToShiftModeSettingFragment(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // Checks at runtime because the @NonNull annotation alone does not stop a caller from
      // passing null; the message names the rejected argument.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Stores the value under the same key that getArguments and getParameter read, so the three
      // must keep matching.
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionShiftModeFragmentToShiftModeSettingFragment setParameter(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // Replaces the stored value and returns this object for chaining; the same null check keeps
      // null out of the map.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a later setParameter shows up in the next Bundle
      // but not in one already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
        // Chooses the Bundle method from the declared class, not from the object at runtime. A
        // Parcelable class (or a null value) goes to putParcelable, otherwise a Serializable class
        // goes to putSerializable, and any other class throws an exception that names it. The
        // choice is therefore the same on every call.
        if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is fixed for the class and is read
      // together with getArguments when navigating.
      return R.id.action_shiftModeFragment_to_shiftModeSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      // Casts the raw map value back to its type; because the constructor always stores it, the
      // key is never missing here.
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an action of another class is never equal to this
      // one, even when it holds the same parameter.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShiftModeFragmentToShiftModeSettingFragment that = (ActionShiftModeFragmentToShiftModeSettingFragment) object;
      // Both actions must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison: two null parameters count as equal, and otherwise the parameter's
      // own equals decides.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Starts from 1 and multiplies by 31 for each field: with parameter hash h and id d the
      // result is 31*(31+h)+d. For example, h=5 gives 1116+d, and a null parameter counts as 0,
      // giving 961+d. Int overflow wraps silently. Equal actions hash alike because the same
      // fields feed equals.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShiftModeFragmentToShiftModeSettingFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Same structure as the setting-screen action, but for ShiftModeTeethPatternParameterParcelable
   * and with its own action id.
   */
  public static class ActionShiftModeFragmentToShiftModeTeethPatternEditFragment implements NavDirections {
    /**
     * Holds the single "parameter" entry, set in the constructor and replaced only by
     * setParameter.
     */
    private final HashMap arguments = new HashMap();

    private ActionShiftModeFragmentToShiftModeTeethPatternEditFragment(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // Rejects null here, so the map never holds a null value.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionShiftModeFragmentToShiftModeTeethPatternEditFragment setParameter(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value under the same key and returns this object for chaining.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
        // The branch depends only on the declared teeth-pattern type, so each call writes the
        // entry the same way or throws the same exception.
        if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant id for this action, read along with getArguments when navigating.
      return R.id.action_shiftModeFragment_to_shiftModeTeethPatternEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      // Never null through this class, since both the constructor and the setter refuse null.
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShiftModeFragmentToShiftModeTeethPatternEditFragment that = (ActionShiftModeFragmentToShiftModeTeethPatternEditFragment) object;
      // Key presence is compared first, then the values.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Uses the same formula as the setting action: 31*(31+h)+d for parameter hash h and id d.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name comes first in the text, so log lines show which of the four actions was
      // built.
      return "ActionShiftModeFragmentToShiftModeTeethPatternEditFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Action to the synchronized-shift setting screen. It uses the same parameter type as the
   * shift-mode setting action but has a different class and action id, so the two are never equal.
   */
  public static class ActionShiftModeFragmentToSynchronizedShiftSettingFragment implements NavDirections {
    /**
     * Holds the single "parameter" entry that getArguments later copies into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionShiftModeFragmentToSynchronizedShiftSettingFragment(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // Same null rejection as the other actions, applied once at construction.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionShiftModeFragmentToSynchronizedShiftSettingFragment setParameter(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Replacing the value also changes what equals and hashCode compare from then on.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
        // Picks putParcelable, putSerializable or an exception from the declared class alone,
        // exactly as the setting action does.
        if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Id of this action in the navigation graph; it is the only thing besides the class that
      // sets this action apart from the setting action.
      return R.id.action_shiftModeFragment_to_synchronizedShiftSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      // Returns the stored value cast back to its declared type.
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShiftModeFragmentToSynchronizedShiftSettingFragment that = (ActionShiftModeFragmentToSynchronizedShiftSettingFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Parameters are compared with equals, so two separately built parameter objects can still
      // make the actions equal.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Same hash formula: for parameter hash 0 and id d, the result is 961+d.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text from the action id and the parameter's own toString.
      return "ActionShiftModeFragmentToSynchronizedShiftSettingFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Action to the semi-synchronized shift setting screen; it shares the parameter type with the
   * setting and synchronized actions and differs only in class and action id.
   */
  public static class ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment implements NavDirections {
    /**
     * Map holding the one "parameter" entry for this action.
     */
    private final HashMap arguments = new HashMap();

    private ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // Null is refused here, so getParameter returns non-null through this class.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment setParameter(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value; the returned object is the same instance.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
        // The branch is fixed by the declared type; if that type were neither Parcelable nor
        // Serializable, every call would throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant id naming this action in the navigation graph.
      return R.id.action_shiftModeFragment_to_semiSynchronizedShiftSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      // Cast back from the raw map; the value is stored by the constructor or the setter.
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment that = (ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison of the two parameters with equals.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Combines the parameter hash and the action id with multiplier 31, starting from 1, and
      // wraps on overflow.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShiftModeFragmentToSemiSynchronizedShiftSettingFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
