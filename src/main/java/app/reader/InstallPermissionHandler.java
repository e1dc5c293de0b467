/*
 * One callback class serves three jobs for MainActivity, chosen by the action code. Code 0
 * switches the page shown in nav_host_fragment from a navigation item, and code 1 reacts to the
 * return from the install-permission screen. Any other code deletes the update file and resumes
 * the deferred start. The object passed to a is cast per action, to MenuItem for 0 and to the
 * result type otherwise, so each instance must be registered where that type is delivered.
 */
package app.reader;

import android.os.Build;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.bookmarks.BookmarksFragment;
import app.bookmarks.HomeFragment;
import app.bookmarks.RecentFragment;

import com.example.accessiblereader.MainActivity;

import com.example.accessiblereader.R;

/**
 * Handles activity results around installing an update. Action 1 follows the install-permission
 * screen; action 0 is a bottom-navigation tab; 2 clears the update file and resumes the deferred start.
 */
public final class InstallPermissionHandler implements w3.i_2, d.b_2 {
    public final int action;
    public final MainActivity activity;

    public InstallPermissionHandler(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        switch (this.action) {
            case 0: {
                // A bottom-navigation tab: its page replaces the one shown in nav_host_fragment.
                MenuItem item = (MenuItem) obj;
                MainActivity this$0 = this.activity;
                i6.f_2.f(this$0, "this$0");
                i6.f_2.f(item, "item");
                int id = item.getItemId();
                // Any item other than recent or bookmarks, including an unknown id, falls back to
                // the home page; a new fragment instance is created on every selection.
                Fragment page = id == R.id.nav_recent ? new RecentFragment()
                        : id == R.id.nav_bookmarks ? new BookmarksFragment() : new HomeFragment();
                this$0.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, page, null).commit();
                return;
            }
            case 1: {
                d.a_2 activityResult = (d.a_2) obj;
                MainActivity this$0 = this.activity;
                i6.f_2.f(this$0, "this$0");
                i6.f_2.f(activityResult, "it");
                // Below API 26 there is no per-app install permission to check, so the installer
                // is launched directly; from 26 on it launches only if the user granted the
                // permission.
                if (Build.VERSION.SDK_INT < 26 || this$0.getPackageManager().canRequestPackageInstalls()) {
                    this$0.launchInstaller();
                    return;
                } else {
                    // On refusal the update file is cleared, then a message dialog is shown with
                    // MainActivityAction code 4 as what follows it.
                    this$0.clearUpdateFile(true);
                    String string = this$0.getString(R.string.install_permission_denied);
                    i6.f_2.e(string, "getString(...)");
                    this$0.showMessageDialog(string, new MainActivityAction(this$0, 4));
                    return;
                }
            }
            default: {
                d.a_2 activityResult = (d.a_2) obj;
                MainActivity this$02 = this.activity;
                i6.f_2.f(this$02, "this$0");
                // The result's contents are not read; only its arrival triggers the cleanup and
                // resume.
                i6.f_2.f(activityResult, "it");
                this$02.clearUpdateFile(true);
                this$02.resumeDeferredStart();
                return;
            }
        }
    }
}
