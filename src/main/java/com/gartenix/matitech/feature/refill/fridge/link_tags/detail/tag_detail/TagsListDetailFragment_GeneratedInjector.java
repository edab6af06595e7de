/*
 * Declares the method through which Dagger injects dependencies into a TagsListDetailFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail;

public interface TagsListDetailFragment_GeneratedInjector {
  void injectTagsListDetailFragment(TagsListDetailFragment tagsListDetailFragment);
}
