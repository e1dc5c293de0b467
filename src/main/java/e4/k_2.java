package e4;

/** Material's DropdownMenuEndIconDelegate under its R8 name: u toggles the dropdown. */
public class k_2 {

    public void u() {
    }
}
