// Stand-in for CameraX (androidx.camera, not served): a device with one back camera that
// delivers no frames. Binds use cases to that camera for as long as a lifecycle lives.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final int DEVICE_LENS_FACING = CameraSelector.LENS_FACING_BACK;
    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    private final Camera mCamera = new Camera();
    private final List<UseCase> mBoundUseCases = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mLifecycleObserver;

    private ProcessCameraProvider() {
    }

    /**
     * The process's provider, in an already completed future.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new CompletedFuture<>(sInstance);
    }

    /**
     * Binds useCases to the camera cameraSelector picks until lifecycleOwner is destroyed or
     * they are unbound; the use cases of another lifecycle are unbound first.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner,
            CameraSelector cameraSelector, UseCase... useCases) {
        if (!cameraSelector.matches(DEVICE_LENS_FACING)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle");
        }
        if (mLifecycleOwner != lifecycleOwner) {
            unbindAll();
            mLifecycleOwner = lifecycleOwner;
            mLifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(mLifecycleObserver);
        }
        for (UseCase useCase : useCases) {
            if (useCase != null && !mBoundUseCases.contains(useCase)) {
                mBoundUseCases.add(useCase);
            }
        }
        mCamera.setActive(!mBoundUseCases.isEmpty());
        return mCamera;
    }

    public synchronized void unbindAll() {
        mBoundUseCases.clear();
        mCamera.setActive(false);
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
            mLifecycleOwner = null;
            mLifecycleObserver = null;
        }
    }

    /**
     * A future that holds its value from the start; listeners run at once on their executor.
     */
    private static final class CompletedFuture<V> implements ListenableFuture<V> {
        private final V mValue;

        CompletedFuture(V value) {
            mValue = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return mValue;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return mValue;
        }
    }
}
