package y7;

/** kotlin-reflect ProtoBuf.EnumEntry. */
public final class t_2 {
}
