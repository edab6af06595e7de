package com.gartenix.matitech.feature.home.models

/**
 * Four independent flags, one for each wallet service, and any combination is valid.
 */
data class WalletServices(
    val serviceEnableIngress: Boolean, //abilito l'ingresso
    val serviceAssociateTags: Boolean, //permette di associare un tag ad un'utente
    val serviceAcceptRecharges: Boolean, //abilita il servizio di ricarica
    val serviceAcceptPayments: Boolean    //abilita i pagamenti
)
