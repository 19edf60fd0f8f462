/*
 * Mutable int holder that lets a callee hand an int back through value.
 */
package com.ralrevo.jsmartcomm2;

public class refInt {
	public int value;
	public refInt(int i) { value = i; }
}
