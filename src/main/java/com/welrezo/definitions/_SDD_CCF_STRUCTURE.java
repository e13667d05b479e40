/*
 * Same shape as _EUCD_CCF_Structure: a byte number, a parameter number and an mdf.
 */
package com.welrezo.definitions;

public class _SDD_CCF_STRUCTURE {
	public _SDD_CCF_STRUCTURE(int byteNo,String Parameter_Number,int ccfmdf) {
		this.byteNo = byteNo;
		this.Parameter_Number = Parameter_Number;
		this.ccfmdf = ccfmdf;
		}
	public int byteNo;
	public String Parameter_Number;
	public int ccfmdf;

}
