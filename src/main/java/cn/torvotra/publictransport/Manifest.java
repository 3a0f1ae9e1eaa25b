/*
 * Holds permission names as string constants, each built on the application package, so code can
 * use a constant instead of retyping the full name.
 */
package cn.torvotra.publictransport;

public final class Manifest {
  /**
   * Groups the push and messaging permission names.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "cn.torvotra.publictransport.permission.C2D_MESSAGE";

    public static final String MESSAGE = "cn.torvotra.publictransport.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "cn.torvotra.publictransport.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "cn.torvotra.publictransport.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "cn.torvotra.publictransport.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "cn.torvotra.publictransport.permission.PUSH_WRITE_PROVIDER";
  }
}
