// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. The base of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
