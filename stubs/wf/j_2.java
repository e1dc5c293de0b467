package wf;

/** Stands in for Readium's LocatorService (org.readium.r2.shared.publication.services). */
public interface j_2 extends rf.c0_2 {
}
