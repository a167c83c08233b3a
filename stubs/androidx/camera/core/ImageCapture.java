// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. An image capture use case with its settings.
package androidx.camera.core;

import android.util.Size;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private final Size mTargetResolution;
    private final int mCaptureMode;

    private ImageCapture(Size targetResolution, int captureMode) {
        mTargetResolution = targetResolution;
        mCaptureMode = captureMode;
    }

    public static final class Builder {
        private Size mTargetResolution;
        private int mCaptureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setTargetResolution(Size resolution) {
            mTargetResolution = resolution;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            mCaptureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(mTargetResolution, mCaptureMode);
        }
    }
}
