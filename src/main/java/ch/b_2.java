package ch;

/** The logger type of Ktor's HttpTimeout plugin (org.slf4j.Logger). */
public interface b_2 extends org.slf4j.Logger {
}
