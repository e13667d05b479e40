/*
 * Pairs two int checksums, cksum1 and cksum2, set by the constructor.
 */
package com.welrezo.definitions;

public class _CCFCheckSums {
	public int cksum1,cksum2;
	public _CCFCheckSums(int cksum1, int cksum2) {
		this.cksum1 = cksum1;
		this.cksum2 = cksum2;
	}

}
