package r9;

/** A kotlinx-datetime format value read through a getterNotNull reference. */
public interface a_2 {
}
