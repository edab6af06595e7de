/*
 * Receives firmware update progress in permille, forwarded from native callbacks.
 */
package com.fenvonix.vmilib;

public interface VmiLibPermNotifier
{
    void messagePermille (int permille);
}
