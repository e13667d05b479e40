/*
 * A modal dialog that asks for a 17-character VIN and tries to fetch that vehicle's as-built or
 * as-is data archive through dsfm.Download, using credentials read from the license properties
 * file. All three submit paths (button click, action event, Enter key) run the same steps: check
 * the VIN, try downloadNGI, and if that fails, try downloadSDD. The result goes back to the rest
 * of the program only through static WelreZo fields (downloadFileName, validVIN, downLoad), which
 * callers read once the dialog closes. The static downloadfileName field carries the chosen file
 * name from the download methods back to the submit handlers.
 */
package com.welrezo.commands;

import com.welrezo.definitions.dataVars;
import com.welrezo.definitions.dsfmSchema;
import com.welrezo.program.WelreZo;
import com.welrezo.util.Zip;
import com.welrezo.util.readProperties;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.jdesktop.swingx.util.OS;

public class getdownloadVINnumber extends JDialog {

	private final JPanel contentPanel = new JPanel();
	/**
	 * Static, so every dialog instance shares one panel and one text field, and each new dialog
	 * replaces them; the inner SubmitButton reads this static field.
	 */
	private static JPanel buttonPane;
	private static JTextField textField;

	// static variables
	private static String downloadfileName;
	public static boolean Choice = false;
	/**
	 * Set by downloadNGI when the as-is archive downloads; it decides whether the user gets to
	 * choose between the two archives.
	 */
	private static boolean AsIs = false;
	/**
	 * Set when the as-built archive downloads; nothing in this class reads it afterwards.
	 */
	private static boolean AsBuilt = false;

	/**
	 * The dialog is application-modal, so setVisible blocks until dispose is called; after get
	 * returns, callers can read the WelreZo result fields. Construction errors are only printed.
	 */
	public static void get() {
		try {
			getdownloadVINnumber dialog = new getdownloadVINnumber();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setTitle(WelreZo.messages.getString("getVintitle"));
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Create Dialog
	public getdownloadVINnumber() {
		setAlwaysOnTop(true);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setBounds(100, 100, 519, 145);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, every child needs the explicit setBounds calls below to appear at
		// all.
		contentPanel.setLayout(null);

		JLabel lblNewLabel = new JLabel(WelreZo.messages.getString("getVinlbl")
				+ ":");
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setBounds(26, 26, 153, 16);
		contentPanel.add(lblNewLabel);

		textField = new JTextField();
		textField.setBounds(189, 26, 204, 16);
		contentPanel.add(textField);
		textField.setColumns(10);

		buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);

		JButton okButton = new JButton(WelreZo.messages.getString("QuitButton1"));
		// The same button gets an action listener, a key listener and a mouse listener, and each
		// one runs the full submit sequence.
		okButton.addActionListener(new SubmitButton(this, textField));
		okButton.addKeyListener(new SubmitButton(this, textField));
		okButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Empty input does nothing, and the dialog stays open.
				if (textField.getText().isEmpty()) {

				} else {
					if (textField.getText().length() == 17) {
						// Only the first two characters are checked, so contains here means an
						// exact match: "sal..." becomes "SA" and is accepted, while "WBA..." fails
						// and the field is cleared.
						String Manufact = textField.getText().substring(0, 2)
								.toUpperCase();

						boolean Valid = false;
						if (Manufact.contains("SA")) {
							Valid = true;
						}
						if (Manufact.contains("L2")) {
							Valid = true;
						}
						if (Valid) {
							// downloadNGI is tried first, and only when it fails does downloadSDD
							// query the index files.
							boolean result = downloadNGI(textField.getText()
									.toUpperCase());
							if (result) {
								// Only the downloadNGI route sets downLoad; the downloadSDD route
								// sets just the file name and validVIN.
								WelreZo.downloadFileName = downloadfileName;
								WelreZo.downLoad = true;
								WelreZo.validVIN = true;
								dispose();
							} else {
								result = downloadSDD(textField.getText()
										.toUpperCase());
								if (result) {
									WelreZo.downloadFileName = downloadfileName;
									WelreZo.validVIN = true;
									dispose();
								} else {
									// Both download routes failed, so the dialog closes and
									// validVIN is set to false.
									WelreZo.validVIN = false;
									dispose();
								}
							}
						} else {
							textField.setText("");
						}
						// Runs on every 17-character input, including after dispose, so a reopened
						// field starts empty.
						textField.setText("");
					} else {
						textField.setText("");
					}
				}
			}
		});
		buttonPane.add(okButton);
		// As the default button, it lets Enter in the text field fire actionPerformed.
		getRootPane().setDefaultButton(okButton);

		JButton cancelButton = new JButton(
				WelreZo.messages.getString("QuitButton2"));
		cancelButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				// Cancel marks the VIN as invalid so callers know nothing was downloaded.
				WelreZo.validVIN = false;
				dispose();
			}
		});
		buttonPane.add(cancelButton);
	}

	/**
	 * The owner argument is ignored, and the handlers use the static textField, not nameInput.
	 */
	class SubmitButton implements ActionListener, KeyListener {
		JTextField nameInput;

		public SubmitButton(getdownloadVINnumber owner, JTextField textfield) {
			nameInput = textfield;
		}

		@Override
		public void actionPerformed(ActionEvent submitClicked) {
			if (textField.getText().isEmpty()) {

			} else {
				if (textField.getText().length() == 17) {
					String Manufact = textField.getText().substring(0, 2)
							.toUpperCase();

					boolean Valid = false;
					if (Manufact.contains("SA")) {
						Valid = true;
					}
					if (Manufact.contains("L2")) {
						Valid = true;
					}
					if (Valid) {
						boolean result = downloadNGI(textField.getText()
								.toUpperCase());
						if (result) {
							WelreZo.downloadFileName = downloadfileName;
							WelreZo.downLoad = true;
							WelreZo.validVIN = true;
							dispose();
						} else {
							result = downloadSDD(textField.getText()
									.toUpperCase());
							if (result) {
								WelreZo.downloadFileName = downloadfileName;
								WelreZo.validVIN = true;
								dispose();
							} else {
								WelreZo.validVIN = false;
								dispose();
							}
						}
					} else {
						textField.setText("");
					}
					textField.setText("");
				} else {
					textField.setText("");
				}
			}
		}

		@Override
		public void keyTyped(KeyEvent e) {

		}

		@Override
		public void keyPressed(KeyEvent e) {
			// Handles Enter while the button has focus, with the same VIN check and download order
			// as actionPerformed.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (textField.getText().isEmpty()) {
					textField.setText("");
				} else {
					if (textField.getText().length() == 17) {
						String Manufact = textField.getText().substring(0, 2)
								.toUpperCase();

						boolean Valid = false;
						if (Manufact.contains("SA")) {
							Valid = true;
						}
						if (Manufact.contains("L2")) {
							Valid = true;
						}
						if (Valid) {
							boolean result = downloadNGI(textField.getText()
									.toUpperCase());
							if (result) {
								WelreZo.downloadFileName = downloadfileName;
								WelreZo.downLoad = true;
								WelreZo.validVIN = true;
								dispose();
							} else {
								result = downloadSDD(textField.getText()
										.toUpperCase());
								if (result) {
									WelreZo.downloadFileName = downloadfileName;
									WelreZo.validVIN = true;
									dispose();
								} else {
									WelreZo.validVIN = false;
									dispose();
								}
							}
						} else {
							textField.setText("");
						}
					} else {
						textField.setText("");
					}
					textField.setText("");
				}
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {

		}
	}

	/**
	 * Returns true if the as-built or the as-is archive downloads into WelreZo.VBFDir, and leaves
	 * the file to open in downloadfileName. When both exist, the user chooses which one.
	 */
	private boolean downloadNGI(String VIN) {
		// Example: VIN "SAL123..." gives "SAL123..._As-Built.ZIP".
		downloadfileName = VIN.toUpperCase() + "_As-Built.ZIP";
		boolean result = vbfDownload(downloadfileName);
		if (result) {
			AsBuilt = true;
			String progdata = "";
			// On macOS the copy goes under the user's home folder; on any other OS it goes under
			// C:\ProgramData. The folder is created if it is missing.
			if (WelreZo.OS.contains("Mac OS X")) {
				progdata = "/Users/" + System.getenv("USER")
						+ "/WelreZo/As-Built";
				File ccf_edit = new File(progdata);
				if (!ccf_edit.exists()) {
					ccf_edit.mkdirs();
				}
			} else {
				String progfiles = "C:\\ProgramData";
				progdata = progfiles + File.separator
						+ "WelreZo\\As-Built";
				File ccf_edit = new File(progdata);
				if (!ccf_edit.exists()) {
					ccf_edit.mkdirs();
				}
			}

			// A failed copy is only printed, and the method still goes on and returns true.
			File src = new File(WelreZo.VBFDir + File.separator
					+ downloadfileName);
			File dst = new File(progdata + File.separator + downloadfileName);
			try {
				Files.copy(src.toPath(), dst.toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// AsIs is reset before each probe, so a result from an earlier VIN cannot carry over.
			downloadfileName = VIN.toUpperCase() + "_As-Is.ZIP";
			AsIs = false;
			result = vbfDownload(downloadfileName);
			int choice = 0 ;
			if (result) {
				AsIs = true;
				
				Object[] options = { WelreZo.messages.getObject("choosebtn1"),
						WelreZo.messages.getObject("choosebtn2") };
				// Index 0 is the first button, which selects the as-is archive; any other result,
				// including closing the dialog (-1), keeps the as-built archive.
				choice = JOptionPane.showOptionDialog(this,
						WelreZo.messages.getString("chooselbl"),
						WelreZo.messages.getString("choosetitle"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, options, options[0]);
			}

			if (AsIs) {
				if (choice == 0) {     
					downloadfileName = VIN.toUpperCase() + "_As-Is.ZIP";
				} else {				
					downloadfileName = VIN.toUpperCase() + "_As-Built.ZIP";
				}
			} else {
				downloadfileName = VIN.toUpperCase() + "_As-Built.ZIP";
			}
			return true;
		} else {
			// No as-built archive exists, so the as-is archive is used directly, without asking
			// the user.
			downloadfileName = VIN.toUpperCase() + "_As-Is.ZIP";
			result = vbfDownload(downloadfileName);
			if (result) {
				downloadfileName = VIN.toUpperCase() + "_As-Is.ZIP";
				result = vbfDownload(downloadfileName);
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Downloads the index file list, searches the *_VIN_Index.xml files for this VIN to find its
	 * package zip name, downloads that package, and unzips it into WelreZo.TmpStore. It returns
	 * true only if every step succeeds and WelreZo.licok is set.
	 */
	private boolean downloadSDD(String VIN) {

		// Credentials and market data come from the license properties file at WelreZo.LicLoc.
		Properties prop = readProperties.read(WelreZo.LicLoc);

		// Get SDD connection Data
		dsfmSchema DSFM = new dsfmSchema("", "", "", "", "", "", "", "", "", "",
				"", "");
		DSFM.setswproduct("IDS");
		DSFM.setbrand("JLR");
		DSFM.setuserid(prop.getProperty("userid"));
		DSFM.setpassword(prop.getProperty("password"));
		DSFM.setdlrcode(prop.getProperty("dlrcode"));
		DSFM.setfilename("SWMPACK_FILE_LIST.ZIP");
		DSFM.setfiletype("DiffJLR");
		DSFM.setcountry(prop.getProperty("country"));
		DSFM.setlang(prop.getProperty("language"));
		DSFM.setmarket(prop.getProperty("country"));
		DSFM.sethwtype("PC");

		boolean result = false;

		try {
			// This first download fetches the index list into WelreZo.SDDIndexLocation; any
			// exception leaves result false.
			result = dsfm.Download(DSFM, WelreZo.SDDIndexLocation,
					WelreZo.Tmp, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (result) {
			if (WelreZo.licok) {

				// Find as-built index file
				File dir = new File(WelreZo.SDDIndexLocation);
				WildcardFileFilter fileFilter = new WildcardFileFilter(
						"*_VIN_Index.xml");
				File[] files = dir.listFiles((FilenameFilter) fileFilter);
				// Open each as-builts index file and look for VIN
				String FileforDownload = "";
				boolean foundfile = false;
				for (int i = 0; i < files.length; i++) {
					try {
						// A VIN starting "SAL" only searches index files whose name starts with
						// "L", and "SAJ" only those starting with "X"; any other prefix leaves fl
						// empty, so every index file is searched.
						String Brand = VIN.substring(0, 3);
						String fl = "";
						boolean match = true;
						if (Brand.contains("SAL"))
							fl = "L";
						if (Brand.contains("SAJ"))
							fl = "X";

						// getName holds no path separator, so ind is -1 and fBrand is the first
						// character of the file name; for example, "L..._VIN_Index.xml" gives "L".
						int ind = files[i].getName().lastIndexOf("/");
						String fBrand = files[i].getName().substring(ind + 1, 1);
						if (fl.isEmpty()) {
							match = true;
						} else {
							if (!fl.equals(fBrand)) {
								match = false;
							} else {
								match = true;
							}
						}
						if (match) {
							FileReader fr = new FileReader(files[i]);

							BufferedReader br = new BufferedReader(fr);

							String lineIn = "";
							while ((lineIn = br.readLine()) != null) {

								int ind1 = lineIn.indexOf("VIN id");
								if (ind1 != -1) {

									// Skips the 8 characters of `VIN id="` and takes the next 17;
									// for example, `<VIN id="SALAA1234567890AB"
									// package="P1.zip"/>` gives "SALAA1234567890AB".
									String vIN = lineIn.substring(ind1 + 8,
											ind1 + 25);

									if (vIN.equalsIgnoreCase(VIN)) {

										ind1 = lineIn.indexOf("package");
										if (ind1 != -1) {
											int ind2 = lineIn.indexOf("zip");
											// file name runs from 9 characters after 'package' to the end of 'zip'
											FileforDownload = lineIn.substring(
													ind1 + 9, ind2 + 3);
											foundfile = true;
											break;
										}
									}
								}
							}
							br.close();
							fr.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Once a match is found in one index file, the remaining files are not opened.
					if (foundfile) {
						break;
					}
				}
				DSFM.setfilename(FileforDownload);
				DSFM.setfiletype("AsBuilt");
				String dst = "";
				// On Windows the package goes to a fixed session folder; on other systems it goes
				// to WelreZo.VBFDir. The zip is read back from the same place.
				if (OS.isWindows()) {
					dst = "C:\\ProgramData\\JLR\\IDS\\Sessions\\SOFTWARE_MANAGEMENT\\SM_AS_BUILT";
				} else {
					dst = WelreZo.VBFDir;
				}
				try {
					result = dsfm.Download(DSFM, dst, WelreZo.Tmp,
							false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (result) {
					Path src = Paths.get(dst + File.separator + FileforDownload);
					try {
						// The unzipped store is recorded in dataVars, and the file to open becomes
						// VIN + ".vbf", which the caller copies into WelreZo.downloadFileName.
						Zip.unzip(src, WelreZo.TmpStore);
						dataVars.addtmpStores(WelreZo.TmpStore);
						WelreZo.logger.info("Downloaded Archive to "
								+ WelreZo.VBFDir + File.separator
								+ FileforDownload);
						WelreZo.logger.info("Unzipped Archive to "
								+ WelreZo.TmpStore.toFile().getAbsolutePath());
						downloadfileName = VIN + ".vbf";
						WelreZo.logger.info("Opening " + downloadfileName);
						return true;
					} catch (IOException e1) {
						e1.printStackTrace();
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Requests one named as-built file with status "P" into WelreZo.VBFDir, and returns
	 * dsfm.Download's result. Any exception gives false, which the caller treats as "not
	 * available".
	 */
	private static boolean vbfDownload(String filename) {

		Properties prop = readProperties.read(WelreZo.LicLoc);

		// Get SDD connection Data
		dsfmSchema DSFM = new dsfmSchema("", "", "", "", "", "", "", "", "", "",
				"", "");
		DSFM.setswproduct("");
		DSFM.setsStatus("P");
		DSFM.setbrand("JLR");
		DSFM.setuserid(prop.getProperty("userid"));
		DSFM.setpassword(prop.getProperty("password"));
		DSFM.setdlrcode(prop.getProperty("dlrcode"));
		DSFM.setfilename(filename);
		DSFM.setfiletype("AsBuilt");
		DSFM.setcountry(prop.getProperty("country"));
		DSFM.setlang(prop.getProperty("language"));
		DSFM.setmarket(prop.getProperty("country"));
		DSFM.sethwtype("PC");

		boolean result = false;

		try {
			result = dsfm.Download(DSFM, WelreZo.VBFDir,
					WelreZo.Tmp, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
