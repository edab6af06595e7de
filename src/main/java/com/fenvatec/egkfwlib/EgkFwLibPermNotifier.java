/*
 * Callback that receives progress as an integer permille value.
 */
package com.fenvatec.egkfwlib;

public interface EgkFwLibPermNotifier {
    void messagePermille(int permille);
}
