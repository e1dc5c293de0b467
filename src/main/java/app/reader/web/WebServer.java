package app.reader.web;

import java.util.Map;
import java.util.function.Supplier;

import kotlin.coroutines.CoroutineContext;

/** Ktor's OkHttpEngine as its cleanup job reads it: its context, request executors and closeable client. */
public abstract class WebServer {
    public CoroutineContext context;
    public Map<Object, Executor> executors;
    public kotlin.Lazy<?> closeable;

    /** A dispatcher's task and the pool it runs on. */
    public static class Executor {
        public Task task;
        public Supplier<?> executorSupplier;
    }

    /** A task that can be stopped. */
    public interface Task {
        void stop();
    }
}
