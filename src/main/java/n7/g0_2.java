package n7;

import java.util.Map;

/** kotlin-reflect's nullability annotation settings (b: the settings by package name). */
public class g0_2 {
    public Map b;
}
