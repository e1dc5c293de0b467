/*
 * Final checked exception with only the implicit no-argument constructor, so it carries no
 * message.
 */
package app.reader;

public final class DocumentReadException extends Exception {
}
