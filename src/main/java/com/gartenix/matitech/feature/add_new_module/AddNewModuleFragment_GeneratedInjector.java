/*
 * Declares the hook a component calls to inject dependencies into an AddNewModuleFragment.
 */
package com.gartenix.matitech.feature.add_new_module;

public interface AddNewModuleFragment_GeneratedInjector {
  void injectAddNewModuleFragment(AddNewModuleFragment addNewModuleFragment);
}
