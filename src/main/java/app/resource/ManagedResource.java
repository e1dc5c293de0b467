package app.resource;

import rf.c0_2;

/**
 * Resource that can be closed.
 */
public interface ManagedResource extends c0_2 {

}
