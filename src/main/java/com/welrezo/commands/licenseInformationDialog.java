/*
 * Shows a license's fields in a fixed-position form and decides whether the license is valid on
 * this machine, storing the verdict in the program's shared licok flag. The constructor takes an
 * already decrypted comma-separated license string. The Change button instead copies a chosen file
 * over ccf.bin in the license folder, then Base64-decodes it and decrypts it with the program's
 * public key. Both paths run the same checks in the same order: machine hardware ID, then expiry
 * through isExpire, then version. getHex turns the encrypted serial number into the text that is
 * compared.
 */
package com.welrezo.commands;

import com.welrezo.program.WelreZo;
import com.welrezo.util.Crypt;
import com.welrezo.util.MacSN;
import com.welrezo.util.WMIC;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class licenseInformationDialog extends JDialog {
	private JPanel contentPane;
	/**
	 * tFNo, tFTo, tFmail and tFHWID hold license fields 0, 1, 2 and 4; fields 3 and 6 are never
	 * shown.
	 */
	private JTextField tFNo;
	private JTextField tFTo;
	private JTextField tFmail;
	private JTextField tFHWID;
	/**
	 * tFdte shows the localized verdict of the hardware ID check only, or the invalid message when
	 * the license has fewer than eight fields.
	 */
	private JTextField tFdte;
	/**
	 * One chooser is kept for the dialog's whole life, so a second Change opens in the folder of
	 * the previous pick.
	 */
	private final JFileChooser fileChooser = new JFileChooser();
	/**
	 * HWIDtext shows the ID computed for this machine, so it can be read next to the license's own
	 * ID in tFHWID.
	 */
	private JTextField HWIDtext;

	/**
	 * Shows the dialog for the given license.
	 */
	public static void main(String license) {
		// Takes a single String rather than String[], so this is not the JVM entry point. The
		// dialog is built without an owner and is modeless, so setVisible returns at once.
		try {
			licenseInformationDialog dialog = new licenseInformationDialog(license);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 * @param license comma separated license fields, may be null or empty
	 */
	public licenseInformationDialog(String license) {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 766, 306);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component is placed by the absolute setBounds rectangles below,
		// and resizing the window does not reflow them.
		contentPane.setLayout(null);
		
		JLabel lblLicenseNo = new JLabel(WelreZo.messages.getString("LicValLabel2"));
		lblLicenseNo.setBounds(19, 37, 80, 16);
		contentPane.add(lblLicenseNo);
		
		JLabel lblLicenseTo = new JLabel(WelreZo.messages.getString("LicValLabel6"));
		lblLicenseTo.setBounds(19, 67, 80, 16);
		contentPane.add(lblLicenseTo);
		
		JLabel lblEmail = new JLabel(WelreZo.messages.getString("LicValLabel7"));
		lblEmail.setBounds(19, 95, 93, 16);
		contentPane.add(lblEmail);
		
		JLabel lblHWID = new JLabel("HWID:");
		lblHWID.setBounds(19, 123, 93, 16);
		contentPane.add(lblHWID);
		
		JLabel lblIssueDate = new JLabel(WelreZo.messages.getString("LicValLabel3"));
		lblIssueDate.setBounds(19, 183, 105, 16);
		contentPane.add(lblIssueDate);
		
		tFNo = new JTextField();
		tFNo.setBounds(113, 32, 305, 26);
		contentPane.add(tFNo);
		tFNo.setColumns(10);
		
		tFTo = new JTextField();
		tFTo.setBounds(113, 62, 305, 26);
		contentPane.add(tFTo);
		tFTo.setColumns(10);
		
		tFmail = new JTextField();
		tFmail.setBounds(113, 90, 627, 26);
		contentPane.add(tFmail);
		tFmail.setColumns(10);
		
		tFHWID = new JTextField();
		tFHWID.setBounds(113, 118, 627, 26);
		contentPane.add(tFHWID);
		tFHWID.setColumns(10);
		
		tFdte = new JTextField();
		tFdte.setBounds(110, 178, 271, 26);
		contentPane.add(tFdte);
		tFdte.setColumns(10);
		
		HWIDtext = new JTextField();
		HWIDtext.setBounds(113, 150, 627, 26);
		contentPane.add(HWIDtext);
		HWIDtext.setColumns(10);
		
		JLabel lblNewLabel = new JLabel("Machine HWID");
		lblNewLabel.setBounds(19, 155, 105, 16);
		contentPane.add(lblNewLabel);
		
		// Status label, blank until a check fails. Each failing check overwrites it, so after a
		// run it shows the last failure: a version mismatch replaces an expiry message, which
		// replaces a hardware ID message.
		JLabel lblNewLabel_1 = new JLabel(" ");
		lblNewLabel_1.setBounds(551, 9, 189, 16);
		contentPane.add(lblNewLabel_1);
		
		JButton btnClose = new JButton(WelreZo.messages.getString("LicValButton3"));
		// Listens for a mouse press rather than an action event, so the dialog closes as soon as
		// the button is pressed.
		btnClose.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				dispose();
			}
		});
		btnClose.setBounds(621, 216, 117, 29);
		contentPane.add(btnClose);
		
		JButton btnChange = new JButton(WelreZo.messages.getString("LicValButton2"));
		btnChange.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
		        // Only .bin and .txt files are offered, and the all-files filter is removed.
		        FileFilter ff = new FileNameExtensionFilter("License Files", "bin", "txt");
		        fileChooser.setFileFilter(ff);
				fileChooser.setAcceptAllFileFilterUsed(false);
				fileChooser.setDialogTitle(WelreZo.messages.getString("LicInpTitle"));
				WelreZo.logger.info("Change License");
				int retval = fileChooser.showOpenDialog(btnChange);
				if (retval == JFileChooser.APPROVE_OPTION) {
					File Selected = fileChooser.getSelectedFile();
					String selURL = Selected.getAbsolutePath();
					// The chosen file always lands as ccf.bin in the license folder, replacing any
					// earlier license there.
					String delLoc = WelreZo.LicLoc;
					String licFile = delLoc+File.separator+"ccf.bin";
					WelreZo.logger.info(selURL);
					try {
						// If the copy fails the error is only printed, and the read below then
						// picks up whatever ccf.bin already held.
						Files.copy(Paths.get(selURL), Paths.get(licFile), StandardCopyOption.REPLACE_EXISTING);
						WelreZo.logger.info("License Installed");
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					try {
						// The stored file is Base64 text. Decoding gives the encrypted bytes,
						// which Crypt.DeCrypt turns back into the comma-separated license using
						// the public key.
						byte[] encLic = Files.readAllBytes(Paths.get(licFile));
						byte[] decLic = Base64.getDecoder().decode(encLic);
						String license = Crypt.DeCrypt(decLic, WelreZo.publicKey);
						List<String> License = Arrays.asList(license.split(","));
						tFNo.setText(License.get(0));
						tFTo.setText(License.get(1));
						tFmail.setText(License.get(2));
						tFHWID.setText(License.get(4));
						String Version = License.get(5);
						// Eight fields are needed because the expiry date is field 7.
						if(License.size() < 8) {
							WelreZo.licok = false;
							lblNewLabel_1.setText("Inavalid License file");
							lblNewLabel_1.setForeground(Color.RED);
							tFdte.setText(WelreZo.messages.getString("LicValMessage4"));
							WelreZo.logger.info("\nLicense Check ");
							WelreZo.logger.info("\nInvalid License File - Expiry Date ");
							WelreZo.logger.info("\nLicense Check ");
						}
						else {
							String ExpiryDate = License.get(7);
							String sn = "";
							// The serial number comes from WMIC on Windows and from MacSN on Mac.
							// On any other OS sn stays empty and is still encrypted.
							String OS = System.getProperty("os.name");
							if(OS.contains("Windows")) {
								sn = WMIC.getSerialNumber();
							}
							if(OS.contains("Mac")) {
								sn = MacSN.getSerialNumber();
							}
							WelreZo.logger.info(sn);
							String version = WelreZo.Version;
						    // Keeps only the text before the first dot, e.g. version "3.2.1"
						    // becomes "3"; with no dot the whole version is kept. This major
						    // number feeds both the passkey and the version check.
						    int ind = version.indexOf(".");
						    if (ind != -1) {
						    	version = version.substring(0, ind);
						    }
							String passkey = WelreZo.AppName+" "+version;
							String gethwid = "";
							try {
								// If encryption throws, gethwid stays empty and getHex returns an
								// empty string, so the comparison below fails unless field 4 is
								// empty too.
								gethwid = Crypt.encrypt(sn, passkey);
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							String getHWID = getHex(gethwid);
							HWIDtext.setText(getHWID);
							WelreZo.logger.info("\nLicense Check ");
							WelreZo.logger.info("\nSystem HWID - "+getHWID);
							WelreZo.logger.info("\nLicense HWID)- "+tFHWID.getText());
							WelreZo.logger.info("\nLicense Check ");
							// Only this check can set licok to true. The expiry and version checks
							// after it can only clear it, so licok ends true only when all three
							// pass.
							if(getHWID.equals(tFHWID.getText())) {
								WelreZo.licok = true;
								tFdte.setText(WelreZo.messages.getString("LicValMessage3"));
								WelreZo.logger.info(WelreZo.messages.getString("LicValMessage3"));
							}
							else {
								WelreZo.licok = false;
								lblNewLabel_1.setText("MISMATCH HARDWARE ID");
								lblNewLabel_1.setForeground(Color.RED);
								tFHWID.setForeground(Color.RED);
								HWIDtext.setForeground(Color.RED);
								tFdte.setText(WelreZo.messages.getString("LicValMessage4"));
								WelreZo.logger.info(WelreZo.messages.getString("LicValMessage4"));
							}
							
							// A "NoLimit" expiry field skips the date check and leaves licok as
							// the hardware ID check set it.
							if(ExpiryDate.contains("NoLimit")) WelreZo.licok = WelreZo.licok;
							else {
								if(isExpire(ExpiryDate)) {
									WelreZo.logger.info("License Check - Expired\n");
									WelreZo.licok = false;
									lblNewLabel_1.setText("License Expired");
									lblNewLabel_1.setForeground(Color.RED);
								}
								else WelreZo.licok = WelreZo.licok ;
							}
							String Ver = Version;
							WelreZo.logger.info("License Check - license file version - " + Ver);
							String licVer = version;
							WelreZo.logger.info("License Check - Application version - "+licVer);
							// Passes when the major application version text contains license
							// field 5, e.g. major "3" passes for field "3" but fails for field
							// "2".
							if(licVer.contains(Ver)) WelreZo.licok = WelreZo.licok ;
							else {
								WelreZo.licok = false;
								lblNewLabel_1.setText("MISMATCH Version");
								lblNewLabel_1.setForeground(Color.RED);
							}
						
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		btnChange.setBounds(445, 216, 142, 29);
		contentPane.add(btnChange);
		
		JLabel lblinfo = new JLabel(WelreZo.messages.getString("LicValTitle"));
		lblinfo.setBounds(19, 9, 305, 16);
		contentPane.add(lblinfo);
		
		// A null license is treated as empty: the fields stay blank, no check runs and licok keeps
		// its earlier value.
		if(license == null) license = "";
		if(!license.isEmpty()) {
			// Same field layout and check order as the Change handler, but the string arrives
			// already decrypted.
			List<String> License = Arrays.asList(license.split(","));
			tFNo.setText(License.get(0));
			tFTo.setText(License.get(1));
			tFmail.setText(License.get(2));
			tFHWID.setText(License.get(4));
			WelreZo.logger.info(tFNo.getText());
			WelreZo.logger.info(tFTo.getText());
			WelreZo.logger.info(tFmail.getText());
			WelreZo.logger.info(tFHWID.getText());
			String Version = License.get(5);
			if(License.size() < 8) {
				WelreZo.licok = false;
				lblNewLabel_1.setText("Inavalid License file");
				lblNewLabel_1.setForeground(Color.RED);
				tFdte.setText(WelreZo.messages.getString("LicValMessage4"));
				WelreZo.logger.info("\nLicense Check ");
				WelreZo.logger.info("\nInvalid License File - Expiry Date ");
				WelreZo.logger.info("\nLicense Check ");
			}
			else {
				String ExpiryDate = License.get(7);
				String sn = "";
				String OS = System.getProperty("os.name");
				if(OS.contains("Windows")) {
					sn = WMIC.getSerialNumber();
				}
				if(OS.contains("Mac")) {
					sn = MacSN.getSerialNumber();
				}
				WelreZo.logger.info(sn);
				String version = WelreZo.Version;
			    int ind = version.indexOf(".");
			    if (ind != -1) {
			    	version = version.substring(0, ind);
			    }
				String passkey = WelreZo.AppName+" "+version;
				String gethwid = "";
				try {
					gethwid = Crypt.encrypt(sn, passkey);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				String getHWID = getHex(gethwid);
				HWIDtext.setText(getHWID);
				WelreZo.logger.info("\nLicense Check ");
				WelreZo.logger.info("\nSystem HWID - "+getHWID);
				WelreZo.logger.info("\nLicense HWID)- "+tFHWID.getText());
				WelreZo.logger.info("\nLicense Check ");
				if(getHWID.equals(tFHWID.getText())) {
					WelreZo.licok = true;
					tFdte.setText(WelreZo.messages.getString("LicValMessage3"));
					WelreZo.logger.info(WelreZo.messages.getString("LicValMessage3"));
				}
				else {
					WelreZo.licok = false;
					lblNewLabel_1.setText("MISMATCH HARDWARE ID");
					lblNewLabel_1.setForeground(Color.RED);
					tFHWID.setForeground(Color.RED);
					HWIDtext.setForeground(Color.RED);
					tFdte.setText(WelreZo.messages.getString("LicValMessage4"));
					WelreZo.logger.info(WelreZo.messages.getString("LicValMessage4"));
				}
				
				if(ExpiryDate.contains("NoLimit")) WelreZo.licok = WelreZo.licok;
				else {
					if(isExpire(ExpiryDate)) {
						WelreZo.logger.info("License Check - Expired\n");
						WelreZo.licok = false;
						lblNewLabel_1.setText("License Expired");
						lblNewLabel_1.setForeground(Color.RED);
					}
					else WelreZo.licok = WelreZo.licok ;
				}
				String Ver = Version;
				WelreZo.logger.info("License Check - license file version - " + Ver);
				String licVer = version;
				WelreZo.logger.info("License Check - Application version - "+licVer);
				if(licVer.contains(Ver)) WelreZo.licok = WelreZo.licok ;
				else {
					WelreZo.licok = false;
					lblNewLabel_1.setText("MISMATCH Version");
					lblNewLabel_1.setForeground(Color.RED);
				}
			
			}
		}
	}
	/**
	 * Returns true when the expiry date is today or earlier; blank or unparseable input counts as
	 * not expired. Today is formatted and then reparsed with the same dd-MM-yyyy pattern, so both
	 * dates fall at midnight and compare by day only.
	 */
	private static boolean isExpire(String date) {
		String expdate = date;
		if (expdate.isEmpty()) return false;
        if (expdate.trim().equals("")) return false;
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null, d1 = null;
        Date now = new Date();
        String today = formatter.format(now);
        try {
			System.out.println("expdate>> " + expdate);
			System.out.println("today>> " + today + "\n\n");
			d = formatter.parse(expdate);
			d1 = formatter.parse(today);
			
			// If today is before the expiry date the license is still valid; any other unequal
			// case means today is past it.
			if (d1.compareTo(d) < 0) {
				return false;
			} else if (d.compareTo(d1) != 0) {
				return true;
			} else {
				// On the same day both midnight values are equal, so this path returns true and
				// the expiry day itself counts as expired.
				if (d.getTime() < d1.getTime()) {
					return false;
				} else if(d.getTime() != d1.getTime()){
					return true;
				}
				else return true;
				
			}
        } catch (ParseException e) {
        	// A date not in dd-MM-yyyy form is printed and treated as not expired.
        	e.printStackTrace();
        	return false;
        }
        
    }
	/**
	 * Encodes each byte of str, in the platform default charset, as two upper-case hex digits,
	 * e.g. "AB" gives "4142". A negative byte such as -1 gives "FF", and an empty string gives an
	 * empty result.
	 */
	private static String getHex(String str) {
		String outStr = "";
		byte [] Hex = str.getBytes();
		for (int i = 0; i < Hex.length; i++)
	    {
	    	outStr+=String.format("%02X", Hex[i]);
	    }
		return outStr;
	}
}
