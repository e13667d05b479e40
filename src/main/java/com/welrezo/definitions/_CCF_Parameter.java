/*
 * Describes one parameter of an mdf: its Param text, number, description, and the bit position and
 * bit length read from columns 4 and 5 of the ruleset. DataRepository creates one for each run of
 * equal mdf rows.
 */
package com.welrezo.definitions;

public class _CCF_Parameter {
	public _CCF_Parameter(int mdf,String Param,String Parameter_Number,String Parameter_description,int BitPosition,int BitLength) {
		this.mdf = mdf;
		this.Param = Param;
		this.Parameter_Number = Parameter_Number;
		this.Parameter_Description = Parameter_description;
		this.BitPosition = BitPosition;
		this.BitLength = BitLength;
		
	}
	public int mdf;
	public String Parameter_Number;
	public String Param;
	public String Parameter_Description;
	public int BitPosition;
	public int BitLength;
}
