package com.welrezo.program;

import com.welrezo.commands.displayVBFfile;
import com.welrezo.commands.selectLanguageDialog;
import com.welrezo.definitions.CompDim;
import com.welrezo.definitions.DataRepository;
import com.welrezo.definitions.SDD_CCF;
import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions._CCF_Option;
import com.welrezo.definitions._EUCD_CCF;
import com.welrezo.definitions._ParameterGroups;
import com.welrezo.definitions._Update_List;
import com.welrezo.definitions._VBF_DATA;
import com.welrezo.definitions.dataVars;
import com.welrezo.definitions.openVBF;
import com.welrezo.util.open;
import com.welrezo.util.readProperties;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * WelreZo main window: starts the program, holds the state shared between
 * classes and one tab per open VBF file.
 */
public class WelreZo {
	public static ResourceBundle messages;
	public static Logger logger = Logger.getLogger("WelreZo");
	public static boolean licok = false;
	public static boolean validVIN = false;
	public static boolean downLoad = false;
	public static boolean Live = true;
	public static int selectedPane = 0;
	public static String downloadFileName = "";
	public static String AppName = "WelreZo";
	public static String Version = "1.0";
	public static String OS = System.getProperty("os.name");
	// folder of ccf.properties and ccf.bin
	public static String LicLoc = OS.contains("Windows") ? System.getenv("USERPROFILE") : System.getProperty("user.home");
	public static String VBFDir = LicLoc + File.separator + AppName + File.separator + "VBF";
	public static String Tmp = LicLoc + File.separator + AppName + File.separator + "Tmp";
	public static String SDDIndexLocation = LicLoc + File.separator + AppName + File.separator + "SDDIndex";
	public static Path TmpStore = Paths.get(Tmp, "Store");
	// the product's RSA public key, X.509 in Base64
	public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8cBdZtFaiossmx7spz/tPHxEp1mCXviQxEbI0PauPIt7v3O9cJzti2Lx+6Ao7J2Vf+aZuhPZiPWhDIrRD4Jd3HMu/+uUk5g0r47QVsxqNIvMljlDEyO/ldfGjmWFg/MIOPthJvTvwCxlW/LZYjm4vxZixBD3zRTb7wcmOLGAVdjoCwYIJqHPW7NZbYAsSqOBYIm5+k0c922f2osYJNHBofPngmiul1bG/QbAUngNpsIJKoAZmHYCuH9Uj1wTQVX3tF6oxm95qCXrDdXtpRi6mkofOHWIdlZiT197DAZvnQtMp8cuRfPwa6vzLGPWvP8cg2sZhg+3vE+0JPY2X/jYGQIDAQAB";
	public static Locale CurrentLocale = Locale.ENGLISH;
	public static CompDim cwDim = new CompDim();
	public static JLabel lblStatusLabel = new JLabel(" ");
	// per pane lists, indexed by the tab index
	public static List<Boolean> ToldVIN = new ArrayList<Boolean>();
	public static List<Boolean> heupdate = new ArrayList<Boolean>();
	public static List<Boolean> zipfiles = new ArrayList<Boolean>();
	public static List<byte[]> theData = new ArrayList<byte[]>();
	public static List<List<Integer>> theUpdated = new ArrayList<List<Integer>>();
	public static List<_VBF_DATA> tabData = new ArrayList<_VBF_DATA>();
	private static List<byte[]> bakData = new ArrayList<byte[]>();
	private static List<List<_Update_List>> updates = new ArrayList<List<_Update_List>>();
	private static List<_ParameterGroups> groups = new ArrayList<_ParameterGroups>();
	public static JFrame frame;
	public static JTabbedPane tabbedPane;
	private static JScrollPane scrollPane;
	private static openVBF OpenVBF;

	public static void main(String[] args) {
		if (!new File(LicLoc, "ccf.properties").exists()) {
			selectLanguageDialog dialog = new selectLanguageDialog(null, true, true);
			dialog.setVisible(true);
		}
		init();
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				createWindow();
			}
		});
	}

	// reads the settings and the ruleset
	public static void init() {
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
		JMenu mnFile = addMenu(menuBar, "MenuItem1");
		addItem(mnFile, "FileItem1", e -> openFile());
		addItem(mnFile, "FileItem7", e -> exit());
		tabbedPane = new JTabbedPane();
		tabbedPane.addChangeListener(e -> {
			if (tabbedPane.getSelectedIndex() >= 0) showPane(tabbedPane.getSelectedIndex());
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
			openTab(open.getdata(false, null, dataVars.getopenLocation()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			lblStatusLabel.setText(messages.getString("statusD"));
		}
	}

	// shows a file that open.getdata read in a new tab; a cancelled chooser (no file) does nothing
	public static void openTab(_VBF_DATA vbf) {
		if (vbf == null || vbf.vbffile == null) return;
		if (!vbf.dataOK) {
			lblStatusLabel.setText(messages.getString("statusD") + " " + vbf.vbffile.getName());
			return;
		}
		dataVars.setopenLocation(vbf.openLocation);
		dataVars.setCurrentDirectory(vbf.CurrentDirectory);
		OpenVBF.loadccfData(vbf.ccfdata);
		vbf.ccfdata = openVBF.ccfData;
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
		try {
			showPane(pane);
		} catch (RuntimeException e) { // too little CCF data for its kind of file
			e.printStackTrace();
			for (List<?> list : Arrays.asList(ToldVIN, heupdate, zipfiles, theData, theUpdated, tabData, bakData, updates, groups)) list.remove(pane);
			lblStatusLabel.setText(messages.getString("statusD") + " " + vbf.vbffile.getName());
			return;
		}
		OpenVBF.backUpCCF();
		bakData.set(pane, openVBF.bakccf);
		if (tabbedPane != null) {
			tabbedPane.addTab(vbf.vbffile.getName(), new JPanel(new BorderLayout()));
			tabbedPane.setSelectedIndex(pane);
		}
		lblStatusLabel.setText(messages.getString("statusA") + " " + vbf.vbffile.getName());
	}

	// makes a tab's file the open one and shows its CCF in the table
	public static void showPane(int pane) {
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
		openVBF.ccfUpdated = !openVBF.updateList.isEmpty();
		groups.set(pane, displayVBFfile.show(pane, openVBF.ccf_model, openVBF.ccf_table, openVBF.ccf, openVBF.ccfData,
				vbf.ccfDataSize, vbf.ngiStatus, vbf.oldVIN, false, scrollPane, true));
		for (_Update_List u : openVBF.updateList) markUpdated(u);
		openVBF.ccf_model.fireTableDataChanged();
		if (tabbedPane != null && pane < tabbedPane.getTabCount()) ((JPanel) tabbedPane.getComponentAt(pane)).add(scrollPane);
	}

	// marks "*" the row of a change, or every row of a byte changed in the hex editor (row -1)
	private static void markUpdated(_Update_List u) {
		for (int r = 0; r < openVBF.ccf_model.getRowCount(); r++) {
			_CCF_Display d = (_CCF_Display) openVBF.ccf_model.getValueAtRow(r);
			if (u.row == r || (u.row < 0 && d.Byte_Position.equals(String.valueOf(u.bytepos)))) d.Updated = "*";
		}
	}

	// options of an MDF, the EUCD options for an old-VIN pane
	public static List<_CCF_Option> getOptions(int mdf) {
		if (ToldVIN.get(selectedPane)) return displayVBFfile.getEUCDOptions(mdf);
		return displayVBFfile.getOptions(mdf);
	}

	// File > Exit: removes the temporary files
	public static void exit() {
		for (Path path : dataVars.gettmpStores()) {
			try {
				if (Files.exists(path)) Files.walk(path).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		System.exit(0);
	}
}
