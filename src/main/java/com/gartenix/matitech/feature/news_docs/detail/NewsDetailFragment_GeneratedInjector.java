/*
 * Contract that a Dagger component implements to inject NewsDetailFragment's dependencies.
 */
package com.gartenix.matitech.feature.news_docs.detail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
