package navigation

/** Stands in for Readium's org.readium.r2.navigator.Navigator: moves the reading view to a locator. */
interface ReaderNavigator {
    fun goTo(locator: rf.v_2): Boolean
}
