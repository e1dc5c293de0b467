package e8;

/** kotlin-reflect protobuf Internal.EnumLiteMap (c = findValueByNumber). */
public interface u_2 {
    t_2 c(int number);
}
