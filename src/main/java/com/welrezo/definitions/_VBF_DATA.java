/*
 * Bundles the state of one opened file into a single object: raw data arrays, header and footer
 * text, file and directory locations, sizes and offsets, and status flags. It has no behaviour of
 * its own, so callers read and write the public fields directly.
 */
package com.welrezo.definitions;

import java.io.File;
import java.nio.file.Path;

public class _VBF_DATA {
	public byte[] vbfdata;
	public byte[] ccfdata;
	public byte[] vbfHeader;
	public int ccfDatalength;
	public int ccfDataoffset;
	public String soapHeader;
	public String soapFooter;
	public String VIN;
	public File vbffile;
	public File openLocation;
	public File CurrentDirectory;
	public Path zipfile;
	public Path TmpStore;
	public boolean dataOK;
	public boolean ngiStatus;
	public boolean validVIN;
	public boolean isZIP;
	public boolean isSOAP;
	public boolean oldVIN;
	public int ccfDataSize;
	public int ccfDataEnd;

	/**
	 * Each argument is stored exactly as passed. Arrays, files and paths are kept by reference,
	 * not copied, so later changes made through the caller's array show up here too.
	 */
	public _VBF_DATA(byte[] vbfdata, byte[] ccfdata, byte[] vbfHeader, int ccfDatalength, int ccfDataoffset,
			String soapHeader, String soapFooter, String VIN, File vbffile, File openLocation, File CurrentDirectory,
			Path zipfile, Path TmpStore, boolean dataOK, boolean ngiStatus, boolean validVIN, boolean isZIP,
			boolean isSOAP, boolean oldVIN, int ccfDataSize, int ccfDataEnd) {
		super();
		this.vbfdata = vbfdata;
		this.ccfdata = ccfdata;
		this.vbfHeader = vbfHeader;
		this.ccfDatalength = ccfDatalength;
		this.ccfDataoffset = ccfDataoffset;
		this.soapHeader = soapHeader;
		this.soapFooter = soapFooter;
		this.VIN = VIN;
		this.vbffile = vbffile;
		this.openLocation = openLocation;
		this.CurrentDirectory = CurrentDirectory;
		this.zipfile = zipfile;
		this.TmpStore = TmpStore;
		this.dataOK = dataOK;
		this.ngiStatus = ngiStatus;
		this.validVIN = validVIN;
		this.isZIP = isZIP;
		this.isSOAP = isSOAP;
		this.oldVIN = oldVIN;
		this.ccfDataSize = ccfDataSize;
		this.ccfDataEnd = ccfDataEnd;
	}

	/**
	 * Leaves every field at the Java default: null for references, 0 for the ints and false for
	 * the flags. Callers can then fill in fields one at a time.
	 */
	public _VBF_DATA() {

	}

}
