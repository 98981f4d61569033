package com.zalvitra.hyjjwgd.wdj;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
