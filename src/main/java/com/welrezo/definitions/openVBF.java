package com.welrezo.definitions;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;

/**
 * openVBF class used to store Data and Functions which are unique to an open
 * VBF file
 */

public class openVBF {

	// store ccf parameters display data to present to table
	public static List<_CCF_Display> ccf = new ArrayList<_CCF_Display>();

	// store ccf parameters display data for UHF parameter to present to table
	public static List<_CCF_Display> ccfLoad = new ArrayList<_CCF_Display>();
	// store Updated list for update vbf data
	public static List<Integer> heUpdated = new ArrayList<Integer>();
	// List to store modified items
	public static List<_Update_List> updateList = new ArrayList<_Update_List>();

	// create table to hold CCF
	public static ParamTableModel ccf_model = new ParamTableModel();
	/**
	 * The table and its model are static, so every instance shares and reconfigures the same
	 * table.
	 */
	public static JXTable ccf_table = new JXTable(ccf_model);
	// VBF Data
	public static byte[] vbfData;
	// CCF Data
	public static byte[] ccfData;
	// tmp Data
	public static byte[] tmpData;
	// he_t5 data
	public static byte[] heData;
	// bak data
	public static byte[] bakccf;
	// path of file opened
	public static File vbfFile;
	// tmp file path
	public static File tmpFile;
	// zipfile path
	public static Path zipFile;
	// file path to upload
	public static File uploadFile;
	// temp path
	public static Path TmpStore;
	// boolean status of file is loading data to ccftable ok.
	public static boolean FileLoaded = false;
	// boolean status used to turn off file delete enabled of ZIP files.
	public static boolean ZipFiles = false;
	// boolean status of NGI file.
	public static boolean ngiStatus = false;
	// store status of he_t5 update required.
	public static boolean heUpdate = false;
	// check if a soap file
	public static boolean isSoap = false;
	// old VIN flag of the open file
	public static boolean oldVIN = false;
	public static boolean hexedit = false;
	// control display of T5 paramaters
	public static boolean displayT5 = true;
	// control display of EUCD parameters
	public static boolean displayEUCD = true;
	// control display of Multi CAN parameters
	public static boolean displayMultiCAN = true;
	// Original File backup created check
	public static boolean backupcreated;
	// store file has been downloaded.
	public static boolean downloaded = false;
	// store status if open File has been updated.
	public static boolean ccfUpdated = false;
	// highlight when row has modified.
	private final HighlightPredicate UpdatePredicate = new HighlightPredicate() {
		// used when to Set color if modified
		@Override
		public boolean isHighlighted(final Component renderer, final ComponentAdapter adapter) {
			// Column 6 is the Updated flag; it is collapsed to zero width but stays in the model,
			// so highlighting can still read it.
			return isUpdated(adapter.getValue(6));
		}

		// when cell has value
		public boolean isUpdated(final Object val1) {
			// Updated must be a non-null String; a "*" anywhere marks the row as modified.
			final String Val1 = (String) val1;
			if (Val1.contains("*")) {
				return true;
			}
			return false;
		}
	};
	// highlight when row has selected.
	private final HighlightPredicate SelectPredicate = new HighlightPredicate() {
		// used when to Set color if selected
		@Override
		public boolean isHighlighted(final Component renderer, final ComponentAdapter adapter) {
			return isSelected(adapter.getValue(6));
		}

		// when cell has value
		public boolean isSelected(final Object val1) {
			// A "+" anywhere marks the row as selected; a single value can carry both marks.
			final String Val1 = (String) val1;
			if (Val1.contains("+")) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Static, yet reassigned by every constructor call, so these always refer to the highlighters
	 * of the most recent instance.
	 */
	public static ColorHighlighter updatehighlighter;
	public static ColorHighlighter selecthighlighter;
	// offset where data starts
	public static int openFileDataStart;
	// offset where ccfData ends before signature
	public static int openFileHeaderEnd;
	// parameter whose MDF matches selected tab
	public static int selectedMDF;
	// current open tab
	public static int tabID;
	// Vin
	public static String VIN;
	// if soap file store the soap header
	public static String SoapHeader;
	// if soap file store the soap footer
	public static String SoapFooter;
	// name of selected tab
	public static String TabName;
	// type of tab to add
	public static String tabType;
	// title of tab add
	public static String tabTitle;

	// vars used with display parameter data
	public int ccfDataEnd;
	// ccf Data Size
	public int ccfDataLength;

	// Constructor
	public openVBF() {
		// Color Highlighters: red for modified rows, blue for selected rows

		updatehighlighter = new ColorHighlighter(UpdatePredicate, Color.RED, null);
		// Selected rows get a blue background with white text; modified rows only get a red
		// background, and their text colour is left unchanged.
		selecthighlighter = new ColorHighlighter(SelectPredicate, Color.BLUE, Color.WHITE);

		ccf_table.getTableHeader().setBackground(Color.LIGHT_GRAY);
		ccf_table.setGridColor(Color.GRAY);
		// Highlighters apply in this order, so on a row marked with both "*" and "+" the blue
		// selection background wins.
		ccf_table.setHighlighters(updatehighlighter, selecthighlighter);

		// The flag is read only when an instance is built; changing it later does not resize this
		// column.
		if (dataVars.gethideMDF()) {
			ccf_table.getColumnModel().getColumn(0).setMinWidth(0);
			ccf_table.getColumnModel().getColumn(0).setMaxWidth(0);
			ccf_table.getColumnModel().getColumn(0).setWidth(0);
		}

		// Column 6 holds the Updated marks used by the highlighters, so it is collapsed rather
		// than removed.
		ccf_table.getColumnModel().getColumn(6).setMinWidth(0);
		ccf_table.getColumnModel().getColumn(6).setMaxWidth(0);
		ccf_table.getColumnModel().getColumn(6).setWidth(0);

	}

	// function to get ccf display data for the table model
	public String ccf_getValueAt(final int row, final int col) {
		// row must be below ccf.size(); any column outside 0 to 6 returns null.
		final _CCF_Display C = ccf.get(row);

		if (col == 0) {
			return C.MDF;
		} else if (col == 1) {
			return C.Byte_Position;
		} else if (col == 2) {
			return C.parameter;
		} else if (col == 3) {
			return C.parameter_description;
		} else if (col == 4) {
			return C.settingHexValue;
		} else if (col == 5) {
			return C.settingDescription;
		} else if (col == 6) {
			return C.Updated;
		} else {
			return null;
		}
	}

	// function to set ccf display data from the table model
	public void ccf_setValueAt(final String val, final int row, final int col) {
		// Any column outside 0 to 6 is ignored without error.
		if (col == 0) {
			ccf.get(row).MDF = val;
		} else if (col == 1) {
			ccf.get(row).Byte_Position = val;
		} else if (col == 2) {
			ccf.get(row).parameter = val;
		} else if (col == 3) {
			ccf.get(row).parameter_description = val;
		} else if (col == 4) {
			ccf.get(row).settingHexValue = val;
		} else if (col == 5) {
			ccf.get(row).settingDescription = val;
		} else if (col == 6) {
			ccf.get(row).Updated = val;
		}
	}

	// backup byte array for set back to after reset.
	public void backUpCCF() {
		// The copy is one byte longer than ccfData, and the extra last byte stays zero.
		byte[] dest = new byte[ccfData.length + 1];
		for (int i = 0; i < ccfData.length; i++) {
			dest[i] = ccfData[i];
		}
		bakccf = dest;
	}

	// restore byte array to selected tab
	public void restoreCCF() {
		// Copies only the shorter length, so the spare trailing byte is never written back and a
		// smaller ccfData is not overrun.
		for (int i = 0; i < Math.min(bakccf.length, ccfData.length); i++) {
			ccfData[i] = bakccf[i];
		}
	}

	// save byte array to selected Hetab
	public void copyToHe() {
		byte[] dest = new byte[ccfData.length + 1];
		for (int i = 0; i < ccfData.length; i++) {
			dest[i] = ccfData[i];
		}
		heData = dest;
	}

	// restore byte array for CAN_MULTI
	public void copyFromHe() {
		for (int i = 0; i < Math.min(heData.length, ccfData.length); i++) {
			ccfData[i] = heData[i];
		}
	}

	// save byte array for CAN_MULTI
	public void copyTotmp() {
		byte[] dest = new byte[ccfData.length + 1];
		for (int i = 0; i < ccfData.length; i++) {
			dest[i] = ccfData[i];
		}
		tmpData = dest;
	}

	// restore byte array for CAN_MULTI
	public void copyFromtmp() {
		for (int i = 0; i < Math.min(tmpData.length, ccfData.length); i++) {
			ccfData[i] = tmpData[i];
		}
	}

	// load CCF byte data
	public void loadccfData(final byte[] data) {
		// initialize dest to open data from file.
		byte[] dest = new byte[data.length + 1];
		// The result is the input plus one zero byte, e.g. 100 bytes in gives a 101-byte ccfData.
		for (int i = 0; i < data.length; i++) {
			dest[i] = data[i];
		}
		ccfData = dest;
	}

	// reload data into all structures
	public void loadVBFfile(final openVBF O) {
		// reload all objects to allow all get methods to work ok.
		byte[] dest = new byte[ccfData.length + 1];
		// Each call lengthens ccfData and vbfData by one zero byte, so two calls turn 100 bytes
		// into 102.
		for (int i = 0; i < ccfData.length; i++) {
			dest[i] = ccfData[i];
		}
		ccfData = dest;
		// VBFData Object
		dest = new byte[vbfData.length + 1];
		for (int i = 0; i < vbfData.length; i++) {
			dest[i] = vbfData[i];
		}
		vbfData = dest;
		openFileHeaderEnd = O.openFileHeaderEnd;
		openFileDataStart = O.openFileDataStart;
		vbfFile = O.vbfFile;
		VIN = O.VIN;
		ngiStatus = O.ngiStatus;
		oldVIN = O.oldVIN;
		ZipFiles = O.ZipFiles;
		TmpStore = O.TmpStore;
		zipFile = O.zipFile;
		isSoap = O.isSoap;
		SoapHeader = O.SoapHeader;
		SoapFooter = O.SoapFooter;
	}
}
