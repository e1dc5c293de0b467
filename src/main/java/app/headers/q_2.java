package app.headers;

import java.util.List;

/** okhttp3.Headers (d = name, g = value, i = values). */
public final class q_2 {
    public final okhttp3.Headers headers;

    public q_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String d(int index) {
        return headers.name(index);
    }

    public String g(int index) {
        return headers.value(index);
    }

    public List<String> i(String name) {
        return headers.values(name);
    }
}
