package com.welrezo.definitions;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * General Data Used to share between Classes
 **/

public class dataVars {

	// ArrayList to store Tab temporary file paths
	private static ArrayList<Path> tmpStores = new ArrayList<Path>();
	// list to store CCF Parameters
	private static List<_CCF_Parameter> ccfTable = new ArrayList<_CCF_Parameter>();
	// list to store CCF Parameter Settings
	private static List<_CCF_Option> ccfOptions = new ArrayList<_CCF_Option>();
	// list to store EUCD Parameter Settings
	private static List<_CCF_Option> eucdOptions = new ArrayList<_CCF_Option>();
	// list to store CCF display data
	private static List<_CCF_Display> ccf_table = new ArrayList<_CCF_Display>();
	// Directory when file opened
	private static File openLocation;
	// Directory when last file opened
	private static File CurrentDirectory;
	// Temporary String Variable for passing data between classes
	private static String Tmp;
	// flag to signal if open file is a compare file.
	private static boolean Compare;
	// flag to signal if open file is a Ngi file.
	private static boolean compngi;
	// control value of display different only slider.
	private static boolean compdiffonly;
	// used to store status of MDF column visibility.
	private static boolean hidemdf;
	// EUCD Parameters
	private static int[] eucdparamNo = { 13, 34, 35, 77, 109, 140, 156, 172, 176, 189, 190, 193, 195, 196, 197, 198, 199,
			200, 203, 206, 213, 216, 218, 221, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236,
			237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251, 252 };

	// clear arrays when opening new file
	public static void init() {
		// Lists are cleared in place, so a list passed in earlier through a put method is emptied
		// as well.
		tmpStores.clear();
		ccfTable.clear();
		ccfOptions.clear();
		ccf_table.clear();
		eucdOptions.clear();
		openLocation = null;
		CurrentDirectory = null;
		compngi = false;
		compdiffonly = false;
		// True only after init runs; before the first call the field holds false.
		hidemdf = true;
		Compare = false;
		// Reset to an empty string rather than null.
		Tmp = "";
	}

	// functions for accessing/modifying data held within dataVars

	// set value of temporary string
	public static void setTmp(final String value) {
		Tmp = value;
	}

	// get value of temporary string
	public static String getTmp() {
		return Tmp;
	}

	// get value of eucd required parameters
	public static int[] geteucdparamNo() {
		// Returns the shared array itself, so a change made by a caller alters it for every later
		// reader.
		return eucdparamNo;
	}

	// get value of eucd required parameters count
	public static int geteucdparamcnt() {
		// 54 entries in the table above.
		return eucdparamNo.length;
	}

	// set value of MDF displayed on table
	public static void sethideMDF(final boolean value) {
		hidemdf = value;
	}

	// get value of MDF displayed on table
	public static boolean gethideMDF() {
		return hidemdf;
	}

	// set value of compare different only
	public static void setcompDiff(final boolean value) {
		compdiffonly = value;
	}

	// get value of compare different only
	public static boolean getcompDiff() {
		return compdiffonly;
	}

	// Get Current Directory
	public static File getCurrentDirectory() {
		return CurrentDirectory;
	}

	// Set Current Directory
	public static void setCurrentDirectory(final File dir) {
		CurrentDirectory = dir;
	}

	// Get Open Location
	public static File getopenLocation() {
		return openLocation;
	}

	// Set Open Location
	public static void setopenLocation(final File dir) {
		openLocation = dir;
	}

	// get value of ngi status
	public static boolean getcompngi() {
		return compngi;
	}

	// set value to indicate ngi status
	public static void setcompngi(final boolean setting) {
		compngi = setting;
	}

	// set value to indicate this is a compare file.
	public static void setCompare(final boolean value) {
		Compare = value;
	}

	// return if this is a compare file.
	public static boolean isCompare() {
		return Compare;
	}

	// return number of parameters held in ccfTable
	public static int ccfTablesize() {
		return ccfTable.size();
	}

	// return number of options held in ccfOptions
	public static int ccfOptionssize() {
		return ccfOptions.size();
	}

	// return number of entries held in ccf_table
	public static int ccf_tableSize() {
		return ccf_table.size();
	}

	// get ccf table
	public static List<_CCF_Display> getccf() {
		return ccf_table;
	}

	// store ccf table
	public static void putccf(final List<_CCF_Display> CCF) {
		// Stores the caller's list by reference, so later adds, updates and init act on that same
		// list.
		ccf_table = CCF;
	}

	// add data to ccf table
	public static void addccf(final _CCF_Display entry) {
		ccf_table.add(entry);
	}

	// update modified data in ccf table
	public static void updateccf(final _CCF_Display entry, final int index) {
		// index must be from 0 to size-1, or List.set throws.
		ccf_table.set(index, entry);
	}

	// get whole ccfTable
	public static List<_CCF_Parameter> getccfTable() {
		return ccfTable;
	}

	// store parameter data in ccfTable
	public static void putccfTable(final List<_CCF_Parameter> table) {
		ccfTable = table;
	}

	// add parameter data to ccfTable
	public static void addParameter(final _CCF_Parameter param) {
		ccfTable.add(param);
	}

	// get parameter based on MDF
	public static _CCF_Parameter getParameter(final int mdf) {
		for (int i = 0; i < ccfTable.size(); i++) {
			if (mdf == ccfTable.get(i).mdf) {
				return ccfTable.get(i);
			}
		}
		// Null when no parameter has this mdf; with duplicates, the first one in the list wins.
		return null;
	}

	// get parameter based on index
	public static _CCF_Parameter getparameter(final int index) {
		return ccfTable.get(index);
	}

	// get first parameter whose name contains Param
	public static _CCF_Parameter getParameter(final String Param) {
		for (int i = 0; i < ccfTable.size(); i++) {
			// Substring match: the first parameter whose name contains Param wins, so a short key
			// can match a longer name.
			if (ccfTable.get(i).Param.contains(Param)) {
				return ccfTable.get(i);
			}
		}
		return null;
	}

	// get parameters in the same MDF group (low 4 bits ignored)
	public static List<_CCF_Parameter> get_mdf_group(final int val) {
		final List<_CCF_Parameter> parameter = new ArrayList<_CCF_Parameter>();
		final Iterator<_CCF_Parameter> iparam = ccfTable.iterator();
		_CCF_Parameter param;
		while (iparam.hasNext()) {
			param = iparam.next();
			// Keeps bits 4 to 15 and also drops anything above 0xFFFF, e.g. val 0x1234 matches
			// every mdf from 0x1230 to 0x123F.
			final int mdf = param.mdf & 0xfff0;
			final int tval = val & 0xfff0;
			if (mdf == tval) {
				parameter.add(param);
			}
		}
		return parameter;
	}

	// get ccfOptions
	public static List<_CCF_Option> getOptions() {
		return ccfOptions;
	}

	// get option based on index
	public static _CCF_Option getoption(final int index) {
		return ccfOptions.get(index);
	}

	// store option data in ccfOptions
	public static void putccfOptions(final List<_CCF_Option> options) {
		ccfOptions = options;
	}

	// add option data to ccfOptions list
	public static void addOptions(final _CCF_Option _CCF_Option) {
		ccfOptions.add(_CCF_Option);
	}

	// Get specific Option value held in ccfOptions, first option if none matches
	public static _CCF_Option getOption(final int setting) {
		for (int i = 0; i < ccfOptions.size(); i++) {
			if (setting == ccfOptions.get(i).value) {
				return ccfOptions.get(i);
			}
		}
		// Falls back to the first option when no value matches, and throws
		// IndexOutOfBoundsException when ccfOptions is empty.
		return ccfOptions.get(0);
	}

	// Get Options based on MDF
	public static List<_CCF_Option> getoptions(final int mdf) {
		List<_CCF_Option> Options;
		Options = new ArrayList<_CCF_Option>();
		final Iterator<_CCF_Option> iopt = ccfOptions.iterator();
		_CCF_Option option;
		while (iopt.hasNext()) {
			option = iopt.next();
			if (option.mdf == mdf) {
				Options.add(option);
			}
		}
		// Returns null, not an empty list, when no option has this mdf, so callers must check for
		// null.
		if (Options.size() > 0) {
			return Options;
		} else {
			return null;
		}
	}

	// add eucd option to eucd option list
	public static void addEUCDOption(final _CCF_Option value) {
		eucdOptions.add(value);
	}

	// set eucd options
	public static void putEUCDOption(final List<_CCF_Option> value) {
		eucdOptions = value;
	}

	// get eucd options
	public static List<_CCF_Option> getEUCDOptions() {
		return eucdOptions;
	}

	public static int EUCDOptionssize() {
		return eucdOptions.size();
	}

	// get eucd option based on index
	public static _CCF_Option getEUCDoption(final int index) {
		return eucdOptions.get(index);
	}

	// Get EUCD Options based on MDF
	public static List<_CCF_Option> getEUCDoptions(final int mdf) {
		List<_CCF_Option> Options;
		Options = new ArrayList<_CCF_Option>();
		final Iterator<_CCF_Option> iopt = eucdOptions.iterator();
		_CCF_Option option;
		while (iopt.hasNext()) {
			option = iopt.next();
			if (option.mdf == mdf) {
				Options.add(option);
			}
		}
		// Same rule as getoptions: null rather than an empty list.
		if (Options.size() > 0) {
			return Options;
		} else {
			return null;
		}
	}

	// Get specific EUCD Option value held in eucdOptions, first option if none matches
	public static _CCF_Option getEUCDOption(final int setting) {
		for (int i = 0; i < eucdOptions.size(); i++) {
			if (setting == eucdOptions.get(i).value) {
				return eucdOptions.get(i);
			}
		}
		// Same fallback as getOption; throws IndexOutOfBoundsException when eucdOptions is empty.
		return eucdOptions.get(0);
	}

	// get paths for temporary tab files
	public static List<Path> gettmpStores() {
		return tmpStores;
	}

	// add path for temporary tab files
	public static void addtmpStores(final Path path) {
		tmpStores.add(path);
	}

}
