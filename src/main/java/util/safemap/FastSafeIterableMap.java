/*
 * Adds a HashMap from key to list node, so findEntry is a hash lookup instead of a walk along the
 * linked list. putIfAbsent and remove keep that index in step with the list.
 */
package util.safemap;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {

    public final HashMap entries = new HashMap();

    @Override
    public final Node findEntry(Object key) {
        return (Node) this.entries.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        // Runs after super.remove because the superclass finds the node through the overridden
        // findEntry; dropping the index entry first would make the unlink find nothing.
        this.entries.remove(key);
        return removed;
    }

    /**
     * Returns the existing value unchanged when the key is present; otherwise appends a new tail
     * node, indexes it and returns null.
     */
    public final Object putIfAbsent(Object key, Object value) {
        Node entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        // Append a new node at the tail and index it by key.
        Node newEntry = new Node(key, value);
        this.size++;
        Node last = this.tail;
        if (last == null) {
            this.head = newEntry;
        } else {
            last.next = newEntry;
            newEntry.prev = last;
        }
        this.tail = newEntry;
        this.entries.put(key, newEntry);
        return null;
    }
}
