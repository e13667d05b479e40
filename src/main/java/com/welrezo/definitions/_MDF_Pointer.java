/*
 * Pairs an MDF number with a byte pointer int.
 */
package com.welrezo.definitions;

public class _MDF_Pointer {
	public _MDF_Pointer(int MDF,int bytePointer) {
		this.MDF = MDF;
		this.bytePointer = bytePointer;
	}
	public int MDF;
	public int bytePointer;

}
