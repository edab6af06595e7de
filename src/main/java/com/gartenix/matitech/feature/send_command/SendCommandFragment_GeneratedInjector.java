/*
 * Declares the one member-injection entry point that supplies a SendCommandFragment's
 * dependencies.
 */
package com.gartenix.matitech.feature.send_command;

public interface SendCommandFragment_GeneratedInjector {
  void injectSendCommandFragment(SendCommandFragment sendCommandFragment);
}
