package app.bookmarks

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.example.accessiblereader.ReaderActivity

/**
 * Opens a picked document in the reader. ReaderActivity reads PDF, DOCX and text itself and hands
 * EPUBs on to the EPUB reader.
 */
fun openDocument(activity: FragmentActivity, uri: Uri) {
    activity.startActivity(Intent(activity, ReaderActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        data = uri
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    })
}
