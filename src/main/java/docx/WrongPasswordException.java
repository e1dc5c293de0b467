/*
 * Thrown by parseEncrypted when decryptor.b rejects the given password.
 */
package docx;

import java.io.IOException;

public final class WrongPasswordException extends IOException {
}
