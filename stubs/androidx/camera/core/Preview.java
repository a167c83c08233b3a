// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. A preview use case; it only keeps the surface provider it is given.
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    private SurfaceProvider mSurfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
    }

    /**
     * Where preview frames would be drawn (a PreviewView).
     */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
