package com.galvebex.androiddrawing;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
