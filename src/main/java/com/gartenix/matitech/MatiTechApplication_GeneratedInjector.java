/*
 * Declares one method that takes a MatiTechApplication instance, and nothing else.
 */
package com.gartenix.matitech;

public interface MatiTechApplication_GeneratedInjector {
  void injectMatiTechApplication(MatiTechApplication matiTechApplication);
}
