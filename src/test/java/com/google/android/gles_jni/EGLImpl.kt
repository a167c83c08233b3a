package com.google.android.gles_jni

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL

/*
 * The phone's GPU as EGL10 reaches it (EGLContext.getEGL()), for the test host. The framework's
 * classes of these names bind to native code the host lacks, and EGLContext and EGL10 are in
 * javax, which Robolectric never loads into its sandbox: they load from the test class path, where
 * these classes come ahead of the framework jar, and no shadow can reach them.
 */

/**
 * A display that starts and reports no configurations, so a caller asking for the largest texture
 * size finds none and takes its own default (the crop screen's cropper does); nothing can be drawn.
 */
class EGLImpl : EGL10 {
    private val display = object : EGLDisplay() {}

    override fun eglGetDisplay(nativeDisplay: Any?): EGLDisplay = display
    override fun eglInitialize(display: EGLDisplay?, majorMinor: IntArray?): Boolean {
        majorMinor?.let { it[0] = 1; it[1] = 4 }
        return true
    }
    override fun eglGetConfigs(display: EGLDisplay?, configs: Array<EGLConfig?>?, size: Int, count: IntArray?): Boolean {
        count?.set(0, 0)
        return true
    }
    override fun eglChooseConfig(display: EGLDisplay?, attributes: IntArray?, configs: Array<EGLConfig?>?, size: Int, count: IntArray?) =
        eglGetConfigs(display, configs, size, count)
    override fun eglTerminate(display: EGLDisplay?) = true
    override fun eglGetError() = EGL10.EGL_SUCCESS
    override fun eglQueryString(display: EGLDisplay?, name: Int): String? = null
    override fun eglGetConfigAttrib(display: EGLDisplay?, config: EGLConfig?, attribute: Int, value: IntArray?) = false
    override fun eglCreateContext(display: EGLDisplay?, config: EGLConfig?, share: EGLContext?, attributes: IntArray?): EGLContext = EGL10.EGL_NO_CONTEXT
    override fun eglCreatePbufferSurface(display: EGLDisplay?, config: EGLConfig?, attributes: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE
    override fun eglCreatePixmapSurface(display: EGLDisplay?, config: EGLConfig?, pixmap: Any?, attributes: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE
    override fun eglCreateWindowSurface(display: EGLDisplay?, config: EGLConfig?, window: Any?, attributes: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE
    override fun eglDestroyContext(display: EGLDisplay?, context: EGLContext?) = false
    override fun eglDestroySurface(display: EGLDisplay?, surface: EGLSurface?) = false
    override fun eglMakeCurrent(display: EGLDisplay?, draw: EGLSurface?, read: EGLSurface?, context: EGLContext?) = false
    override fun eglGetCurrentContext(): EGLContext = EGL10.EGL_NO_CONTEXT
    override fun eglGetCurrentDisplay(): EGLDisplay = EGL10.EGL_NO_DISPLAY
    override fun eglGetCurrentSurface(readDraw: Int): EGLSurface = EGL10.EGL_NO_SURFACE
    override fun eglQueryContext(display: EGLDisplay?, context: EGLContext?, attribute: Int, value: IntArray?) = false
    override fun eglQuerySurface(display: EGLDisplay?, surface: EGLSurface?, attribute: Int, value: IntArray?) = false
    override fun eglCopyBuffers(display: EGLDisplay?, surface: EGLSurface?, pixmap: Any?) = false
    override fun eglSwapBuffers(display: EGLDisplay?, surface: EGLSurface?) = false
    override fun eglReleaseThread() = true
    override fun eglWaitGL() = true
    override fun eglWaitNative(engine: Int, bindTarget: Any?) = true
}

/** A context handle (EGL10.EGL_NO_CONTEXT is one) whose GL draws nothing. */
class EGLContextImpl(@JvmField var mEGLContext: Long) : EGLContext() {
    override fun getGL(): GL = object : GL {}
}
