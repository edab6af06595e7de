package com.fenvonix.vmievalib;

/**
 * Receives the messages of the library, a code and its value.
 */
public interface VmiEvaLibMsgNotifier
{
    void messageInt (int code, int value);
}
