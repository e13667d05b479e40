/*
 * Three display flags named for EUCD, T5 and MultiCAN, all false until set.
 */
package com.welrezo.definitions;

public class _ParameterGroups {
	public boolean displayEUCD;
	public boolean displayT5;
	public boolean displayMultiCAN;

	public _ParameterGroups() {}

}
