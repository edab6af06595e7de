package com.fenvatec.evausblib;

/**
 * State shared with the native bridge: the receiver of its messages.
 */
public final class EvaUsbLibContext {
    public EvaUsbLibMsgNotifier msgNotifier = null;
}
