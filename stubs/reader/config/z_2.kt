package reader.config

import androidx.fragment.app.Fragment
import navigation.ReaderNavigator

/** Stands in for Readium's EpubNavigatorFragment (skeleton; the engine fills it). */
open class z_2 : Fragment(), ReaderNavigator {
    fun go(link: rf.p_2, animated: Boolean): Boolean = false
    override fun goTo(locator: rf.v_2): Boolean = false
    suspend fun evaluateJavascript(script: String): String? = null
}
