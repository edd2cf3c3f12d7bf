/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class loads, so the class also loads
 * off Android.
 */
package platform;

/**
 * The Android SDK level the code runs on, or null where it is not Android.
 */
public final class SdkVersion {
    public static final Integer current = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
