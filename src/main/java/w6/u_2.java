package w6;

/** kotlin.reflect.KType under its R8 name. */
public interface u_2 {
}
