/*
 * Stand-in for libVmiLib-jni, the native part of com.fenvonix.vmilib (VmiLibNative), which can't be had here.
 * It implements the native methods the app calls: the transport settings (setBtle, setTcp, setUsb) and the module
 * operations (Read, Write, Reset, CheckAdE, WriteAdE, TubesRefill, Operation), each sent to the Marte module as
 * one request of marte_link.h:
 *   'R' "pwd1 pwd2 offset"         -> up to 256 bytes of the configuration XML from offset (none past its end)
 *   'W' "pwd1 pwd2\n" xml          'Z' (no payload): factory reset
 *   'C' "pwd1 pwd2"                -> the module's AdE element
 *   'A' "pwd1 pwd2 option keyhex\n" certificate
 *   'T' "pwd1 pwd2 amount"         'O' "pwd1 pwd2 operation"
 */
#include "marte_link.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* One request; a non-null out gets the answer's payload appended. */
static int request(JNIEnv *env, jobject self, char cmd, const char *head, const unsigned char *body, size_t blen,
        jobject out)
{
    struct link l;
    int r = link_open(&l, env, self);
    if (r != RET_OK) return r;
    size_t hlen = strlen(head);
    unsigned char *req = malloc(hlen + blen + 1), *ans;
    size_t alen;
    memcpy(req, head, hlen);
    if (blen) memcpy(req + hlen, body, blen);
    r = link_call(&l, cmd, req, hlen + blen, &ans, &alen);
    free(req);
    link_close(&l);
    if (r == RET_OK) {
        if (out) append_utf8(env, out, ans, alen);
        free(ans);
    }
    return r;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_setBtle(JNIEnv *env, jobject self,
        jbyte b0, jbyte b1, jbyte b2, jbyte b3, jbyte b4, jbyte b5)
{
    /* The address itself is kept by the Java Bluetooth layer, which the link calls back. */
    link_cfg.kind = LINK_BLE;
    return RET_OK;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_setTcp(JNIEnv *env, jobject self,
        jbyte b0, jbyte b1, jbyte b2, jbyte b3)
{
    link_cfg.kind = LINK_TCP;
    link_cfg.ip[0] = b0;
    link_cfg.ip[1] = b1;
    link_cfg.ip[2] = b2;
    link_cfg.ip[3] = b3;
    return RET_OK;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_setUsb(JNIEnv *env, jobject self, jint fd,
        jbyte type, jbyte port, jbyte epIn, jbyte epInMax, jbyte epOut, jbyte epOutMax)
{
    if (fd <= 0) return RET_PARAM;
    link_cfg.kind = LINK_USB;
    link_cfg.fd = fd;
    return RET_OK;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_Read(JNIEnv *env, jobject self, jlong writer,
        jlong device, jobject result)
{
    struct link l;
    int r = link_open(&l, env, self);
    if (r != RET_OK) return r;
    unsigned char *xml = NULL, *ans;
    size_t len = 0, alen;
    char head[64];
    /* Page by page, so that an answer never outgrows the Bluetooth layer's receive buffer. */
    do {
        snprintf(head, sizeof head, "%lld %lld %zu", (long long) writer, (long long) device, len);
        r = link_call(&l, 'R', head, strlen(head), &ans, &alen);
        if (r != RET_OK) break;
        xml = realloc(xml, len + alen + 1);
        memcpy(xml + len, ans, alen);
        len += alen;
        free(ans);
    } while (alen > 0);
    link_close(&l);
    if (r == RET_OK) append_utf8(env, result, xml, len);
    free(xml);
    return r;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_Write(JNIEnv *env, jobject self, jlong writer,
        jlong device, jstring request_)
{
    char head[64];
    size_t len;
    unsigned char *xml = utf8_bytes(env, request_, &len);
    snprintf(head, sizeof head, "%lld %lld\n", (long long) writer, (long long) device);
    int r = request(env, self, 'W', head, xml, len, NULL);
    free(xml);
    return r;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_Reset(JNIEnv *env, jobject self)
{
    return request(env, self, 'Z', "", NULL, 0, NULL);
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_CheckAdE(JNIEnv *env, jobject self, jlong writer,
        jlong adeAuth, jobject result)
{
    char head[64];
    snprintf(head, sizeof head, "%lld %lld", (long long) writer, (long long) adeAuth);
    return request(env, self, 'C', head, NULL, 0, result);
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_WriteAdE(JNIEnv *env, jobject self, jlong stacker,
        jlong adeAuth, jstring credit, jbyteArray tubesType, jint tubesTypeLen, jlong option)
{
    if (credit == NULL || tubesType == NULL || tubesTypeLen <= 0) return RET_PARAM;
    size_t len;
    unsigned char *cert = utf8_bytes(env, credit, &len);
    jbyte *key = (*env)->GetByteArrayElements(env, tubesType, NULL);
    char *head = malloc(80 + 2 * tubesTypeLen);
    int n = sprintf(head, "%lld %lld %lld ", (long long) stacker, (long long) adeAuth, (long long) option);
    for (jint i = 0; i < tubesTypeLen; i++) n += sprintf(head + n, "%02x", (unsigned char) key[i]);
    strcpy(head + n, "\n");
    (*env)->ReleaseByteArrayElements(env, tubesType, key, JNI_ABORT);
    int r = request(env, self, 'A', head, cert, len, NULL);
    free(head);
    free(cert);
    return r;
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_TubesRefill(JNIEnv *env, jobject self, jlong stacker,
        jlong adeAuth, jbyte amount)
{
    char head[80];
    snprintf(head, sizeof head, "%lld %lld %d", (long long) stacker, (long long) adeAuth, amount);
    return request(env, self, 'T', head, NULL, 0, NULL);
}

JNIEXPORT jint JNICALL Java_com_fenvonix_vmilib_VmiLibNative_Operation(JNIEnv *env, jobject self, jlong stacker,
        jlong adeAuth, jbyte operation)
{
    char head[80];
    snprintf(head, sizeof head, "%lld %lld %d", (long long) stacker, (long long) adeAuth, operation);
    return request(env, self, 'O', head, NULL, 0, NULL);
}
