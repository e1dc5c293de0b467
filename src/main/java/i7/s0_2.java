/*
 * Property descriptor whose name is a public mutable field.
 */
package i7;

/** kotlin-reflect PropertyDescriptorImpl. */
public class s0_2 implements p_2 {
    /**
     * Stays null until assigned, and getName returns it as it is.
     */
    public d8.f_2 name;

    @Override
    public d8.f_2 getName() {
        return name;
    }
}
