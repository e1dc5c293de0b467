package w3;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** Material's NavigationBarView.OnItemSelectedListener under its R8 name (a = onNavigationItemSelected). */
public interface i_2 extends NavigationBarView.OnItemSelectedListener {

    void a(Object item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        a(item);
        return true;
    }
}
