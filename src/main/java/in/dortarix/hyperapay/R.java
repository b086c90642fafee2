package in.dortarix.hyperapay;

public final class R {

  private R() {
  }

  public static final class string  {
    public static int hyper_apay_build_version = 2131953548;
    public static int hyper_apay_version = 2131953549;

    private string() {
    }
  }
}
