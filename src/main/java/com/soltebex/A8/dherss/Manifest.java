/*
 * Exposes one custom push-message permission name as a string constant.
 */
package com.soltebex.A8.dherss;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.a8.bone.user.permission.JPUSH_MESSAGE";
  }
}
