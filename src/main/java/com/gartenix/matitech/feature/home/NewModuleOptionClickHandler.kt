package com.gartenix.matitech.feature.home

import com.gartenix.matitech.feature.home.models.NewModuleOption

/**
 * Handler for new module option click events.
 * Used by HomeFragment's newModuleOptionsListAdapter.
 */
internal class NewModuleOptionClickHandler(
    private val fragment: HomeFragment
) : (NewModuleOption) -> Unit {
    /**
     * Forwards the clicked option unchanged; all handling stays in the fragment.
     */
    override fun invoke(selectedOption: NewModuleOption) {
        fragment.onNewModuleOptionItemClick(selectedOption)
    }
}
