package rf;

/** Stands in for Readium's Publication.Service (org.readium.r2.shared.publication): a closeable service. */
public interface c0_2 {
    void close();
}
