/*
 * Header kinds; e_2 turns ids it does not recognise into UNKNOWN.
 */
package x7;

/** kotlin-reflect KotlinClassHeader.Kind. */
public enum a_2 {
    CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART, UNKNOWN
}
