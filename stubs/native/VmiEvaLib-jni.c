/*
 * Stand-in for libVmiEvaLib-jni, the native part of com.fenvonix.vmievalib (VmiEvaLibNative, EVA-DTS audit over
 * BLE), which can't be had here. Its one native method, setBtle, keeps the module's address; the app reaches no
 * other part of the EVA-DTS library.
 */
#include <jni.h>

static jbyte address[6];

JNIEXPORT jint JNICALL Java_com_fenvonix_vmievalib_VmiEvaLibNative_setBtle(JNIEnv *env, jobject self,
        jbyte b0, jbyte b1, jbyte b2, jbyte b3, jbyte b4, jbyte b5)
{
    jbyte a[6] = { b0, b1, b2, b3, b4, b5 };
    for (int i = 0; i < 6; i++) address[i] = a[i];
    return 0;
}
