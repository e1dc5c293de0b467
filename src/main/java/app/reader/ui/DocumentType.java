package app.reader.ui;

import androidx.fragment.app.FragmentFactory;

/** androidx.fragment's FragmentFactory. */
public class DocumentType extends FragmentFactory {
    public static Class loadClass(ClassLoader classLoader, String className) {
        return FragmentFactory.loadFragmentClass(classLoader, className);
    }
}
