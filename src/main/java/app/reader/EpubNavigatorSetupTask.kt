/*
 * Prepares the EPUB reader screen. On the IO dispatcher it copies the book to a cache file, opens
 * it and gathers its page locations. On the calling context it builds the contents list and the
 * restored start locator, installs a navigator fragment through a fragment factory, marks the
 * activity ready and starts collecting page indexes. Any exception shows a failure toast and
 * closes the activity, unless the activity is already finishing or destroyed.
 */
package app.reader

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.accessiblereader.EpubReaderActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.Spread
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.util.SingleFragmentFactory

class EpubNavigatorSetupTask(private val activity: EpubReaderActivity) {
    suspend operator fun invoke() {
        try {
            val file = withContext(Dispatchers.IO, EpubCacheCopier(activity, null) as suspend CoroutineScope.() -> File)
            val epub = withContext(Dispatchers.IO) { EpubLoadTask(activity, file).invoke() }
            activity.pageLocations = withContext(Dispatchers.IO) { FlowAwaiter(epub) }
            activity.contents = EpubReaderActivity.flatten(0, epub.manifest.tableOfContents)
            val initialLocator = EpubReaderActivity.restoreLocator(activity)
            
            val defaults = reader.config.EpubDefaults(ColumnCount.ONE, false, Spread.NEVER, 0)
            val factoryConfiguration = reader.config.EpubNavigatorFactoryConfiguration(defaults)
            val epubNavigatorFactory = EpubNavigatorFactory(epub, factoryConfiguration)
            val fragmentProvider = reader.config.EpubNavigatorFragmentProvider(epubNavigatorFactory, initialLocator, null, reader.config.EpubPreferences(), activity, activity, reader.config.EpubNavigatorConfiguration())
            
            val navigatorFactory = SingleFragmentFactory(fragmentProvider)
            val fragmentManager = activity.supportFragmentManager
            // This factory must be set before the transaction below. replace is given only a
            // fragment class, so the manager instantiates the fragment through this factory, whose
            // provider holds the publication and the start locator.
            fragmentManager.fragmentFactory = navigatorFactory

            val transaction = fragmentManager.beginTransaction()
            val containerId = activity.container.id
            val args = Bundle()
            transaction.replace(containerId, reader.config.EpubNavigatorFragment::class.java, args, "epub_navigator")
            transaction.commit()
            // Runs the commit immediately, so the fragment can be found by its tag on the next
            // line; a plain commit alone is asynchronous.
            fragmentManager.executePendingTransactions()
            
            activity.navigatorFragment = fragmentManager.findFragmentByTag("epub_navigator") as? reader.config.EpubNavigatorFragment
            EpubReaderActivity.hideWebViewsFromAccessibility(activity.container)
            activity.restartLoading()
            // Set only after the fragment is attached; the options menu is then rebuilt.
            activity.navigatorReady = true
            activity.container.contentDescription = null
            activity.invalidateOptionsMenu()
            
            val navigator = activity.navigatorFragment
            if (navigator != null) {
                val flow = navigator.pageIndex
                if (flow != null) {
                    // Collection runs in the activity's lifecycle scope, so it ends with the
                    // activity and does not hold up the return of this setup.
                    activity.lifecycleScope.launch { FlowCollectorTask(flow, activity) }
                }
            }
        } catch (e: Exception) {
            val message = activity.getString(R.string.epub_open_failed)
            // Skips the toast and finish when the activity is already going away.
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }
}
