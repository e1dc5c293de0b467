package v7;

import java.util.ArrayList;
import java.util.List;

/** kotlin-reflect's builder of a function's enhanced signature: b adds a parameter type with its qualifiers. */
public class o_2 {
    public final List parameters = new ArrayList();

    public void b(String type, c_2... qualifiers) {
        parameters.add(type);
    }
}
