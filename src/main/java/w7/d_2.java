package w7;

import java.util.ArrayList;
import java.util.HashMap;

/** kotlin-reflect's member visitor of a binary class: a the loader, b the field annotations; a(name, desc) visits a method. */
public class d_2 {
    public final f_2 a;
    public final HashMap b;
    public final HashMap c;

    public d_2(f_2 loader, HashMap memberAnnotations, HashMap propertyConstants) {
        this.a = loader;
        this.b = memberAnnotations;
        this.c = propertyConstants;
    }

    public b_2 a(d8.f_2 name, String desc) {
        return new b_2(this, new ArrayList());
    }
}
