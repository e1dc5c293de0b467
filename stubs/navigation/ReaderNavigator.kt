package navigation

import org.readium.r2.shared.publication.Locator

/** Stands in for Readium's org.readium.r2.navigator.Navigator: moves the reading view to a locator. */
interface ReaderNavigator {
    fun goTo(locator: Locator): Boolean
}
