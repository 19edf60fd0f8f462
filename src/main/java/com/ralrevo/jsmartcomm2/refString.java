/*
 * Mutable String holder that lets a callee hand a string back through value.
 */
package com.ralrevo.jsmartcomm2;

public class refString
{
	public String value;
	public refString(String s) { value = s; }
}
