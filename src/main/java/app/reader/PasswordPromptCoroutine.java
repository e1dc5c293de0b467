/*
 * Coroutine that puts a password prompt into the view model's UI state for one document. It first
 * drops itself if its requestId no longer matches reader.generation. It then picks a PDF or DOCX
 * message and swaps in a state copy holding that message and a PasswordRequest with the uri, page,
 * fromLink flag and file type.
 */
package app.reader;

import android.net.Uri;

import com.example.accessiblereader.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PasswordPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Generation number of the load that scheduled this prompt; only a value equal to
     * reader.generation lets the prompt reach uiState.
     */
    public final long requestId;
    public final DocumentViewModel reader;
    public final DocumentType fileType;
    public final Uri uri;
    public final int page;
    public final boolean fromLink;

    public PasswordPromptCoroutine(int page, long requestId, Uri uri, DocumentType fileType, DocumentViewModel reader, Continuation continuation, boolean fromLink) {
        super(2, continuation);
        this.requestId = requestId;
        this.reader = reader;
        this.fileType = fileType;
        this.uri = uri;
        this.page = page;
        this.fromLink = fromLink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordPromptCoroutine(page, requestId, uri, fileType, reader, continuation, fromLink);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordPromptCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.ktor.utils.io.internal.q_2.G0(obj);
        int message;
        Object value;
        // Ignore results of a load request that has been superseded.
        if (requestId != reader.generation) {
            return kotlin.Unit.INSTANCE;
        }
        // Every type other than PDF gets the DOCX message.
        if (fileType == DocumentType.PDF) {
            message = R.string.pdf_password_required;
        }
        else {
            message = R.string.docx_password_required;
        }
        kotlinx.coroutines.flow.MutableStateFlow uiState = reader.uiState;
        // Retries with a freshly read value until uiState.compareAndSet accepts the copy; scratchCount rises
        // on every attempt, so each PasswordRequest carries a new number.
        do {
            // Re-read on each pass so the copy is built from the latest state; a write by someone
            // else between getValue and compareAndSet makes the swap fail and the loop repeat.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, ReaderUiState.copy((ReaderUiState) value, w6.e0_2.e0(reader.getAppContext().getString(message)), 0, 0, false, false, false, false, false, null, false, null, null, false, false, false, false, false, null, false, null, new PasswordRequest(uri, page, fromLink, fileType, ++reader.scratchCount), 1007550)));
        return kotlin.Unit.INSTANCE;
    }
}
