/*
 * Serializable wrapper for a cached value, so a stored null differs from a missing entry on read.
 */
package app.cache.api;

import java.io.Serializable;

public class Box<T> implements Serializable{
	private static final long serialVersionUID = 1L;

	private T value;

	public Box(T value){
		this.value = value;
	}

	public T getValue() {
		return value;
	}

}
