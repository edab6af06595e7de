/*
 * A header entry that carries no data; the adapter binds nothing for it.
 */
package com.gartenix.matitech.feature.send_command.models

class HeaderCommandItem : BaseCommandItem()
