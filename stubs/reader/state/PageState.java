package reader.state;

/** Stands in for the Readium Locator a pager adapter hands to a page fragment after a restore. */
public class PageState {
}
