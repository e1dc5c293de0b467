package x7;

/**
 * The argument visitors of ReadKotlinClassHeaderAnnotationVisitor (kind 0: kotlin.Metadata, 1: the old
 * IR annotation, 2: an old header annotation): reads the annotation's values into the visitor.
 */
public final class e_2 {
    public final g_2 visitor;
    public final int kind;

    public e_2(g_2 visitor, int kind, int unused) {
        this.visitor = visitor;
        this.kind = kind;
    }

    /** One annotation argument, by name. */
    public void visit(String name, Object value) {
        if (kind != 0 || value == null) {
            return;
        }
        switch (name) {
            case "k": visitor.g = kindOf((Integer) value); break;
            case "mv": visitor.a = (int[]) value; break;
            case "d1": visitor.d = (String[]) value; break;
            case "d2": visitor.h = (String[]) value; break;
            case "xs": visitor.e = (String[]) value; break;
            case "xi": visitor.c = (Integer) value; break;
            case "pn": visitor.b = (String) value; break;
            default: break;
        }
    }

    private static a_2 kindOf(int id) {
        switch (id) {
            case 1: return a_2.CLASS;
            case 2: return a_2.FILE_FACADE;
            case 3: return a_2.SYNTHETIC_CLASS;
            case 4: return a_2.MULTIFILE_CLASS;
            case 5: return a_2.MULTIFILE_CLASS_PART;
            default: return a_2.UNKNOWN;
        }
    }
}
