/*
 * Carries file bytes with SOAP header and footer strings and an isSOAP flag. The no-argument
 * constructor leaves them null and false.
 */
package com.welrezo.definitions;

public class _VBFFILE_DATA {
	public _VBFFILE_DATA(byte[] vbfdata,String soapHeader,String soapFooter,boolean isSOAP) {
		this.vbfdata = vbfdata;
		this.soapHeader = soapHeader;
		this.soapFooter = soapFooter;
		this.isSOAP = isSOAP;
	}
	public _VBFFILE_DATA() {}
	public byte[] vbfdata;
	public boolean isSOAP;
	public String soapHeader;
	public String soapFooter;

}
