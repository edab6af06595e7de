package com.fenvatec.evausblib;

/**
 * Receives messages from native code: a level and a message code.
 */
public interface EvaUsbLibMsgNotifier {
    void messageInt(int level, int msg);
}
