package f7;

import java.util.List;

/** kotlin-reflect CallableDescriptor under its R8 name: A0 its value parameters. */
public interface b_2 extends l_2 {
    List A0();
}
