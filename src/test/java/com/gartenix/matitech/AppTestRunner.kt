package com.gartenix.matitech

import android.os.Looper
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.Sandbox
import standin.camera.Camera
import standin.keystore.AndroidKeyStoreProvider

/**
 * Robolectric, with the host's part that the app needs before MatiTechApplication starts: the Android keystore
 * (the stand-in provider, registered inside the sandbox so that it sees the sandbox's Android classes). The camera
 * stand-in starts each test with nothing in front of the lens (Robolectric resets only its own shadows' state).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(AndroidKeyStoreProvider::class.java).getMethod("install").invoke(null)
        sandbox.bootstrappedClass<Any>(Camera.Provider::class.java).getMethod("reset").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Runs the main looper (and its clock) until the condition holds; the app's network calls run on other threads. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
