package com.gartenix.matitech.feature.marte.cash_options.model

/**
 * Modelo base para representar cédulas
 * ou moedas do Marte e quais notas
 * ele pode receber
 */
sealed class CashModel(
        open val n: Int,
        open val value: Int,
        open var enabled: Boolean,
        open var secondValue: Boolean = false
) {

    /**
     * Equality and hashCode include the mutable enabled and secondValue, so changing them breaks
     * lookup in hash sets or map keys.
     */
    data class Bill(
            override val n: Int,
            override val value: Int,
            override var enabled: Boolean,
            override var secondValue: Boolean
    ) : CashModel(n, value, enabled, secondValue)


    /**
     * Here secondValue needs an explicit argument.
     */
    data class Coin(
            override val n: Int,
            override val value: Int,
            override var enabled: Boolean,
            override var secondValue: Boolean
    ) : CashModel(n, value, enabled, secondValue)
}
