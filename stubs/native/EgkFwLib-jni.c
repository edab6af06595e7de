/*
 * Stand-in for libEgkFwLib-jni, the native part of com.fenvatec.egkfwlib (EgkFwLibNative), which can't be had
 * here: the module's firmware flashed over USB. setUsb keeps the claimed file descriptor; firmwareUpdate sends the
 * image to the module in requests of marte_link.h, 'F' offset (4 bytes) | total (4 bytes) | up to 1024 bytes, and
 * reports the progress in permille through the bridge's notifyPermille callback.
 */
#include "marte_link.h"

#include <arpa/inet.h>
#include <stdlib.h>
#include <string.h>

#define BLOCK 1024

JNIEXPORT jint JNICALL Java_com_fenvatec_egkfwlib_EgkFwLibNative_setUsb(JNIEnv *env, jobject self, jint fd,
        jbyte type1, jbyte port1, jbyte epRd1, jbyte epRdMax1, jbyte epWr1, jbyte epWrMax1,
        jbyte port2, jbyte epRd2, jbyte epRdMax2, jbyte epWr2, jbyte epWrMax2)
{
    if (fd <= 0) return RET_PARAM;
    link_cfg.kind = LINK_USB;
    link_cfg.fd = fd;
    return RET_OK;
}

JNIEXPORT jint JNICALL Java_com_fenvatec_egkfwlib_EgkFwLibNative_firmwareUpdate(JNIEnv *env, jobject self,
        jbyteArray fwBytes)
{
    jsize total = (*env)->GetArrayLength(env, fwBytes);
    if (total == 0) return RET_PARAM;
    struct link l;
    int r = link_open(&l, env, self);
    if (r != RET_OK) return r;
    jmethodID notify = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), "notifyPermille", "(I)V");
    unsigned char req[8 + BLOCK], *ans;
    size_t alen;
    for (jsize off = 0; off < total && r == RET_OK; off += BLOCK) {
        jsize n = total - off < BLOCK ? total - off : BLOCK;
        uint32_t v = htonl(off);
        memcpy(req, &v, 4);
        v = htonl(total);
        memcpy(req + 4, &v, 4);
        (*env)->GetByteArrayRegion(env, fwBytes, off, n, (jbyte *) req + 8);
        r = link_call(&l, 'F', req, 8 + n, &ans, &alen);
        if (r == RET_OK) {
            free(ans);
            (*env)->CallVoidMethod(env, self, notify, (jint) ((off + n) * 1000LL / total));
        }
    }
    link_close(&l);
    return r;
}
