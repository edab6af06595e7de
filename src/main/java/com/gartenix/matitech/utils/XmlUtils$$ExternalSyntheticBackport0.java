package com.gartenix.matitech.utils;

/**
 * This class declares no members and carries no behaviour.
 */
public final class XmlUtils$$ExternalSyntheticBackport0 {
}
