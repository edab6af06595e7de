/*
 * Stores the view model's fully qualified class name as BindsModule's lazy map key, and keeps a
 * reference to the type through the unused field.
 */
package com.gartenix.matitech.reset_password.send_email;

public final class SendEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.reset_password.send_email.SendEmailViewModel";

  @SuppressWarnings("unused")
  static SendEmailViewModel keepFieldType;
}
