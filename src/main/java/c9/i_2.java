package c9;

/** A collector of results (library not identified): add keeps each element. */
public class i_2 extends java.util.ArrayList {
}
