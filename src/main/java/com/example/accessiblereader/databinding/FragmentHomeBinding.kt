package com.example.accessiblereader.databinding

import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of R.layout.fragment_home: its LinearLayout root and the open-file button. */
class FragmentHomeBinding(private val rootView: LinearLayout, @JvmField val btnOpenFile: Button) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
