/*
 * Builds one Item from a list of items.
 */
package app.net;

import java.util.List;

import app.model.Item;

public interface ItemBuilder
{
    Item build(List items);
}
