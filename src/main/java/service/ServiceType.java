package service;

/** The class of a Readium publication service (Kotlin's KClass; getName = simpleName). */
public final class ServiceType {
    public final Class<?> type;

    public ServiceType(Class<?> type) {
        this.type = type;
    }

    public String getName() {
        return type.getSimpleName();
    }
}
