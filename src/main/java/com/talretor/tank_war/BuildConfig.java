package com.talretor.tank_war;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
