package com.gartenix.matitech.feature.home

import com.gartenix.matitech.feature.home.models.ServiceItem

/**
 * Handler for service item button click events.
 * Used by HomeFragment's servicesAdapter.
 */
internal class ServiceItemClickHandler(
    private val fragment: HomeFragment
) : (ServiceItem) -> Unit {
    /**
     * Forwards the clicked service unchanged; the fragment handles the button action.
     */
    override fun invoke(selectedService: ServiceItem) {
        fragment.onButtonItemClick(selectedService)
    }
}
