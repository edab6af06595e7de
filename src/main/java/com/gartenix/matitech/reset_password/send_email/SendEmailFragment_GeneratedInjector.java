/*
 * Declares the one method through which a SendEmailFragment receives its injected members.
 */
package com.gartenix.matitech.reset_password.send_email;

public interface SendEmailFragment_GeneratedInjector {
  void injectSendEmailFragment(SendEmailFragment sendEmailFragment);
}
