package u7;

/** kotlin-reflect JavaClassifierType under its R8 name. */
public interface i_2 {
}
