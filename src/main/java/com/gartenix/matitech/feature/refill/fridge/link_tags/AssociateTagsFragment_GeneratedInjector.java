/*
 * Declares the method through which Dagger injects dependencies into an AssociateTagsFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

public interface AssociateTagsFragment_GeneratedInjector {
  void injectAssociateTagsFragment(AssociateTagsFragment associateTagsFragment);
}
