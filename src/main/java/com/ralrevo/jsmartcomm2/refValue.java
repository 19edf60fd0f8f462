/*
 * Generic mutable holder whose public value field a callee can replace.
 */
package com.ralrevo.jsmartcomm2;

public class refValue<T>
{
	public T value;
	public refValue(T t) { value = t; }
}
