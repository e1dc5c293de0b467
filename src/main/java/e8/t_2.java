package e8;

/** kotlin-reflect protobuf Internal.EnumLite. */
public interface t_2 {
}
