/*
 * Holds the single boolean navigation argument "needBack" for the terms-of-agreement screen and
 * converts it to and from a Bundle or a SavedStateHandle. Values are kept in an untyped map keyed
 * by the argument name. fromBundle and fromSavedStateHandle fill that map and use true when the
 * key is absent, and toBundle and toSavedStateHandle write it back with the same default. The
 * Builder fills its own map and passes it to the private map-taking constructor. equals, hashCode
 * and toString all read the value through getNeedBack.
 */
package com.fendavex.etubeproject.presentation.termsofagreement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TermsOfAgreementFragmentArgs implements NavArgs {
    /**
     * A raw map of boxed values: each getter casts the entry back to boolean, so reading an absent
     * key unboxes null and throws NullPointerException.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TermsOfAgreementFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TermsOfAgreementFragmentArgs(@NonNull HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the Builder's map do not reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TermsOfAgreementFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TermsOfAgreementFragmentArgs __result = new TermsOfAgreementFragmentArgs();
        // The class loader is set before any read, so values in the bundle are unparcelled with
        // this class's loader.
        bundle.setClassLoader(TermsOfAgreementFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("needBack")) {
            boolean needBack = bundle.getBoolean("needBack");
            __result.arguments.put("needBack", needBack);
        } else {
            // An empty bundle still yields an instance whose getNeedBack() returns true, because
            // the default is stored here.
            __result.arguments.put("needBack", true);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TermsOfAgreementFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TermsOfAgreementFragmentArgs __result = new TermsOfAgreementFragmentArgs();
        if (savedStateHandle.contains("needBack")) {
            // The value is cast to Boolean and then unboxed, so a stored null throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            boolean needBack = (Boolean) savedStateHandle.get("needBack");
            __result.arguments.put("needBack", needBack);
        } else {
            __result.arguments.put("needBack", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedBack() {
        // Instances from fromBundle or fromSavedStateHandle always hold this key; a Builder
        // instance built without setNeedBack does not, and this call then throws.
        return (boolean) this.arguments.get("needBack");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("needBack")) {
            boolean needBack = (boolean) this.arguments.get("needBack");
            __result.putBoolean("needBack", needBack);
        } else {
            // Reached only when the map lacks the key, as with a Builder built without
            // setNeedBack; the output then matches what fromBundle would assume.
            __result.putBoolean("needBack", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("needBack")) {
            boolean needBack = (boolean) this.arguments.get("needBack");
            __result.set("needBack", needBack);
        } else {
            __result.set("needBack", true);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TermsOfAgreementFragmentArgs that = (TermsOfAgreementFragmentArgs) object;
        // Key presence is compared before the values, so an instance that holds the key never
        // equals one that lacks it.
        if (this.arguments.containsKey("needBack") != that.arguments.containsKey("needBack")) {
            return false;
        }
        if (getNeedBack() != that.getNeedBack()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // For example, true gives 31 * 1 + 1 = 32 and false gives 31, so the hash depends only on
        // needBack.
        result = 31 * result + (getNeedBack() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "TermsOfAgreementFragmentArgs{"
                + "needBack=" + getNeedBack()
                + "}";
    }

    /**
     * Collects values in a mutable map; build() hands that map to the private constructor, which
     * copies it.
     */
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TermsOfAgreementFragmentArgs original) {
            // Starts from a copy of the original's entries, so setNeedBack here leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TermsOfAgreementFragmentArgs build() {
            // The constructor copies the map, so the Builder can be changed and built again
            // without altering earlier results.
            TermsOfAgreementFragmentArgs result = new TermsOfAgreementFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setNeedBack(boolean needBack) {
            this.arguments.put("needBack", needBack);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getNeedBack() {
            // Throws NullPointerException if setNeedBack has not been called on a Builder made
            // with the no-argument constructor.
            return (boolean) arguments.get("needBack");
        }
    }
}
