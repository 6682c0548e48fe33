package app.compat;

public abstract class SdkVersion {

    /** The platform SDK level read by reflection, or null when it is unavailable or not positive. */
    public static final Integer sdkInt;

    static {
        Integer version = null;
        try {
            // Looking the class up by name lets this load off Android, where Build$VERSION is
            // absent.
            Class versionType = Class.forName("android.os.Build$VERSION");
            Object parsedField = versionType.getField("SDK_INT").get(null);
            if (parsedField instanceof Integer) version = (Integer) parsedField;
        } catch (Throwable unused) {}
        if (version == null || version <= 0) version = null;
        sdkInt = version;
    }
}
