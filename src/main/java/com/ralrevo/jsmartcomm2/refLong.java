/*
 * Mutable long holder that lets a callee hand a long back through value.
 */
package com.ralrevo.jsmartcomm2;

public class refLong {
	public long value;
	public refLong(long i) { value = i; }
}
