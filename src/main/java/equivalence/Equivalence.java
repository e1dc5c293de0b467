package equivalence;

import descriptors.TypeParameter;
import kotlin.jvm.functions.Function2;

/** kotlin-reflect DescriptorEquivalenceForOverrides: typeParametersEquivalent = areTypeParametersEquivalent. */
public final class Equivalence {
    public static final Equivalence INSTANCE = new Equivalence();

    /**
     * Two type parameters match when they are one, or when they stand at the same index of two
     * declarations that equivalentCallables holds equivalent.
     */
    public final boolean typeParametersEquivalent(TypeParameter a, TypeParameter b, boolean allowCopiesFromTheSameDeclaration, Function2<Object, Object, Object> equivalentCallables) {
        if (a.equals(b)) {
            return true;
        }
        f7.l_2 aOwner = a.getContainingDeclaration();
        f7.l_2 bOwner = b.getContainingDeclaration();
        if (aOwner.equals(bOwner)) {
            return false;
        }
        return (Boolean) equivalentCallables.invoke(aOwner, bOwner) && a.getIndex() == b.getIndex();
    }
}
