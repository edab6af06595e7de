/*
 * Declares the hook through which Hilt fills NewsAndDocListFragment's injected dependencies.
 */
package com.gartenix.matitech.feature.news_docs;

public interface NewsAndDocListFragment_GeneratedInjector {
  void injectNewsAndDocListFragment(NewsAndDocListFragment newsAndDocListFragment);
}
