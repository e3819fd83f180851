package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's framework (stark.common, not served): object creation helpers. */
public class ObjectUtil {

    /** Creates a fragment of the given class through its public no-argument constructor. */
    public static <T extends Fragment> T createFragment(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
    }
}
