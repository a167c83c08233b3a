// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. A focus/metering request for one point.
package androidx.camera.core;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;

    private final MeteringPoint mPoint;
    private final int mFlags;

    private FocusMeteringAction(MeteringPoint point, int flags) {
        mPoint = point;
        mFlags = flags;
    }

    public MeteringPoint getPoint() {
        return mPoint;
    }

    public int getFlags() {
        return mFlags;
    }

    public static final class Builder {
        private final MeteringPoint mPoint;
        private final int mFlags;

        public Builder(MeteringPoint point, int meteringMode) {
            mPoint = point;
            mFlags = meteringMode;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(mPoint, mFlags);
        }
    }
}
