package docx;

import java.io.IOException;

/** Thrown for an encrypted DOCX opened without a password. */
public final class PasswordRequiredException extends IOException {
}
