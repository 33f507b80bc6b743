package com.fenbeza.top.best.games;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
