/*
 * Stores each key with a HashSet of values, treating every pair as an edge; adding a pair twice
 * keeps one copy, absorb copies another mapping's edges in one by one, and lookups return
 * membership, the whole set or one arbitrary value.
 */
package org.obrivex.datastructures;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Mapping, for nodes of type E
 * 
 */
public class GeneralMapping<E, V> {
	
	public HashMap<E, HashSet<V>> contMap;
	
	public GeneralMapping() {
		contMap = new HashMap<E, HashSet<V>>();
	}
	
	public void addEdge(E key, V value) {
		if (!contMap.containsKey(key)) {
			contMap.put(key, new HashSet<V>());
		}
		contMap.get(key).add(value);
	}
	
	public boolean containsEdge(E key, V value) {
		if (!contMap.containsKey(key)) {
			return false;
		} else {
			return contMap.get(key).contains(value);
		}
	}
	
	/**
	 * Returns null for a key never added; otherwise it returns the stored set itself, so changing
	 * it changes the mapping.
	 */
	public HashSet<V> adjacencySet(E key) {
		return contMap.get(key);
	}
	
	public void absorb(GeneralMapping<E, V> absorbed) {
		for (E e: absorbed.contMap.keySet()) {
			for (V v: absorbed.contMap.get(e)) {
				this.addEdge(e, v);
			}
		}
	}
	
	public V greedyMappedElement(E from) {
		if (!contMap.containsKey(from)) {
			return null;
		} else {
			return contMap.get(from).iterator().next();
		}
	}

}
