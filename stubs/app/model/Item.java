package app.model;

/** Stands in for what an ItemBuilder builds (unidentified). */
public interface Item {
}
