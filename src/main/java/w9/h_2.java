package w9;

/** kotlinx.serialization's @Serializable (with = the serializer class). */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface h_2 {
    Class<?> with();
}
