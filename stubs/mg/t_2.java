package mg;

/** Stands in for Readium's Resource/Readable (org.readium.r2.shared.util.data). */
public interface t_2 {
}
