package files;

/** Stands in for Readium's Container (org.readium.r2.shared.util.data). */
public interface FileSource {
}
