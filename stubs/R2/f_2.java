package R2;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for Play services' dynamic modules under their R8 name: c loads a module, which fails
 * here because Play services is not part of this build; a is the module's context and b
 * instantiates a class of it.
 */
public final class f_2 {
    public static final Object b = new Object();
    public final Context a;

    private f_2(Context context) {
        this.a = context;
    }

    public static f_2 c(Context context, Object versionPolicy, String moduleId) throws b_2 {
        throw new b_2("No module " + moduleId + ": Play services is not available");
    }

    public IBinder b(String className) throws b_2 {
        throw new b_2("No class " + className + " in the module");
    }
}
