/*
 * Resets the shared static state of openVBF before another file is handled: it empties the ccf,
 * ccfLoad and heUpdated collections, nulls the data and file references, sets each listed flag
 * false, zeroes both offsets and blanks VIN, SoapHeader and SoapFooter.
 */
package com.welrezo.commands;

import com.welrezo.definitions.openVBF;

public class openvbf {

	public static void clear(openVBF OpenVBF) {
		openVBF.ccf.clear();
		openVBF.ccfLoad.clear();
		openVBF.heUpdated.clear();
		openVBF.vbfData= null;
		openVBF.ccfData= null;
		openVBF.tmpData= null;
		openVBF.bakccf = null;
		openVBF.vbfFile= null;
		openVBF.tmpFile= null;
		openVBF.zipFile= null;
		openVBF.uploadFile= null;
		openVBF.TmpStore= null;
		openVBF.FileLoaded= false;
		openVBF.ZipFiles= false;
		openVBF.ngiStatus= false;
		openVBF.heUpdate= false;
		openVBF.isSoap = false;
		openVBF.oldVIN = false;
		openVBF.hexedit = false;
		openVBF.backupcreated = false;
		openVBF.openFileDataStart= 0;
		openVBF.openFileHeaderEnd= 0;
		openVBF.VIN= "";
		openVBF.SoapHeader= "";
		openVBF.SoapFooter= "";
	}

}
