/*
 * Supplies EditParamsRepository objects to Dagger through one shared factory: create always
 * returns the same factory, and every get or newInstance call constructs a new repository with no
 * arguments.
 */
package com.gartenix.matitech.feature.edit_params;

import dagger.internal.Factory;

public final class EditParamsRepository_Factory implements Factory<EditParamsRepository> {
  @Override
  public EditParamsRepository get() {
    return newInstance();
  }

  public static EditParamsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditParamsRepository newInstance() {
    return new EditParamsRepository();
  }

  private static final class InstanceHolder {
    static final EditParamsRepository_Factory INSTANCE = new EditParamsRepository_Factory();
  }
}
