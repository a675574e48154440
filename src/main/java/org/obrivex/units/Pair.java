/*
 * Holds two public, mutable values and gives them value equality, a combined hash and a "<first,
 * second>" text, so a pair can key a hash-based collection.
 */
package org.obrivex.units;

public class Pair<E,V> {
    public E first;
    public V second;

    public Pair(E firstValue, V secondValue) {
        first = firstValue;
        second = secondValue;
    }

    /**
     * XOR of both hashes; a null slot throws NullPointerException, and swapped values such as <a,
     * b> and <b, a> hash alike.
     */
    public int hashCode() {
        return first.hashCode() ^ second.hashCode();
    }

    /**
     * Null slots match only null slots, and the type arguments are never compared.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair)other;
        if (first == null && pair.first != null) {
            return false;
        }
        if (second == null && pair.second != null) {
            return false;
        }
        if (first != null && !first.equals(pair.first)) {
            return false;
        }
        if (second != null && !second.equals(pair.second)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder fin = new StringBuilder();
        fin.append("<");
        fin.append(first);
        fin.append(", ");
        fin.append(second);
        fin.append(">");
        return fin.toString();
    }
}
