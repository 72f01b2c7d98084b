/*
 * Stores key/value nodes in a doubly linked list bounded by head and tail, and records each
 * iterator it hands out as a key of a WeakHashMap. Before a node is unlinked, every recorded
 * iterator still held is told through supportRemove. Lookup walks from head comparing keys with
 * equals. equals, hashCode and toString each walk the entries through iterator(), so each of them
 * also records a new iterator.
 */
package util.safemap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {

    public Node head;

    public int size;

    public Node tail;

    /**
     * Weak keys let an iterator drop out of this map once nothing else holds it; only the key set
     * is read, by remove.
     */
    public final WeakHashMap iterators;

    public SafeIterableMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    public Node findEntry(Object key) {
        Node currentNode = this.head;
        // Returns null when no node's key equals the argument, including on an empty map.
        while (currentNode != null && !currentNode.key.equals(key)) {
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    public Object remove(Object key) {
        Node toRemove = findEntry(key);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Iterators are told before the links are changed, while the removed node still has its
        // next and prev; lines below set both to null.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove iter : (Set<SupportRemove>) this.iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }
        // Removing the only node sets head and tail both to null; removing the head moves head to
        // its successor.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            this.head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            this.tail = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // A size mismatch returns false without walking either list.
        if (this.size != map.size) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry next1 = (Map.Entry) iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Equal only if both walks end together, so a longer list is never equal to its prefix.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // Summing entry hashes gives the same result for entries in any order.
            result += ((Map.Entry) iterator.next()).hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        SafeIterator iterator = new SafeIterator(this.head, this.tail, 0);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (true) {
            Iterator it = iterator;
            if (!it.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) it.next()).toString());
            // The separator goes only between entries, so two entries give "[", the first, ", ",
            // the second, "]".
            if (it.hasNext()) {
                builder.append(", ");
            }
            iterator = it;
        }
    }
}
