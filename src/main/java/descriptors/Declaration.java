package descriptors;

/** kotlin-reflect ClassifierDescriptor (f7.i_2) under the name routing.ContextMatcher gives it. */
public interface Declaration extends f7.i_2 {
}
