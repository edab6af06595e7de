/*
 * Stand-in for the link layer of the Marte device libraries' native parts: the transports and the frame protocol
 * described in marte_link.h.
 */
#include "marte_link.h"

#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

#define TIMEOUT_MS 5000

struct link_cfg link_cfg = { LINK_NONE, { 0 }, -1 };
static pthread_mutex_t busy = PTHREAD_MUTEX_INITIALIZER;

/* A Java exception thrown by a callback fails the transfer; it is printed, not left pending. */
static int java_failed(JNIEnv *env)
{
    if (!(*env)->ExceptionCheck(env)) return 0;
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
    return 1;
}

static int bridge_int(struct link *l, const char *name, const char *sig, jbyteArray a, jint n)
{
    jmethodID m = (*l->env)->GetMethodID(l->env, (*l->env)->GetObjectClass(l->env, l->bridge), name, sig);
    jint r = a ? (*l->env)->CallIntMethod(l->env, l->bridge, m, a, n) : (*l->env)->CallIntMethod(l->env, l->bridge, m);
    return java_failed(l->env) ? -1 : r;
}

static int tcp_connect(const unsigned char ip[4])
{
    struct sockaddr_in a = { .sin_family = AF_INET, .sin_port = htons(MARTE_TCP_PORT) };
    memcpy(&a.sin_addr, ip, 4);
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0) return -1;
    /* A connect that is not answered gives up after the timeout. */
    fcntl(fd, F_SETFL, O_NONBLOCK);
    struct pollfd p = { fd, POLLOUT, 0 };
    int err = 0;
    socklen_t len = sizeof err;
    if ((connect(fd, (struct sockaddr *) &a, sizeof a) < 0 && errno != EINPROGRESS)
            || poll(&p, 1, TIMEOUT_MS) != 1 || getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len) < 0 || err) {
        close(fd);
        return -1;
    }
    fcntl(fd, F_SETFL, 0);
    return fd;
}

int link_open(struct link *l, JNIEnv *env, jobject bridge)
{
    pthread_mutex_lock(&busy);
    l->env = env;
    l->bridge = bridge;
    l->kind = link_cfg.kind;
    l->fd = -1;
    int r = RET_OK;
    if (l->kind == LINK_BLE) {
        r = bridge_int(l, "btleOpen", "()I", NULL, 0);
        if (r < 0) r = RET_COMM;
    } else if (l->kind == LINK_TCP) {
        l->fd = tcp_connect(link_cfg.ip);
        if (l->fd < 0) r = RET_COMM;
    } else if (l->kind == LINK_USB) {
        l->fd = link_cfg.fd;
    } else {
        r = RET_COMM;
    }
    if (r != RET_OK) pthread_mutex_unlock(&busy);
    return r;
}

void link_close(struct link *l)
{
    if (l->kind == LINK_BLE) {
        jmethodID m = (*l->env)->GetMethodID(l->env, (*l->env)->GetObjectClass(l->env, l->bridge), "btleClose", "()V");
        (*l->env)->CallVoidMethod(l->env, l->bridge, m);
        java_failed(l->env);
    } else if (l->kind == LINK_TCP) {
        close(l->fd);
    }
    pthread_mutex_unlock(&busy);
}

static int send_all(struct link *l, const unsigned char *data, size_t n)
{
    if (l->kind == LINK_BLE) {
        jbyteArray a = (*l->env)->NewByteArray(l->env, n);
        (*l->env)->SetByteArrayRegion(l->env, a, 0, n, (const jbyte *) data);
        int sent = bridge_int(l, "btleTx", "([BI)I", a, n);
        (*l->env)->DeleteLocalRef(l->env, a);
        return sent == (int) n ? 0 : -1;
    }
    for (size_t done = 0; done < n;) {
        ssize_t w = write(l->fd, data + done, n - done);
        if (w <= 0) return -1;
        done += w;
    }
    return 0;
}

/* Reads exactly n bytes, failing when nothing arrives for TIMEOUT_MS. */
static int recv_all(struct link *l, unsigned char *data, size_t n)
{
    jbyteArray a = l->kind == LINK_BLE ? (*l->env)->NewByteArray(l->env, n) : NULL;
    int idle = 0, r = 0;
    for (size_t done = 0; done < n && r == 0;) {
        ssize_t got;
        if (l->kind == LINK_BLE) {
            /* btleRx waits about 100 ms for data. */
            got = bridge_int(l, "btleRx", "([BI)I", a, n - done);
            if (got > 0) (*l->env)->GetByteArrayRegion(l->env, a, 0, got, (jbyte *) data + done);
            else if (got < 0 || ++idle > TIMEOUT_MS / 100) r = -1;
        } else {
            struct pollfd p = { l->fd, POLLIN, 0 };
            got = poll(&p, 1, TIMEOUT_MS) == 1 ? read(l->fd, data + done, n - done) : -1;
            if (got <= 0) r = -1;
        }
        if (got > 0) done += got;
    }
    if (a) (*l->env)->DeleteLocalRef(l->env, a);
    return r;
}

int link_call(struct link *l, char cmd, const void *req, size_t rlen, unsigned char **ans, size_t *alen)
{
    unsigned char *frame = malloc(5 + rlen), head[5];
    frame[0] = cmd;
    uint32_t n = htonl(rlen);
    memcpy(frame + 1, &n, 4);
    memcpy(frame + 5, req, rlen);
    int r = send_all(l, frame, 5 + rlen) || recv_all(l, head, 5) ? RET_COMM : RET_OK;
    free(frame);
    if (r != RET_OK) return r;
    memcpy(&n, head + 1, 4);
    *alen = ntohl(n);
    if (*alen > (64u << 20)) return RET_COMDATA;
    *ans = malloc(*alen + 1);
    if (recv_all(l, *ans, *alen)) {
        free(*ans);
        return RET_COMM;
    }
    if (head[0] != RET_OK) free(*ans);
    return head[0];
}

unsigned char *utf8_bytes(JNIEnv *env, jstring s, size_t *len)
{
    jclass c = (*env)->FindClass(env, "java/lang/String");
    jbyteArray a = (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, c, "getBytes", "(Ljava/lang/String;)[B"),
            (*env)->NewStringUTF(env, "UTF-8"));
    *len = (*env)->GetArrayLength(env, a);
    unsigned char *b = malloc(*len + 1);
    (*env)->GetByteArrayRegion(env, a, 0, *len, (jbyte *) b);
    return b;
}

void append_utf8(JNIEnv *env, jobject sb, const unsigned char *data, size_t len)
{
    jclass c = (*env)->FindClass(env, "java/lang/String");
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) data);
    jobject s = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "([BLjava/lang/String;)V"), a,
            (*env)->NewStringUTF(env, "UTF-8"));
    (*env)->CallObjectMethod(env, sb, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, sb), "append",
            "(Ljava/lang/String;)Ljava/lang/StringBuffer;"), s);
}
