// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. The camera that bindToLifecycle bound use cases to.
package androidx.camera.core;

public final class Camera {
    private final CameraControl mCameraControl = new CameraControl(this);
    private volatile boolean mActive;

    public CameraControl getCameraControl() {
        return mCameraControl;
    }

    /**
     * Whether use cases are bound to this camera.
     */
    public boolean isActive() {
        return mActive;
    }

    /**
     * Set by the camera provider as use cases are bound and unbound.
     */
    public void setActive(boolean active) {
        mActive = active;
    }
}
