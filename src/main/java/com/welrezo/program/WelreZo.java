/*
 * Runs a Swing editor for the CCF bytes inside VBF files, with one tab per opened file. main runs
 * init, which loads settings, locale, rulesets and working folders, before createWindow builds the
 * menus on the event thread. Every menu action then works on the tab at selectedPane. Per-tab
 * state lives in nine parallel lists indexed by tab number, and showPane copies one tab's entry
 * into openVBF's static fields, which the shared table, the edit methods and save all read.
 * openTab appends to all nine lists together and removes from all nine on failure, so the indices
 * stay aligned.
 */
package com.welrezo.program;

import com.welrezo.commands.Compare_CCF;
import com.welrezo.commands.HexEditor;
import com.welrezo.commands.SelectModel;
import com.welrezo.commands.dsfm;
import com.welrezo.commands.getdownloadVINnumber;
import com.welrezo.commands.licenseInformationDialog;
import com.welrezo.commands.displayVBFfile;
import com.welrezo.commands.selectLanguageDialog;
import com.welrezo.definitions.CompDim;
import com.welrezo.definitions.DataRepository;
import com.welrezo.definitions.SDD_CCF;
import com.welrezo.definitions._COMP_Choose;
import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions._CCF_Option;
import com.welrezo.definitions._CCF_Parameter;
import com.welrezo.definitions._EUCD_CCF;
import com.welrezo.definitions._ParameterGroups;
import com.welrezo.definitions._Update_List;
import com.welrezo.definitions._VBF_DATA;
import com.welrezo.definitions.compChooseTableModel;
import com.welrezo.definitions.dataVars;
import com.welrezo.definitions.dsfmSchema;
import com.welrezo.definitions.openVBF;
import com.welrezo.util.ByteUtils;
import com.welrezo.util.Crypt;
import com.welrezo.util.HexDump;
import com.welrezo.util.XMLDump;
import com.welrezo.util.Zip;
import com.welrezo.util.getOption;
import com.welrezo.util.getParams;
import com.welrezo.util.open;
import com.welrezo.util.readProperties;
import com.welrezo.util.vbfFile;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * WelreZo main window: starts the program, holds the state shared between
 * classes and one tab per open VBF file.
 */
public class WelreZo {
	/**
	 * Loaded in init; addMenu, addItem and every status text read it, so init has to run before
	 * createWindow.
	 */
	public static ResourceBundle messages;
	public static Logger logger = Logger.getLogger("WelreZo");
	public static boolean licok = false;
	/**
	 * download clears this flag, and only a true value after getdownloadVINnumber.get() lets a
	 * file be opened.
	 */
	public static boolean validVIN = false;
	/**
	 * Picks the folder of the downloaded file: VBFDir when true, TmpStore when false.
	 */
	public static boolean downLoad = false;
	public static boolean Live = true;
	/**
	 * Index of the tab whose data is loaded into openVBF; the tab change listener compares against
	 * it so an already shown tab is not rebuilt.
	 */
	public static int selectedPane = 0;
	public static String downloadFileName = "";
	public static String AppName = "WelreZo";
	public static String Version = "1.0";
	public static String OS = System.getProperty("os.name");
	// folder of ccf.properties and ccf.bin
	public static String LicLoc = OS.contains("Windows") ? System.getenv("USERPROFILE") : System.getProperty("user.home");
	/**
	 * This folder, Tmp, SDDIndexLocation and TmpStore are created by init.
	 */
	public static String VBFDir = LicLoc + File.separator + AppName + File.separator + "VBF";
	public static String Tmp = LicLoc + File.separator + AppName + File.separator + "Tmp";
	public static String SDDIndexLocation = LicLoc + File.separator + AppName + File.separator + "SDDIndex";
	public static Path TmpStore = Paths.get(Tmp, "Store");
	// the product's RSA public key, X.509 in Base64
	public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8cBdZtFaiossmx7spz/tPHxEp1mCXviQxEbI0PauPIt7v3O9cJzti2Lx+6Ao7J2Vf+aZuhPZiPWhDIrRD4Jd3HMu/+uUk5g0r47QVsxqNIvMljlDEyO/ldfGjmWFg/MIOPthJvTvwCxlW/LZYjm4vxZixBD3zRTb7wcmOLGAVdjoCwYIJqHPW7NZbYAsSqOBYIm5+k0c922f2osYJNHBofPngmiul1bG/QbAUngNpsIJKoAZmHYCuH9Uj1wTQVX3tF6oxm95qCXrDdXtpRi6mkofOHWIdlZiT197DAZvnQtMp8cuRfPwa6vzLGPWvP8cg2sZhg+3vE+0JPY2X/jYGQIDAQAB";
	/**
	 * Replaced in init by the "language" property, with "en" as the default.
	 */
	public static Locale CurrentLocale = Locale.ENGLISH;
	public static CompDim cwDim = new CompDim();
	/**
	 * Status bar at the bottom of the window; each action reports its outcome here.
	 */
	public static JLabel lblStatusLabel = new JLabel(" ");
	// per pane lists, indexed by the tab index
	public static List<Boolean> ToldVIN = new ArrayList<Boolean>();
	/**
	 * applyHexEdit copies theData into the tab's CCF only while this flag is true, then clears it.
	 */
	public static List<Boolean> heupdate = new ArrayList<Boolean>();
	public static List<Boolean> zipfiles = new ArrayList<Boolean>();
	/**
	 * Edited CCF copy from the hex editor; stays null until an edit is made.
	 */
	public static List<byte[]> theData = new ArrayList<byte[]>();
	/**
	 * Byte offsets changed in the hex editor; applyHexEdit turns each one into an update record.
	 */
	public static List<List<Integer>> theUpdated = new ArrayList<List<Integer>>();
	public static List<_VBF_DATA> tabData = new ArrayList<_VBF_DATA>();
	/**
	 * Copy of the CCF as opened or last saved; showPane puts it in openVBF.bakccf, where reset's
	 * restoreCCF finds it.
	 */
	private static List<byte[]> bakData = new ArrayList<byte[]>();
	/**
	 * Pending change records of each tab; showPane re-marks their rows and save or reset clears
	 * them.
	 */
	private static List<List<_Update_List>> updates = new ArrayList<List<_Update_List>>();
	/**
	 * Parameter groups returned by displayVBFfile.show; compare reads its display flags from here.
	 */
	private static List<_ParameterGroups> groups = new ArrayList<_ParameterGroups>();
	public static JFrame frame;
	public static JTabbedPane tabbedPane;
	/**
	 * The single table sits in this one scroll pane, which showPane moves into the selected tab's
	 * panel, because a Swing component can have only one parent.
	 */
	private static JScrollPane scrollPane;
	/**
	 * Only loadccfData, backUpCCF and restoreCCF go through this instance; every other openVBF
	 * member used here is static.
	 */
	private static openVBF OpenVBF;

	public static void main(String[] args) {
		// On first start there are no saved settings, so the modal language dialog runs before
		// init reads them.
		if (!new File(LicLoc, "ccf.properties").exists()) {
			selectLanguageDialog dialog = new selectLanguageDialog(null, true, true);
			dialog.setVisible(true);
		}
		// init runs on the main thread; the window is then built on the event thread.
		init();
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				createWindow();
			}
		});
	}

	// reads the settings and the ruleset
	public static void init() {
		// Without a properties file the defaults apply: language "en" and hidemdf true.
		Properties prop = new File(LicLoc, "ccf.properties").exists() ? readProperties.read(LicLoc) : new Properties();
		CurrentLocale = new Locale(prop.getProperty("language", "en"));
		messages = ResourceBundle.getBundle("com.welrezo.resources.messages", CurrentLocale);
		for (String dir : new String[] { VBFDir, Tmp, SDDIndexLocation, TmpStore.toString() }) new File(dir).mkdirs();
		SDD_CCF.init();
		_EUCD_CCF.init();
		DataRepository.init();
		dataVars.sethideMDF(Boolean.parseBoolean(prop.getProperty("hidemdf", "true")));
		OpenVBF = new openVBF();
	}

	public static void createWindow() {
		frame = new JFrame(AppName);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(WelreZo.class.getResource("/com/welrezo/resources/WELREZO-LOGO.png")));
		// Closing the window goes through exit, which deletes the temporary folders before
		// System.exit.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		frame.setBounds(100, 100, 1000, 650);
		JMenuBar menuBar = new JMenuBar();
		frame.setJMenuBar(menuBar);
		// Menu and item keys are looked up in the resource bundle, so each one needs an entry in
		// every language.
		JMenu mnFile = addMenu(menuBar, "MenuItem1");
		addItem(mnFile, "FileItem1", e -> openFile());
		addItem(mnFile, "FileItem2", e -> download());
		addItem(mnFile, "FileItem3", e -> save());
		addItem(mnFile, "FileItem4", e -> upload());
		addItem(mnFile, "FileItem7", e -> exit());
		JMenu mnEdit = addMenu(menuBar, "MenuItem2");
		// The Edit actions use the selected row or its byte; with nothing selected, changeSetting
		// gets -1 and does nothing, and the hex editor opens at byte 0.
		addItem(mnEdit, "EditItem1", e -> changeSetting(selectedRow()));
		addItem(mnEdit, "EditLabel1", e -> hexEdit(selectedByte()));
		addItem(mnEdit, "EditItem2", e -> reset());
		addItem(addMenu(menuBar, "MenuItem3"), "CompItem1", e -> compareChoose());
		JMenu mnDump = addMenu(menuBar, "MenuItem4");
		addItem(mnDump, "DumpItem1", e -> vbfDump());
		addItem(mnDump, "DumpItem2", e -> ccfDump(selectedByte()));
		addItem(mnDump, "DumpItem3", e -> xmlDump());
		JMenu mnOptions = addMenu(menuBar, "MenuItem5");
		addItem(mnOptions, "OptionsItem1", e -> new selectLanguageDialog(frame, true, false).setVisible(true));
		addItem(mnOptions, "OptionsItem2", e -> SelectModel.main(null));
		addItem(addMenu(menuBar, "MenuItem6"), "HelpItem1", e -> licenseInformationDialog.main(licenseText()));
		// A double click acts like Edit > Change setting.
		openVBF.ccf_table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) changeSetting(selectedRow());
			}
		});
		tabbedPane = new JTabbedPane();
		tabbedPane.addChangeListener(e -> {
			// The index is -1 when no tab exists. When openTab adds the first tab, it has already
			// shown that pane, so the equality check stops a second rebuild.
			if (tabbedPane.getSelectedIndex() >= 0 && tabbedPane.getSelectedIndex() != selectedPane) showPane(tabbedPane.getSelectedIndex());
		});
		scrollPane = new JScrollPane(openVBF.ccf_table);
		frame.getContentPane().add(tabbedPane, BorderLayout.CENTER);
		frame.getContentPane().add(lblStatusLabel, BorderLayout.SOUTH);
		frame.setVisible(true);
	}

	private static JMenu addMenu(JMenuBar menuBar, String key) {
		JMenu menu = new JMenu(messages.getString(key));
		menuBar.add(menu);
		return menu;
	}

	private static void addItem(JMenu menu, String key, ActionListener action) {
		JMenuItem item = new JMenuItem(messages.getString(key));
		item.addActionListener(action);
		menu.add(item);
	}

	// File > Open
	public static void openFile() {
		try {
			// Any RuntimeException while reading is reported as statusD rather than ending the
			// program.
			openTab(open.getdata(false, null, dataVars.getopenLocation()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			lblStatusLabel.setText(messages.getString("statusD"));
		}
	}

	// File > Download: a VIN's file from the file-transfer server, opened in a new tab
	public static void download() {
		// Clearing both flags first stops an earlier download's result from opening a file after a
		// cancelled one.
		validVIN = false;
		downLoad = false;
		getdownloadVINnumber.get();
		if (!validVIN) return;
		File file = downLoad ? new File(VBFDir, downloadFileName) : new File(TmpStore.toFile(), downloadFileName);
		openTab(open.getdata(true, file, null));
	}

	// File > Upload: the last saved file to the file-transfer server
	public static void upload() {
		// uploadFile is set only by save, so with nothing saved the user sees statusH.
		if (openVBF.uploadFile == null) {
			lblStatusLabel.setText(messages.getString("statusH"));
			return;
		}
		// The login fields come from ccf.properties; the "country" value fills two fields of the
		// schema.
		Properties prop = readProperties.read(LicLoc);
		dsfmSchema DSFM = new dsfmSchema("IDS", "JLR", prop.getProperty("userid"), prop.getProperty("password"),
				prop.getProperty("country"), prop.getProperty("country"), prop.getProperty("language"), "PC",
				prop.getProperty("dlrcode"), openVBF.uploadFile.getName(), "AsBuilt", "");
		// Shows statusF when dsfm.Upload returns true and statusG otherwise.
		lblStatusLabel.setText(messages.getString(dsfm.Upload(DSFM, openVBF.uploadFile) ? "statusF" : "statusG"));
	}

	// shows a file that open.getdata read in a new tab; a cancelled chooser (no file) does nothing
	public static void openTab(_VBF_DATA vbf) {
		// A null result, or one without a file, means the chooser was cancelled.
		if (vbf == null || vbf.vbffile == null) return;
		if (!vbf.dataOK) {
			lblStatusLabel.setText(messages.getString("statusD") + " " + vbf.vbffile.getName());
			return;
		}
		// Remembers the folders so the next chooser starts there.
		dataVars.setopenLocation(vbf.openLocation);
		dataVars.setCurrentDirectory(vbf.CurrentDirectory);
		// Afterwards the tab keeps the very array openVBF.ccfData refers to, so edits made through
		// openVBF change the tab's data.
		OpenVBF.loadccfData(vbf.ccfdata);
		vbf.ccfdata = openVBF.ccfData;
		// One entry goes into each of the nine lists, which makes the new tab's index
		// tabData.size() - 1.
		ToldVIN.add(vbf.oldVIN);
		heupdate.add(false);
		zipfiles.add(vbf.isZIP);
		theData.add(null);
		theUpdated.add(new ArrayList<Integer>());
		tabData.add(vbf);
		bakData.add(null);
		updates.add(new ArrayList<_Update_List>());
		groups.add(null);
		int pane = tabData.size() - 1;
		// Remembered so the previous tab can be shown again if this file fails.
		int shown = selectedPane;
		try {
			showPane(pane);
		} catch (RuntimeException e) { // too little CCF data for its kind of file
			e.printStackTrace();
			// Removing the entry from all nine lists keeps every list aligned with the tab
			// indices.
			for (List<?> list : Arrays.asList(ToldVIN, heupdate, zipfiles, theData, theUpdated, tabData, bakData, updates, groups)) list.remove(pane);
			// For pane 0 there is no earlier tab to go back to.
			if (pane > 0) showPane(shown); // back to the tab shown before
			lblStatusLabel.setText(messages.getString("statusD") + " " + vbf.vbffile.getName());
			return;
		}
		// The backup is taken after showPane, so reset returns to the CCF exactly as loaded.
		OpenVBF.backUpCCF();
		bakData.set(pane, openVBF.bakccf);
		if (tabbedPane != null) { // the new pane is shown already
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(scrollPane);
			tabbedPane.addTab(vbf.vbffile.getName(), panel);
			tabbedPane.setSelectedIndex(pane);
		}
		lblStatusLabel.setText(messages.getString("statusA") + " " + vbf.vbffile.getName());
	}

	// makes a tab's file the open one and shows its CCF in the table
	public static void showPane(int pane) {
		// Every later action reads openVBF, so each field the edit, dump and save code uses is
		// copied here from the tab.
		_VBF_DATA vbf = tabData.get(pane);
		selectedPane = pane;
		openVBF.tabID = pane;
		openVBF.ccfData = vbf.ccfdata;
		openVBF.vbfData = vbf.vbfdata;
		openVBF.vbfFile = vbf.vbffile;
		openVBF.VIN = vbf.VIN;
		openVBF.ngiStatus = vbf.ngiStatus;
		openVBF.oldVIN = vbf.oldVIN;
		openVBF.isSoap = vbf.isSOAP;
		openVBF.SoapHeader = vbf.soapHeader;
		openVBF.SoapFooter = vbf.soapFooter;
		openVBF.zipFile = vbf.zipfile;
		openVBF.TmpStore = vbf.TmpStore;
		openVBF.ZipFiles = vbf.isZIP;
		openVBF.bakccf = bakData.get(pane);
		openVBF.updateList = updates.get(pane);
		// Derived from the pending records, so switching tabs shows each tab's own unsaved state.
		openVBF.ccfUpdated = !openVBF.updateList.isEmpty();
		// The rows are rebuilt from the bytes and start unmarked, so the loop after this
		// re-applies the "*" of each pending change.
		groups.set(pane, displayVBFfile.show(pane, openVBF.ccf_model, openVBF.ccf_table, openVBF.ccf, openVBF.ccfData,
				vbf.ccfDataSize, vbf.ngiStatus, vbf.oldVIN, false, scrollPane, true));
		for (_Update_List u : openVBF.updateList) markUpdated(u);
		openVBF.ccf_model.fireTableDataChanged();
		// During openTab the new tab does not exist yet, so this is skipped and openTab adds the
		// scroll pane itself.
		if (tabbedPane != null && pane < tabbedPane.getTabCount()) ((JPanel) tabbedPane.getComponentAt(pane)).add(scrollPane);
	}

	// marks "*" the row of a change, or every row of a byte changed in the hex editor (row -1)
	private static void markUpdated(_Update_List u) {
		for (int r = 0; r < openVBF.ccf_model.getRowCount(); r++) {
			_CCF_Display d = (_CCF_Display) openVBF.ccf_model.getValueAtRow(r);
			// A hex-editor record (row -1) marks every row on that byte. For example, a change at
			// byte 1 stars each parameter whose Byte_Position is "1".
			if (u.row == r || (u.row < 0 && d.Byte_Position.equals(String.valueOf(u.bytepos)))) d.Updated = "*";
		}
	}

	// the model row selected in the table, -1 for none or the closing row
	private static int selectedRow() {
		int row = openVBF.ccf_table.getSelectedRow();
		if (row < 0) return -1;
		row = openVBF.ccf_table.convertRowIndexToModel(row);
		// The view index is converted because the table can be sorted; the model's last row is
		// never returned.
		return row < openVBF.ccf_model.getRowCount() - 1 ? row : -1;
	}

	private static int selectedByte() {
		int row = selectedRow();
		if (row < 0) return 0;
		// With no usable row the hex editor and CCF dump start at byte 0.
		return Integer.valueOf(((_CCF_Display) openVBF.ccf_model.getValueAtRow(row)).Byte_Position);
	}

	// Edit > Change setting: offers the options of the row's parameter
	public static void changeSetting(int row) {
		if (tabData.isEmpty() || row < 0) return;
		_CCF_Display d = (_CCF_Display) openVBF.ccf_model.getValueAtRow(row);
		// Integer.decode accepts the "0x" prefix of the MDF text.
		int mdf = Integer.decode(d.MDF);
		List<_CCF_Option> options = getParams.getlist(openVBF.oldVIN ? dataVars.getEUCDOptions() : dataVars.getOptions(), mdf);
		// Parameters with no options, or whose first option is HEX or VIN text, are edited in the
		// hex editor at their byte instead of from a list.
		if (options == null || options.get(0).Option.contains("HEX") || options.get(0).Option.contains("VIN")) {
			hexEdit(Integer.valueOf(d.Byte_Position));
			return;
		}
		String[] texts = new String[options.size()];
		for (int i = 0; i < texts.length; i++) texts[i] = options.get(i).Option;
		// Appends "+" to column 6 to mark the row being edited while the dialog is open;
		// clearSelectedflag removes it afterwards.
		openVBF.ccf_model.setValueAt(d.Updated.trim() + "+", row, 6);
		openVBF.ccf_model.fireTableRowsUpdated(row, row);
		Object choice = JOptionPane.showInputDialog(frame, d.parameter + " " + d.parameter_description,
				messages.getString("EditItem1"), JOptionPane.QUESTION_MESSAGE, null, texts,
				getOption.option(options, Integer.decode(d.settingHexValue)).Option);
		openVBF.ccf_model.clearSelectedflag();
		openVBF.ccf_model.fireTableDataChanged();
		// Cancel returns null, which gives index -1, so nothing is written.
		int i = Arrays.asList(texts).indexOf(choice);
		if (i >= 0) setOption(row, options.get(i));
	}

	// writes an option's value into its row's byte, keeping the byte's other bits
	public static void setOption(int row, _CCF_Option option) {
		_CCF_Display d = (_CCF_Display) openVBF.ccf_model.getValueAtRow(row);
		_CCF_Parameter p = dataVars.getParameter(option.mdf);
		int bytepos = Integer.valueOf(d.Byte_Position);
		// The shift p.BitPosition - p.BitLength + 1 is the field's lowest bit. For bits 7..4 the
		// shift is 4, and if the mask is 0xF0, value 3 with old byte 0x12 gives (0x12 & 0x0F) |
		// (0x30 & 0xF0) = 0x32.
		int mask = ByteUtils.getMask(p.BitPosition, p.BitLength) & 0xFF;
		int old = openVBF.ccfData[bytepos] & 0xFF;
		// The record is made before the write so it keeps the old byte and the old setting text.
		openVBF.updateList.add(new _Update_List(row, option.mdf, bytepos, old, d.settingDescription));
		openVBF.ccfData[bytepos] = (byte) ((old & ~mask) | ((option.value << (p.BitPosition - p.BitLength + 1)) & mask));
		openVBF.ccfUpdated = true;
		// Rebuilding the pane shows the new setting and stars the changed row.
		showPane(selectedPane);
	}

	// Edit > Reset: back to the CCF as opened or last saved
	public static void reset() {
		if (tabData.isEmpty()) return;
		OpenVBF.restoreCCF();
		// With the records cleared, showPane draws the rows unmarked and sets ccfUpdated false.
		openVBF.updateList.clear();
		showPane(selectedPane);
	}

	// Edit > Hex editor
	public static void hexEdit(int bytepos) {
		if (tabData.isEmpty()) return;
		try {
			HexEditor.main(null, true, bytepos, selectedPane);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs after HexEditor.main returns, even after an IOException, and changes nothing unless
		// the editor set heupdate.
		applyHexEdit(selectedPane);
	}

	// after the hex editor: its bytes become the pane's CCF when Update was chosen
	public static void applyHexEdit(int pane) {
		if (!heupdate.get(pane)) return;
		byte[] ccf = tabData.get(pane).ccfdata;
		// The records read the old bytes, so they must be made before arraycopy overwrites them;
		// row -1 makes markUpdated match them by byte position.
		for (int b : theUpdated.get(pane)) updates.get(pane).add(new _Update_List(-1, 0, b, ccf[b] & 0xFF, ""));
		// Copies into the existing array instead of replacing it, so openVBF.ccfData still points
		// at the tab's data.
		System.arraycopy(theData.get(pane), 0, ccf, 0, theData.get(pane).length);
		// Clearing the flag stops a second call from applying the same edit again.
		heupdate.set(pane, false);
		showPane(pane);
	}

	// File > Save: the CCF back into the VBF, its checksums, then the file (and its zip)
	public static void save() {
		if (tabData.isEmpty()) return;
		_VBF_DATA vbf = tabData.get(selectedPane);
		byte[] data = vbf.vbfdata;
		int ccfLength = vbf.ccfdata.length - 1;
		// The CCF's last byte is not written back. The rest sits just before the two-byte trailing
		// checksum: a 449-byte ccfdata puts 448 bytes ending two bytes before the file end.
		System.arraycopy(vbf.ccfdata, 0, data, data.length - 2 - ccfLength, ccfLength);
		// An NGI file also holds a checksum in the first two bytes of its data block (header end +
		// 8). It is written first because the trailing checksum covers those bytes.
		if (vbf.ngiStatus) {
			int vdf = vbfFile.getHeaderEnd(data) + 8;
			int crc = vbfFile.getdatachksums(data, true);
			data[vdf] = ByteUtils.getMSB(crc);
			data[vdf + 1] = ByteUtils.getLSB(crc);
		}
		int crc = vbfFile.getdatachksums(data, false);
		// The checksum is stored high byte first in the last two bytes.
		data[data.length - 2] = ByteUtils.getMSB(crc);
		data[data.length - 1] = ByteUtils.getLSB(crc);
		// The header's file checksum covers the bytes written above, so it comes last, and the
		// returned array replaces data.
		data = vbfFile.setFileChecksum(data);
		vbf.vbfdata = data;
		openVBF.vbfData = data;
		// SOAP files are written back inside their saved header and footer.
		vbfFile.savevbfFile(vbf.vbffile, data, vbf.isSOAP, vbf.soapHeader, vbf.soapFooter);
		openVBF.uploadFile = vbf.vbffile;
		if (vbf.isZIP) {
			// On failure it returns before the marks and records are cleared, so the change stays
			// pending and statusI names the zip.
			if (!Zip.zip(vbf.TmpStore, vbf.zipfile)) {
				lblStatusLabel.setText(messages.getString("statusI") + " " + vbf.zipfile.getFileName());
				return;
			}
			// For zipped files the zip, not the VBF inside it, is what upload sends.
			openVBF.uploadFile = vbf.zipfile.toFile();
		}
		openVBF.ccf_model.clearUpdateflag();
		openVBF.ccf_model.fireTableDataChanged();
		openVBF.updateList.clear();
		openVBF.ccfUpdated = false;
		// A fresh backup makes a later reset return to the saved bytes.
		OpenVBF.backUpCCF();
		bakData.set(selectedPane, openVBF.bakccf);
		lblStatusLabel.setText(messages.getString("statusE") + " " + vbf.vbffile.getName());
	}

	// Compare: chooses another open tab to compare the selected one with
	public static void compareChoose() {
		// Comparing needs a second tab besides the selected one.
		if (tabData.size() < 2) return;
		final compChooseTableModel model = new compChooseTableModel();
		for (int i = 0; i < tabData.size(); i++) {
			// Column 0 holds the tab index as text and column 2 the "*" choice mark.
			if (i != selectedPane) model.addtabData(new _COMP_Choose(String.valueOf(i), tabData.get(i).vbffile.getName(), " "));
		}
		final JTable table = new JTable(model);
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Clearing all marks before marking the clicked row keeps at most one row chosen.
				model.clearSelectedflag();
				model.setValueAt("*", table.getSelectedRow(), 2);
				model.fireTableDataChanged();
			}
		});
		int ok = JOptionPane.showConfirmDialog(frame, new JScrollPane(table), messages.getString("CompItem1"),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		// The loop runs only after OK and compares with each row marked "*".
		for (int r = 0; ok == JOptionPane.OK_OPTION && r < model.getRowCount(); r++) {
			if (model.getValueAt(r, 2).equals("*")) compare(Integer.valueOf((String) model.getValueAt(r, 0)));
		}
	}

	// compares the selected tab's CCF with another tab's
	public static void compare(int other) {
		_VBF_DATA one = tabData.get(selectedPane);
		_VBF_DATA two = tabData.get(other);
		_ParameterGroups pg = groups.get(selectedPane);
		// The EUCD, T5 and MultiCAN display flags come from the selected tab's parameter groups.
		Compare_CCF.main(one.ccfdata, 0xFFFF, two.ccfdata, one.ngiStatus, pg.displayEUCD, pg.displayT5, pg.displayMultiCAN);
		// Each side shows its VIN when that file's VIN is valid, otherwise its file name.
		final String heading = (one.validVIN ? one.VIN : one.vbffile.getName()) + " vs "
				+ (two.validVIN ? two.VIN : two.vbffile.getName());
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				Compare_CCF.lblVINcompare.setText(heading);
			}
		});
	}

	// Dump > VBF dump: the header as text, then the data in hex
	public static void vbfDump() {
		if (tabData.isEmpty()) return;
		byte[] data = tabData.get(selectedPane).vbfdata;
		vbfFile.getNGIstatus(data); // finds this file's header end for the dump
		HexDump.main("vbf", data, 0);
	}

	// Dump > CCF dump
	public static void ccfDump(int bytepos) {
		if (tabData.isEmpty()) return;
		byte[] ccf = tabData.get(selectedPane).ccfdata;
		// The CCF's last byte is left out, as in save, so a 449-byte CCF dumps 448 bytes.
		HexDump.main("ccf", Arrays.copyOf(ccf, ccf.length - 1), bytepos);
	}

	// Dump > As-Built XML dump of VIN.XML beside the file
	public static void xmlDump() {
		if (tabData.isEmpty()) return;
		// The As-Built XML is found by the tab's VIN in the tab's folder.
		XMLDump.main(tabData.get(selectedPane).VIN, tabData.get(selectedPane).CurrentDirectory);
	}

	// the licence text of LicLoc/ccf.bin, "" when there is none
	public static String licenseText() {
		File lic = new File(LicLoc, "ccf.bin");
		if (!lic.exists()) return "";
		try {
			// ccf.bin holds Base64 text that is decoded, then decrypted with publicKey; a read
			// error or bad Base64 gives "".
			return Crypt.DeCrypt(Base64.getDecoder().decode(Files.readAllBytes(lic.toPath())), publicKey);
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
			return "";
		}
	}

	// options of an MDF, the EUCD options for an old-VIN pane
	public static List<_CCF_Option> getOptions(int mdf) {
		// The choice follows the selected tab's ToldVIN entry.
		if (ToldVIN.get(selectedPane)) return displayVBFfile.getEUCDOptions(mdf);
		return displayVBFfile.getOptions(mdf);
	}

	// File > Exit: removes the temporary files
	public static void exit() {
		for (Path path : dataVars.gettmpStores()) {
			try {
				// Reverse order deletes the deepest paths first, so each folder is empty before
				// its own delete. For example, Store/a/b.vbf goes before Store/a, and Store/a
				// before Store.
				if (Files.exists(path)) Files.walk(path).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		System.exit(0);
	}
}
