/*
 * Keeps header fields as raw two-byte arrays plus a four-byte pad, together with a start int, a
 * data offset and the isBlock1 and isBlock2 flags. The arrays start zeroed and callers fill them.
 */
package com.welrezo.definitions;

public class VDFHeader {

	public VDFHeader() {
	}
	public int VDFStart;
	public byte[] CRC = new byte[2];
	public byte[] VDFDataSize = new byte[2];
	public byte[] VDFVersion = new byte[2];
	public byte[] VDFSize = new byte[2];
	public byte[] Block1Type = new byte[2];
	public byte[] Block1Offset = new byte[2];
	public byte[] Block2Type = new byte[2];
	public byte[] Block2Offset = new byte[2];
	public byte[] VDFPad = new byte[4];
	public boolean isBlock1;
	public boolean isBlock2;
	public int ccfDataOffset;

}
