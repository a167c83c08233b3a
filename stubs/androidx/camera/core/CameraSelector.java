// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. Chooses a camera by the direction its lens faces.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private final Integer mLensFacing;

    private CameraSelector(Integer lensFacing) {
        mLensFacing = lensFacing;
    }

    /**
     * Whether a camera whose lens faces lensFacing fits this selector.
     */
    public boolean matches(int lensFacing) {
        return mLensFacing == null || mLensFacing == lensFacing;
    }

    public static final class Builder {
        private Integer mLensFacing;

        public Builder requireLensFacing(int lensFacing) {
            mLensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(mLensFacing);
        }
    }
}
