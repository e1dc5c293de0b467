package core;

/** Stands in for Readium's Publication.Service (org.readium.r2.shared.publication). */
public interface ComponentBase extends rf.c0_2 {
}
