package y7;

/** kotlin-reflect JvmProtoBuf constant kinds (TRUE, FALSE, NULL). */
public enum v_2 implements e8.t_2 {
    TRUE, FALSE, NULL
}
