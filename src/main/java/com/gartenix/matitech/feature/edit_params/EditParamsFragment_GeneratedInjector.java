/*
 * Declares the hook Dagger calls to inject dependencies into an EditParamsFragment.
 */
package com.gartenix.matitech.feature.edit_params;

public interface EditParamsFragment_GeneratedInjector {
  void injectEditParamsFragment(EditParamsFragment editParamsFragment);
}
