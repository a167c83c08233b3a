/*
 * Holds the two navigation arguments of the assist-profile edit screen in one map keyed by
 * argument name. The display content is required and non-null. The parameter must be present as a
 * key but may be null. fromBundle and fromSavedStateHandle read and check those keys to build an
 * instance, toBundle and toSavedStateHandle write them back under the same names, and the nested
 * Builder assembles an instance in code. Every path shares the literal keys
 * "assistProfileDisplayContent" and "parameter", so renaming one means changing all readers,
 * writers and getters together.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class CustomizeAssistProfileEditFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. "parameter" may map to null, so presence is tested with
     * containsKey rather than with a null get. Only the factory methods and the copying
     * constructor fill it, and no method changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map that the static factory methods then fill key by key.
     */
    private CustomizeAssistProfileEditFragmentArgs() {
    }

    private CustomizeAssistProfileEditFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the Builder's map, so later setter calls on that
        // Builder do not alter an instance it already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomizeAssistProfileEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomizeAssistProfileEditFragmentArgs __result = new CustomizeAssistProfileEditFragmentArgs();
        // The bundle gets this class's loader before get is called, so the app's own Parcelable
        // classes can be rebuilt when the bundle unparcels its contents.
        bundle.setClassLoader(CustomizeAssistProfileEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assistProfileDisplayContent")) {
            // Checks the declared class, not the stored value, so the outcome is the same for
            // every bundle; the else branch is reached only if the class implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
                AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) bundle.get("assistProfileDisplayContent");
                // A key that is present but holds null is rejected for the display content, unlike
                // "parameter" below.
                if (assistProfileDisplayContent == null) {
                    throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
            } else {
                throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is always an error, because neither argument has a fallback value.
            throw new IllegalArgumentException("Required argument \"assistProfileDisplayContent\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("parameter")) {
            if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
                CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) bundle.get("parameter");
                // No null check here: a bundle holding the key with a null value yields an
                // instance whose getParameter returns null, while a missing key still throws
                // below.
                __result.arguments.put("parameter", parameter);
            } else {
                throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomizeAssistProfileEditFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CustomizeAssistProfileEditFragmentArgs __result = new CustomizeAssistProfileEditFragmentArgs();
        // Unlike fromBundle, this sets no class loader and makes no Parcelable or Serializable
        // check. The value is cast straight from the handle, so a stored object of another type
        // fails with ClassCastException.
        if (savedStateHandle.contains("assistProfileDisplayContent")) {
            AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) savedStateHandle.get("assistProfileDisplayContent");
            if (assistProfileDisplayContent == null) {
                throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
        } else {
            throw new IllegalArgumentException("Required argument \"assistProfileDisplayContent\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("parameter")) {
            CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) savedStateHandle.get("parameter");
            __result.arguments.put("parameter", parameter);
        } else {
            throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact-class test keeps equals symmetric even if another class holds the same map.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomizeAssistProfileEditFragmentArgs that = (CustomizeAssistProfileEditFragmentArgs) object;
        // Key presence is compared before the values, so an instance lacking "parameter" differs
        // from one mapping it to null, even though both getters return null.
        if (this.arguments.containsKey("assistProfileDisplayContent") != that.arguments.containsKey("assistProfileDisplayContent")) {
            return false;
        }
        // Null-tolerant comparison: two null values count as equal, and a null value never matches
        // a non-null one.
        if (getAssistProfileDisplayContent() != null ? !getAssistProfileDisplayContent().equals(that.getAssistProfileDisplayContent()) : that.getAssistProfileDisplayContent() != null) {
            return false;
        }
        if (this.arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
            return false;
        }
        if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public AssistProfileDisplayContentParcelable getAssistProfileDisplayContent() {
        return (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
    }

    @SuppressWarnings("unchecked")
    public CustomizeAssistProfileEditFileParameterParcelable getParameter() {
        return (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each value with factor 31, using 0 for null. With both values
        // null the result is 31 * (31 * 1 + 0) + 0 = 961. With a content hash h and a null
        // parameter it is 31 * (31 + h) = 961 + 31h. Key presence is ignored, which still gives
        // equal instances equal hashes.
        int result = 1;
        result = 31 * result + (getAssistProfileDisplayContent() != null ? getAssistProfileDisplayContent().hashCode() : 0);
        result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are skipped, so the bundle carries only the keys the map holds. Instances
        // from fromBundle or from the first Builder constructor always hold both keys.
        if (arguments.containsKey("assistProfileDisplayContent")) {
            AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
            // A null value takes the Parcelable branch whatever the class implements.
            // Parcelable.class.cast(null) returns null, so the key is stored with a null value,
            // and fromBundle later sees it as present.
            if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || assistProfileDisplayContent == null) {
                __result.putParcelable("assistProfileDisplayContent", (Parcelable) Parcelable.class.cast(assistProfileDisplayContent));
            } else if (Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
                __result.putSerializable("assistProfileDisplayContent", (Serializable) Serializable.class.cast(assistProfileDisplayContent));
            } else {
                throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("parameter")) {
            CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
            // Same rule as above: a null parameter is written as a present key with a null
            // Parcelable, which fromBundle reads back as a valid null parameter.
            if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || parameter == null) {
                __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
            } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
                __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
            } else {
                throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Writes the same keys with the same branch rules as toBundle, so fromSavedStateHandle on
        // the result reads back the values held here.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("assistProfileDisplayContent")) {
            AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
            if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || assistProfileDisplayContent == null) {
                __result.set("assistProfileDisplayContent", (Parcelable) Parcelable.class.cast(assistProfileDisplayContent));
            } else if (Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
                __result.set("assistProfileDisplayContent", (Serializable) Serializable.class.cast(assistProfileDisplayContent));
            } else {
                throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("parameter")) {
            CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
            // A null parameter is still set, keeping the key present so that fromSavedStateHandle
            // does not report it missing.
            if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || parameter == null) {
                __result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
            } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
                __result.set("parameter", (Serializable) Serializable.class.cast(parameter));
            } else {
                throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        // The text comes from the getters, so an absent key and a null value both print as null.
        return "CustomizeAssistProfileEditFragmentArgs{"
                + "assistProfileDisplayContent=" + getAssistProfileDisplayContent()
                + ", parameter=" + getParameter()
                + "}";
    }

    /**
     * Builds an instance in code. The first constructor takes both arguments up front; the second
     * starts from an existing instance and lets single values be replaced.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent, CustomizeAssistProfileEditFileParameterParcelable parameter) {
            if (assistProfileDisplayContent == null) {
                throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
            this.arguments.put("parameter", parameter);
        }

        public Builder(@NonNull CustomizeAssistProfileEditFragmentArgs original) {
            // Copies the original's entries, including a null "parameter" entry, so changes made
            // through the setters leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public CustomizeAssistProfileEditFragmentArgs build() {
            // The private constructor copies this map, so the Builder can be changed and reused
            // after build without affecting earlier results.
            CustomizeAssistProfileEditFragmentArgs result = new CustomizeAssistProfileEditFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setAssistProfileDisplayContent(@NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent) {
            // The same non-null rule as the constructor and fromBundle, so the display content can
            // never be set to null through the Builder.
            if (assistProfileDisplayContent == null) {
                throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setParameter(CustomizeAssistProfileEditFileParameterParcelable parameter) {
            // Accepts null and stores it under the key, which keeps the key present for equals and
            // toBundle.
            this.arguments.put("parameter", parameter);
            return this;
        }

        @SuppressWarnings("unchecked")
        public AssistProfileDisplayContentParcelable getAssistProfileDisplayContent() {
            // Reads the Builder's current map, so it reflects every setter call made since
            // construction.
            return (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
        }

        @SuppressWarnings("unchecked")
        public CustomizeAssistProfileEditFileParameterParcelable getParameter() {
            return (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
        }
    }
}
