// Stand-in for androidx.databinding:baseLibrary (not served): an object that tells listeners
// when one of its bindable properties changed.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /**
         * propertyId is a BR id; 0 means every property of sender changed.
         */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
