/*
 * Collects strings in insertion order. getItems returns the same live list, so later addItem calls
 * still show in it.
 */
package me.roro;

import java.util.ArrayList;
import java.util.List;

public class StringListBuilder {

    List<String> items;

    public StringListBuilder () {
        items = new ArrayList<>();
    }

    public StringListBuilder addItem (String item) {
        items.add(item);
        return this;
    }

    public List<String> getItems () {
        return items;
    }
}
