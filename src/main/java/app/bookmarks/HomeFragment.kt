/*
 * Shows the home screen's single open-file button and passes documents chosen in the system
 * document picker to openDocument. The view is inflated by hand and wrapped in a
 * FragmentHomeBinding that exists only between onCreateView and onDestroyView. The button's click
 * listener is a SettingsClickListener built with this fragment and 1. filePicker is registered at
 * construction, because the Activity Result API requires registration before the fragment is
 * created.
 */
package app.bookmarks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.reader.SettingsClickListener
import com.example.accessiblereader.R
import com.example.accessiblereader.databinding.FragmentHomeBinding

class HomeFragment
    : Fragment() {
    private var binding: FragmentHomeBinding? = null

    @JvmField val filePicker = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri == null) return@registerForActivityResult

        // Persisting the read grant keeps access to the URI across process restarts.
        requireContext().contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        openDocument(requireActivity(), uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_home,
            container,
            false
        )
        // If the layout has no btnOpenFile, this fails at once and reports the missing resource
        // name.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btnOpenFile)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.btnOpenFile)
            )
        binding = FragmentHomeBinding(
            view as LinearLayout,
            button
        )
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.btnOpenFile.setOnClickListener(SettingsClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding on to the destroyed view.
        binding = null
    }
}
