package app.reader

import com.example.accessiblereader.MainActivity

/**
 * Runs when one of MainActivity's update message dialogs is dismissed (kind names the dialog): the
 * start that waited for the update goes on, so a first run still reaches onboarding.
 */
class MainActivityAction(val activity: MainActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.resumeDeferredStart()
    }
}
