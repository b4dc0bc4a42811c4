package ng.jalmefen.fsas;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
