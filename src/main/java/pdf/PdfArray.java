package pdf;

import java.util.ArrayList;

/** fontbox's CFFParser.DictData.Entry: the operands of one DICT entry. */
public final class PdfArray {
    public final ArrayList values = new ArrayList();

    public Number getNumber(int index) {
        return (Number) values.get(index);
    }
}
