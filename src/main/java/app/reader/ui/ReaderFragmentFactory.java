/*
 * Creates fragments by class name through reflection, calling the class's public no-argument
 * constructor. Classes are loaded with the class loader of the host callback's context. Each
 * reflective failure is reported as a Fragment.InstantiationException whose message names the
 * class and the reason.
 */
package app.reader.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.lang.reflect.InvocationTargetException;

public final class ReaderFragmentFactory extends FragmentFactory {
    /**
     * Supplies the callback whose context provides the class loader for every instantiation.
     */
    public final HostFragmentManager host;

    public ReaderFragmentFactory(HostFragmentManager host) {
        this.host = host;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        // The classLoader argument is ignored; the host context's loader is used instead.
        FragmentHostCallback hostCallback = host.callback;
        Context context = hostCallback.context;
        try {
            // getConstructor finds only a public no-argument constructor; a missing or non-public
            // one raises NoSuchMethodException.
            return FragmentFactory.loadFragmentClass(context.getClassLoader(), className).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (IllegalAccessException e) {
            // Every reflective failure is rethrown as Fragment.InstantiationException naming the class and keeping the
            // original exception as its cause.
            throw new Fragment.InstantiationException(
                    android.support.v4.media.e_2.k("Unable to instantiate fragment ", className, ": make sure class name exists, is public, and has an empty constructor that is public"),
                    e);
        } catch (InstantiationException e) {
            throw new Fragment.InstantiationException(
                    android.support.v4.media.e_2.k("Unable to instantiate fragment ", className, ": make sure class name exists, is public, and has an empty constructor that is public"),
                    e);
        } catch (NoSuchMethodException e) {
            // Raised when the class has no public no-argument constructor.
            throw new Fragment.InstantiationException(
                    android.support.v4.media.e_2.k("Unable to instantiate fragment ", className, ": could not find Fragment constructor"),
                    e);
        } catch (InvocationTargetException e) {
            // The fragment's constructor itself threw; the wrapped exception holds that error as
            // its cause.
            throw new Fragment.InstantiationException(
                    android.support.v4.media.e_2.k("Unable to instantiate fragment ", className, ": calling Fragment constructor caused an exception"),
                    e);
        }
    }
}
