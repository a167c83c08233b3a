// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. Makes metering points from positions on a surface of the given size.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory {
    private final float mWidth;
    private final float mHeight;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * The point at (x, y) of the surface, scaled to 0..1.
     */
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(mWidth == 0 ? 0 : x / mWidth, mHeight == 0 ? 0 : y / mHeight);
    }
}
