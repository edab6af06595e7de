package com.gartenix.matitech.feature.marte.additional_params

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the requested view models.
 */
class ViewModelsFragmentProducer(private val viewModelsFragment: Fragment): () -> Fragment {
    /**
     * Every call returns the same fragment given at construction.
     */
    override fun invoke(): Fragment =viewModelsFragment
}
