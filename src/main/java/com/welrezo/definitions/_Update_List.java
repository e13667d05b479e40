/*
 * Records one change: the table row, mdf and byte position, with the old int value and old item
 * text.
 */
package com.welrezo.definitions;

public class _Update_List {
	public _Update_List(int row,int mdf,int bytepos,int oldvalue,String olditem) {
		this.row = row;
		this.mdf = mdf;
		this.bytepos = bytepos;
		this.oldvalue = oldvalue;
		this.olditem = olditem;
	}
	public int row;
	public int mdf;
	public int bytepos;
	public int oldvalue;
	public String olditem;
}
