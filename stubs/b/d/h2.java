/*
 * Stand-in for the push-notification SDK's set-up, which no package registry here serves, under the
 * obfuscated names that AppClass uses. No push service is behind it: the builder keeps the settings
 * it is given, and d() records the finished set-up.
 */
package b.d;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class h2 {
    /** The set-up that d() finished last, or null. */
    public static f setUp;

    public static f G(Context context) {
        return new f(context);
    }

    public static class f {
        public final Context context;
        public final Map<String, Object> settings = new LinkedHashMap<>();

        public f(Context context) {
            this.context = context;
        }

        public f a(boolean value) {
            settings.put("a", value);
            return this;
        }

        public f b(boolean value) {
            settings.put("b", value);
            return this;
        }

        public f c(int value) {
            settings.put("c", value);
            return this;
        }

        public f e(boolean value) {
            settings.put("e", value);
            return this;
        }

        public void d() {
            setUp = this;
        }
    }
}
