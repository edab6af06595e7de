/*
 * Backs an NFC configuration screen. Each update method first records the user's input in an
 * immutable NfcConfigUiState held in a StateFlow, then writes the matching value into the mutable
 * nfcOnline tree under vmi.configuration.gartenix. Turning a flag on, or entering an amount,
 * creates that tree with defaults when it is absent; turning a flag off never creates it, so
 * turning off a missing tree changes only the UI. syncUiStateFromVmi works the other way,
 * rebuilding the whole UI state from the tree. It runs at construction, on refreshFromVmi and
 * after resetToDefault.
 */
package com.gartenix.matitech.feature.marte.additional_params

import Utilities.VMI

import RenmeTor.NFCOfflineElem
import RenmeTor.NFCOnline

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MarteNFCOnlineViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(
    marteConnectionRepository,
    marteSessionUtils,
    vmiLib
) {
    
    // UI State - Class initialization
    private val _uiState = MutableStateFlow(NfcConfigUiState())
    /**
     * Read-only view; only this class emits new states, each a fresh copy rather than a mutation.
     */
    val uiState: StateFlow<NfcConfigUiState> = _uiState.asStateFlow()
    
    /**
     * Runs before any caller can collect uiState, replacing the all-default initial value with
     * values read from vmi, or with the defaults used for a missing tree.
     */
    init {
        // Ensure state is synchronized on initialization
        syncUiStateFromVmi()
    }

    /**
     * Shared by tree creation, reset and sync, so all three agree on what "default" means.
     */
    companion object {
        private const val DEFAULT_IS_ENABLED = false
        private const val DEFAULT_CREDIT = 0
        private const val DEFAULT_IS_RECHARGE = false
    }

    // The session VMI takes precedence over the inherited one when available
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) { super.vmi = marteSessionUtils.vmi ?: value }

    // Private method to safely initialize NFCOnline structures
    private fun ensureNfcOnlineExists() {
        // The structure is created only when configuration and gartenix already exist; otherwise
        // every later write in these setters is silently dropped.
        vmi.configuration?.gartenix?.let { gartenix ->
            if (gartenix.nfcOnline == null) {
                // A newly created tree starts disabled with default-constructed elements; each
                // caller writes its own value right after this returns.
                gartenix.nfcOnline = NFCOnline(
                    DEFAULT_IS_ENABLED,
                    NFCOfflineElem(), 
                    NFCOfflineElem()
                )
            }
        }
    }

    // Specific VMI methods for NFC Configuration
    fun updateNfcOnlineActivation(isActive: Boolean) {
        // isGloballyEnabled mirrors nfcOnline.isActive here and in syncUiStateFromVmi, so the two
        // must always change together.
        _uiState.update { 
            it.copy(
                nfcOnline = it.nfcOnline.copy(isActive = isActive),
                isGloballyEnabled = isActive // Sync with nfcOnline
            )
        }
        // Ensure VMI structure exists
        if (isActive) {
            // Only turning the flag on creates the tree; for false, the write below does nothing
            // when the tree is missing, and a missing tree already reads back as disabled.
            ensureNfcOnlineExists()
        }
        // Update VMI configuration
        vmi.configuration?.gartenix?.nfcOnline?.isEnabled = isActive
    }

    fun updateNoConnectivityActivation(isActive: Boolean) {
        _uiState.update { 
            it.copy(
                noConnectivity = it.noConnectivity.copy(isActive = isActive)
            )
        }
        // Ensure VMI structure exists
        if (isActive) {
            ensureNfcOnlineExists()
        }
        // offline is still reached with a safe call, because the code treats it as nullable even
        // after the tree exists.
        vmi.configuration?.gartenix?.nfcOnline?.offline?.isEnabled = isActive
    }

    /**
     * The UI keeps the raw text, while the tree gets a parsed Int.
     */
    fun updateNoConnectivityAmount(amount: String) {
        _uiState.update { 
            it.copy(
                noConnectivity = it.noConnectivity.copy(initialAmount = amount)
            )
        }
        // Ensure VMI structure exists
        ensureNfcOnlineExists()
        // Safely handle credit
        val creditValue = amount.toIntOrNull() ?: DEFAULT_CREDIT
        // Example: "12" stores credit 12, while "abc" or "99999999999" (too large for Int) stores
        // 0 and the UI still shows the typed text.
        vmi.configuration?.gartenix?.nfcOnline?.offline?.credit = creditValue
    }

    /**
     * Same pattern as the activation setters: only an enable creates the tree.
     */
    fun updateNoConnectivityRecharge(isEnabled: Boolean) {
        _uiState.update { 
            it.copy(
                noConnectivity = it.noConnectivity.copy(isRechargeEnabled = isEnabled)
            )
        }
        // Ensure VMI structure exists
        if (isEnabled) {
            ensureNfcOnlineExists()
        }
        vmi.configuration?.gartenix?.nfcOnline?.offline?.isRecharge = isEnabled
    }

    fun updateLimitedConnectivityActivation(isActive: Boolean) {
        _uiState.update { 
            it.copy(
                limitedConnectivity = it.limitedConnectivity.copy(isActive = isActive)
            )
        }
        // Ensure VMI structure exists
        if (isActive) {
            ensureNfcOnlineExists()
        }
        // Writes under limitedConn, separate from the offline element used by the no-connectivity
        // setters.
        vmi.configuration?.gartenix?.nfcOnline?.limitedConn?.isEnabled = isActive
    }

    fun updateLimitedConnectivityAmount(amount: String) {
        _uiState.update { 
            it.copy(
                limitedConnectivity = it.limitedConnectivity.copy(initialAmount = amount)
            )
        }
        // Ensure VMI structure exists
        ensureNfcOnlineExists()
        // Safely handle credit
        val creditValue = amount.toIntOrNull() ?: DEFAULT_CREDIT
        // Parsed exactly like the no-connectivity amount: unparsable or out-of-range text stores
        // 0.
        vmi.configuration?.gartenix?.nfcOnline?.limitedConn?.credit = creditValue
    }

    fun updateLimitedConnectivityRecharge(isEnabled: Boolean) {
        _uiState.update { 
            it.copy(
                limitedConnectivity = it.limitedConnectivity.copy(isRechargeEnabled = isEnabled)
            )
        }
        // Ensure VMI structure exists
        if (isEnabled) {
            ensureNfcOnlineExists()
        }
        vmi.configuration?.gartenix?.nfcOnline?.limitedConn?.isRecharge = isEnabled
    }
    
    // Method to sync UI state with VMI
    private fun syncUiStateFromVmi() {
        // Read once, so every field of the new state comes from this single snapshot.
        val nfcOnline = vmi.configuration?.gartenix?.nfcOnline
        
        // A missing tree shows all sections inactive, amounts "0" and recharge off, unlike
        // SectionState's own defaults, which are active with recharge on.
        if (nfcOnline == null) {
            // Use default values directly without calling update
            _uiState.value = NfcConfigUiState(
                nfcOnline = SectionState(isActive = DEFAULT_IS_ENABLED),
                noConnectivity = SectionState(
                    isActive = DEFAULT_IS_ENABLED,
                    initialAmount = DEFAULT_CREDIT.toString(),
                    isRechargeEnabled = DEFAULT_IS_RECHARGE
                ),
                limitedConnectivity = SectionState(
                    isActive = DEFAULT_IS_ENABLED,
                    initialAmount = DEFAULT_CREDIT.toString(),
                    isRechargeEnabled = DEFAULT_IS_RECHARGE
                ),
                isGloballyEnabled = DEFAULT_IS_ENABLED
            )
            return
        }
        
        val isEnabled = nfcOnline.isEnabled
        val offline = nfcOnline.offline
        val limitedConn = nfcOnline.limitedConn
        
        // Assigned directly rather than through update because the result does not depend on the
        // previous state. A missing offline or limitedConn element falls back to the defaults
        // field by field; for example, credit 5 shows as "5".
        _uiState.value = NfcConfigUiState(
            nfcOnline = SectionState(isActive = isEnabled),
            noConnectivity = SectionState(
                isActive = offline?.isEnabled ?: DEFAULT_IS_ENABLED,
                initialAmount = offline?.credit?.toString() ?: DEFAULT_CREDIT.toString(),
                isRechargeEnabled = offline?.isRecharge ?: DEFAULT_IS_RECHARGE
            ),
            limitedConnectivity = SectionState(
                isActive = limitedConn?.isEnabled ?: DEFAULT_IS_ENABLED,
                initialAmount = limitedConn?.credit?.toString() ?: DEFAULT_CREDIT.toString(),
                isRechargeEnabled = limitedConn?.isRecharge ?: DEFAULT_IS_RECHARGE
            ),
            isGloballyEnabled = isEnabled
        )
    }
    
    // Method to verify if configuration exists
    fun isConfigurationAvailable(): Boolean {
        // This is also false when configuration or gartenix is null.
        return vmi.configuration?.gartenix?.nfcOnline != null
    }
    
    // Method to refresh state from VMI
    fun refreshFromVmi() {
        // Pending amount text is replaced by the stored credit, so an entry that could not be
        // parsed comes back as "0".
        syncUiStateFromVmi()
    }
    
    // Method to reset to default state
    fun resetToDefault() {
        // Resets only a tree that already exists and never creates one; missing sub-elements stay
        // missing.
        vmi.configuration?.gartenix?.nfcOnline?.let { nfcOnline ->
            nfcOnline.isEnabled = DEFAULT_IS_ENABLED
            nfcOnline.offline?.apply {
                isEnabled = DEFAULT_IS_ENABLED
                credit = DEFAULT_CREDIT
                isRecharge = DEFAULT_IS_RECHARGE
            }
            nfcOnline.limitedConn?.apply {
                isEnabled = DEFAULT_IS_ENABLED
                credit = DEFAULT_CREDIT
                isRecharge = DEFAULT_IS_RECHARGE
            }
        }
        // UI in sync with VMI
        syncUiStateFromVmi()
    }
}
