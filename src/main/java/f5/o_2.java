package f5;

import java.util.ArrayList;
import java.util.List;

/** Ktor HttpCallValidator.Config under its R8 name: a the response validators, c expectSuccess. */
public class o_2 {
    public final List a = new ArrayList();
    public boolean c;
}
