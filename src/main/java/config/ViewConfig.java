package config;

import action.SuspendAction;

/** The Readium service factory passed second to the services builder. */
public interface ViewConfig extends SuspendAction {
}
