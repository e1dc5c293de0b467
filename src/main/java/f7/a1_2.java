package f7;

/** kotlin-reflect TypeParameterDescriptor (c0 = its declaration, whose n tells if it is reified). */
public interface a1_2 extends i_2 {
    Declaration c0();

    /** The part of the descriptor read here (n = isReified). */
    final class Declaration {
        public final boolean n;

        public Declaration(boolean reified) {
            this.n = reified;
        }
    }
}
