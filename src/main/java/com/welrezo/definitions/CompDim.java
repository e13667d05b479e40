/*
 * Public holder for two ints, a seven-element int array and a boolean flag.
 */
package com.welrezo.definitions;

public class CompDim {
	public CompDim(){
	}
	public int cx,cy;
	public int[] cw = new int[7];
	public boolean cset;

}
