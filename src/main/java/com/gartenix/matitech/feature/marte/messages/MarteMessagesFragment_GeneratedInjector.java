package com.gartenix.matitech.feature.marte.messages;

/**
 * Lets the dependency graph inject members into MarteMessagesFragment.
 */
public interface MarteMessagesFragment_GeneratedInjector {
  void injectMarteMessagesFragment(MarteMessagesFragment marteMessagesFragment);
}
