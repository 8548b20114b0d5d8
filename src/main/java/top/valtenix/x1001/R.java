package top.valtenix.x1001;

public final class R {
  private R() {
    // This class is non-instantiable.
  }

  public static final class drawable {
    private drawable() {
      // This class is non-instantiable.
    }

    public static int icon = 2131165371;
  }

  public static final class string {
    private string() {
      // This class is non-instantiable.
    }

    public static int app_name = 2131689500;

    public static int dcloud_privacy_prompt_message = 2131689730;


    public static int dcloud_privacy_prompt_title = 2131689731;
  }

  public static final class style {
    private style() {
      // This class is non-instantiable.
    }

    public static int DCloudActivityTheme = 2131755172;

    public static int DCloudTranslucentTheme = 2131755175;
  }
}
