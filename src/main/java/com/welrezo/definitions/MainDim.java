/*
 * Public holder for two ints, an eight-element int array and a boolean flag.
 */
package com.welrezo.definitions;

public class MainDim {
	public MainDim(){}
	public int mx,my;
	public int[] mw = new int[8];
	public boolean mset;

}
