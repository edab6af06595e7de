/*
 * Stand-in for the link layer inside the Marte device libraries' native parts (libVmiLib-jni, libEgkFwLib-jni),
 * whose real protocol is not known here. A plain request/answer protocol, the same on the three transports the
 * Java side configures, spoken by the stand-in module (stubs/server/standin/MarteModule.java):
 *   request: command (1 byte) | payload length (4 bytes, big-endian) | payload
 *   answer:  status (1 byte, a VmiLib return code)  | payload length (4 bytes, big-endian) | payload
 * BLE goes through the bridge's btleOpen/btleTx/btleRx/btleClose callbacks, LAN is TCP to the module's IP at
 * MARTE_TCP_PORT, USB reads and writes the file descriptor the Java USB layer claimed.
 */
#ifndef MARTE_LINK_H
#define MARTE_LINK_H

#include <jni.h>
#include <stddef.h>

#define MARTE_TCP_PORT 5800

#define RET_OK 0
#define RET_PARAM 0x05
#define RET_COMM 0xcc
#define RET_COMDATA 0xcd

enum { LINK_NONE, LINK_BLE, LINK_TCP, LINK_USB };

/* The transport set last by setBtle/setTcp/setUsb; one for the whole library, as every bridge instance shares it. */
extern struct link_cfg { int kind; unsigned char ip[4]; int fd; } link_cfg;

struct link { JNIEnv *env; jobject bridge; int kind; int fd; };

/* Opens the configured transport (one operation at a time); 0 or a return code. */
int link_open(struct link *l, JNIEnv *env, jobject bridge);
/* Sends one request and waits for its answer: returns the answer's status, or RET_COMM/RET_COMDATA.
   With status 0, *ans holds the answer's payload (free it) and *alen its length. */
int link_call(struct link *l, char cmd, const void *req, size_t rlen, unsigned char **ans, size_t *alen);
void link_close(struct link *l);

/* The UTF-8 bytes of a Java string (free them). */
unsigned char *utf8_bytes(JNIEnv *env, jstring s, size_t *len);
/* Appends UTF-8 bytes to a java.lang.StringBuffer. */
void append_utf8(JNIEnv *env, jobject sb, const unsigned char *data, size_t len);

#endif
