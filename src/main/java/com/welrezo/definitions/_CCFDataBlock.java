/*
 * Public holder for data and header byte arrays, length, offset and end ints, a version string and
 * two flags.
 */
package com.welrezo.definitions;

public class _CCFDataBlock {
	public byte [] ccfData;
	public byte [] VBFHeader;
	public int ccflength;
	public int ccfdatalength;
	public int ccfdataoffset;
	public int ccfDataSize;
	public int headerEnd;
	public int ccfDataEnd;
	public String VBFVersion;
	public boolean NGI;
	public boolean oldVIN;
	
	
}
