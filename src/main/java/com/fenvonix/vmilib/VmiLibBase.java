/*
 * Empty abstract type; VmiLib.WriteBin takes it as its option argument.
 */
package com.fenvonix.vmilib;

public abstract class VmiLibBase {
}
