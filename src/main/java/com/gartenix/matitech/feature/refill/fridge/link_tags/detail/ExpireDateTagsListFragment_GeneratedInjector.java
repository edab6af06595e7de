/*
 * Declares the method through which Dagger injects dependencies into an
 * ExpireDateTagsListFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail;

public interface ExpireDateTagsListFragment_GeneratedInjector {
  void injectExpireDateTagsListFragment(ExpireDateTagsListFragment expireDateTagsListFragment);
}
