/*
 * Stand-in for libEvaUsbLib-jni, the native part of com.fenvatec.evausblib (EvaUsbLibNative, EVA-DTS audit files
 * over USB), which can't be had here. The app calls none of its native methods, so the library only loads.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
