package top.valtenix.x1001;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "top.valtenix.x1001";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "38414445374145";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
}
