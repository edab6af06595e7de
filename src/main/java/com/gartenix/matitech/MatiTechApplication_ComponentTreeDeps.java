/*
 * An empty final class with no fields or methods.
 */
package com.gartenix.matitech;

public final class MatiTechApplication_ComponentTreeDeps {
}
