/*
 * Maps named system variants to their integer sysVersion values.
 */
package com.gartenix.matitech.feature.vm_action

enum class SystemVersion(val sysVersion: Int)
{
    EXE_MDB_META(4),
    META_CC(5),
    EXE_MDB_META_CC(6),
}
