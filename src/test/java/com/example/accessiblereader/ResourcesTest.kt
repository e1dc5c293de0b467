/*
 * Checks string resources through the Robolectric application. The page counter must fill in both
 * its arguments and the recent-limits array must keep seven entries. Under the uk qualifier the
 * same string must be translated yet still carry both numbers.
 */
package com.example.accessiblereader

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun formatArgumentsAndLimitsArray() {
        assertEquals("Page 2 of 7", context.getString(R.string.page_x_of_y, 2, 7))
        assertEquals(7, context.resources.getStringArray(R.array.recent_limits).size)
    }

    @Test
    @Config(qualifiers = "uk")
    fun ukrainianStringsKeepTheirArguments() {
        val text = context.getString(R.string.page_x_of_y, 2, 7)
        // The inequality with the English text fails the test if uk falls back to the default
        // strings.
        assert(text.contains("2") && text.contains("7") && text != "Page 2 of 7") { text }
    }
}
