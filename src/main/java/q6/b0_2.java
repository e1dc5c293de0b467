package q6;

/** kotlin.jvm.internal.TypeReference under its R8 name: d = asString(convertPrimitiveToWrapper). */
public class b0_2 implements w6.u_2 {

    public String d(boolean convertPrimitiveToWrapper) {
        return toString();
    }
}
