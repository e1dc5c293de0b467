package org.readium.r2.navigator.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import reader.config.EpubNavigatorFragment

/** Stands in for Readium's SingleFragmentFactory: builds the navigator fragment with [factory]. */
class SingleFragmentFactory(private val factory: Function0<*>) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == EpubNavigatorFragment::class.java.name) factory() as Fragment else super.instantiate(classLoader, className)
}
