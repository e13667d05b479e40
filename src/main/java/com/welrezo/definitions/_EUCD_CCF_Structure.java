/*
 * Links a byte number to a parameter number and an mdf.
 */
package com.welrezo.definitions;

public class _EUCD_CCF_Structure {
	public _EUCD_CCF_Structure(int byteNo,String Parameter_Number,int ccfmdf) {
		this.byteNo = byteNo;
		this.Parameter_Number = Parameter_Number;
		this.ccfmdf = ccfmdf;
		}
	public int byteNo;
	public String Parameter_Number;
	public int ccfmdf;

}
