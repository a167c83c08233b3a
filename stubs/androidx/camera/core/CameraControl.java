// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. Focus control of the bound camera.
package androidx.camera.core;

public final class CameraControl {
    private final Camera mCamera;
    private FocusMeteringAction mLastAction;

    CameraControl(Camera camera) {
        mCamera = camera;
    }

    /**
     * Takes the focus/metering request of a bound camera (the stand-in has no lens to move);
     * throws OperationCanceledException when the camera is not bound.
     */
    public void startFocusAndMetering(FocusMeteringAction action) throws OperationCanceledException {
        if (!mCamera.isActive()) {
            throw new OperationCanceledException("Camera is not active.");
        }
        mLastAction = action;
    }

    public static final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
