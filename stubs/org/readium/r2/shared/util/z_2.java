package org.readium.r2.shared.util;

/** Stands in for Readium's Url (org.readium.r2.shared.util) under the name a service filter casts to. */
public abstract class z_2 extends AbstractUri {
}
