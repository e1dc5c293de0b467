package f7;

import java.util.List;

/** kotlin-reflect NotFoundClasses.ClassRequest: the id of a class that could not be found and its type-parameter counts. */
public final class d0_2 {
    public final d8.b_2 a;
    public final List<Integer> b;

    public d0_2(d8.b_2 classId, List<Integer> typeParametersCount) {
        this.a = classId;
        this.b = typeParametersCount;
    }
}
