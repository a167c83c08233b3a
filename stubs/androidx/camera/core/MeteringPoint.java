// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. A point to focus or meter on, in 0..1 of the surface width and height.
package androidx.camera.core;

public class MeteringPoint {
    private final float mX;
    private final float mY;

    MeteringPoint(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
