package l7;

import java.lang.reflect.Member;
import java.util.List;

/** kotlin-reflect ReflectJavaMember under its R8 name: c the Java member, d its name, h its value parameters. */
public abstract class z_2 {
    public abstract Member c();

    public abstract d8.f_2 d();

    public abstract List h();
}
