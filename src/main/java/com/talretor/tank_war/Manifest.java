package com.talretor.tank_war;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Permission name for C2D messages. It must match the one declared for the package.
   */
  public static final class permission {
    public static final java.lang.String
        C2D_MESSAGE = "com.talretor.tank_war.permission.C2D_MESSAGE";
  }
}
