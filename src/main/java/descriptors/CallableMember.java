package descriptors;

/** kotlin-reflect CallableDescriptor (f7.b_2) under the name routing.ContextMatcher gives it. */
public interface CallableMember extends f7.b_2 {
}
