/*
 * Opens a modal dialog that reads <VIN>.XML from a given directory, pulls module records out of it
 * with a hand-written character scanner, and lists the AS BUILT records with each module's acronym
 * and part number. The scanner collects tag text into Content and sets flags that decide which
 * field the text between tags belongs to. Closing tags turn those fields into Module objects,
 * which are grouped into Module_Record objects. The File menu saves the shown text to <VIN>.TXT in
 * the user's home folder or prints it.
 */
package com.welrezo.util;

import com.welrezo.definitions.Module;
import com.welrezo.definitions.Module_Record;
import com.welrezo.program.WelreZo;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class XMLDump extends JDialog {

	private static final long serialVersionUID = -320272204628739718L;
	private JPanel contentPane;
	/**
	 * Reassigned by each constructor call and read by the Save and Print listeners.
	 */
	private static JTextArea textArea;
	private static String xmlfile;
	public static void main(final String VIN, final File CurrentDirectory) {

		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					XMLDump frame = new XMLDump(VIN, CurrentDirectory);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the dialog.
	 */
	public XMLDump(String VIN, File CurrentDirectory) {
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setAlwaysOnTop(true);
		setIconImage(Toolkit.getDefaultToolkit().getImage(HexDump.class.getResource("/com/welrezo/resources/WELREZO-LOGO.png")));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		setTitle(WelreZo.messages.getString("DumpItem3"));

		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		JMenu mnFile = new JMenu(WelreZo.messages.getString("MenuItem1"));
		menuBar.add(mnFile);

		JMenuItem mntmSave = new JMenuItem(WelreZo.messages.getString("FileItem3"));
		mntmSave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				int result = SaveText(textArea, VIN);
				// SaveText returns -1 when the write fails, and the only sign of that to the user
				// is a trailing '!' in the text.
				if (result == -1) textArea.append("!");
			}
		});
		mnFile.add(mntmSave);

		JMenuItem mntmPrint = new JMenuItem(WelreZo.messages.getString("FileItem6"));
		mntmPrint.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				PrintText(textArea);
			}
		});
		mnFile.add(mntmPrint);

		JMenuItem mntmExit = new JMenuItem(WelreZo.messages.getString("FileItem7"));
		mntmExit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		mnFile.add(mntmExit);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);

		JScrollPane scrollPane = new JScrollPane();
		contentPane.add(scrollPane, BorderLayout.CENTER);

		textArea = new JTextArea();
		scrollPane.setViewportView(textArea);

		JLabel lblXMLfile = new JLabel(VIN + ".XML");
		lblXMLfile.setHorizontalAlignment(SwingConstants.CENTER);
		scrollPane.setColumnHeaderView(lblXMLfile);
		// If this file is missing, nothing is parsed and the dialog stays empty.
		xmlfile =  CurrentDirectory.toString() + File.separator + VIN + ".XML";
		try {
			File Xmlfile = new File(xmlfile);
			
			if (Xmlfile.exists()){
				byte[] xmlfileData = Files.readAllBytes(Paths.get(Xmlfile.getAbsolutePath()));
				List<Module_Record> Mod_Record = new ArrayList<Module_Record>();
				
				String		TypeStr				=		"";
				boolean		mrecord				=		false, part_number			=		false, nodeid				=		false;
				boolean		cmModel				=		false, cmtheVin				=		false, cmthefullVin			=		false;
				List<Module> module					=		new ArrayList<Module>();
				String		node_id				=		"",	moduleID					=		"", PartNumber				=		"";
				String		CM_MODEL			=		"",	CM_theVIN					=		"", CM_theFullVIN			=		"";
				String		Content				=		"";
			 
				//parse xml-file
				for( int i = 0; i < xmlfileData.length; i++) {
					
					// Each byte is cast to char on its own, so the scan works on single-byte text
					// and does not decode multi-byte characters.
					char loadChar = (char) xmlfileData[i];
					
					if (loadChar == '<') {
						Content += (char) xmlfileData[i];
						// Copies the tag into Content up to, but not including, the closing '>';
						// the loop leaves i on '>' and the for loop then steps past it.
						do {
							Content += (char) xmlfileData[i];	
							++i;
						} while (i < xmlfileData.length && (loadChar = (char) xmlfileData[i]) !=  '>');
						
						// Content is cleared only on some tags, so it can hold several tags at
						// once, and each check below tests the accumulated text rather than just
						// the newest tag.
						if (Content.contains("module_record type=\"AS_BUILT\"")){
							mrecord = true;
							TypeStr = "AS BUILT";
							Content = "";
						}
						if (Content.contains("module_record type=\"AS_ORDERED\"")){
							mrecord = true;
							TypeStr = "AS ORDERED";
							Content = "";
						}
						if (Content.contains("<CM_MODEL")){
							cmModel = true;
						}
						if (Content.contains("<CM_THEVIN")){
							cmtheVin = true;
						}
						if (Content.contains("<CM_THEFULLVIN")){
							cmthefullVin = true;
						}
						if (Content.contains("/CM_MODEL")){
							Content = "";
							cmModel = false;
						}
						if (Content.contains("/CM_THEVIN")){
							Content = "";
							cmtheVin = false;
						}
						if (Content.contains("/CM_THEFULLVIN")){
							Content = "";
							cmthefullVin = false;
						}
						// This check must stay ahead of the "/module" check: "/module_record" also
						// contains "/module", and clearing Content here keeps a closing record
						// from adding an extra module.
						if (Content.contains("/module_record") && mrecord) {
							
							Mod_Record.add( new Module_Record(TypeStr, CM_MODEL, CM_theVIN, CM_theFullVIN, module));
							// A fresh list for each record keeps records from sharing one module
							// list.
							module = new ArrayList<Module>();
							
							TypeStr = "";
							CM_MODEL = "";
							CM_theVIN = "";
							CM_theFullVIN = "";
							mrecord = false;
							Content = "";
						}
						if (Content.contains("module gmrdb_acronym=")){
							int idIdx = Content.indexOf("module gmrdb_acronym=");
							// Skips the 21-character prefix and the opening quote and ends at the
							// last quote, so module gmrdb_acronym="PCM" gives PCM.
							moduleID = Content.substring((idIdx+22), (Content.lastIndexOf('\"')));
							Content = "";
						}
						// Any tag text containing WERS starts part-number collection, which lasts
						// until a /part_number tag.
						if (Content.contains("WERS")){
							part_number = true;
						}
						if (Content.contains("/part_number")){
							part_number = false;
							Content = "";
						}
						if (Content.contains("/module")){
							// Each module takes the type of the record it sits in, so the AS BUILT
							// filter below also works per module.
							module.add(new Module(TypeStr, moduleID, node_id, PartNumber));
							
							moduleID = "";
							node_id = "";
							PartNumber = "";
							Content = "";
						}
						if (Content.contains("<node_id")){
							nodeid = true;
						}
						if (Content.contains("/node_id")){
							nodeid = false;
							Content = "";
						}
					}
					else{
						// Text between tags is appended to every field whose flag is set.
						if (part_number) PartNumber += (char) xmlfileData[i];
						if (nodeid) node_id += (char) xmlfileData[i];
						if (cmModel) CM_MODEL += (char) xmlfileData[i];
						if (cmtheVin) CM_theVIN += (char) xmlfileData[i];
						if (cmthefullVin) CM_theFullVIN += (char) xmlfileData[i];
					}
				}
				for (int i = 0; i < Mod_Record.size(); i++){
					Module_Record modrec = Mod_Record.get(i);
					// Only AS BUILT records are shown, each with its full VIN, its type and model,
					// a header line, and then one tab-separated row per module.
					if (modrec.Type.contains("AS BUILT")){
						textArea.append(modrec.CM_THEFULLVIN + "\n");
						textArea.append(modrec.Type + " ");
						textArea.append(modrec.CM_Model);
						textArea.append("\n\n");
						textArea.append("Module\tPart number\n");
						for (int m = 0; m < modrec.Modules.size(); m++){
							Module mod = modrec.Modules.get(m);
							if (mod.Type.contains("AS BUILT")){
								textArea.append(mod.grmdb_acronym + "\t" + mod.Part_Number + System.getProperty("line.separator"));
							}
						}
						textArea.requestFocus();
						textArea.setCaretPosition(0);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A read error replaces the file-name label with an error message.
			lblXMLfile.setText(WelreZo.messages.getString("DumpItem4"));
		}
	}
	
	/**
	 * The second parameter receives the VIN, so the file is <VIN>.TXT in USERPROFILE on Windows
	 * and in HOME elsewhere.
	 */
	private int SaveText(JTextArea textArea, String xmlfile){
		String OS = System.getProperty("os.name");
		String textarea = textArea.getText();
		String txtFile = xmlfile + ".TXT";
		String dir = "";
		if (OS.contains("Windows")) dir = System.getenv("USERPROFILE");
		else {
			//Linux/OSX
			dir = System.getenv("HOME");
		}
		
		txtFile = dir + File.separator + txtFile;
		
		// WRITE, CREATE and TRUNCATE_EXISTING together create the file or overwrite it completely.
		OpenOption[] options = new OpenOption[3];
		options[0] = StandardOpenOption.WRITE;
		options[1] = StandardOpenOption.CREATE;
		options[2] = StandardOpenOption.TRUNCATE_EXISTING;
		Path path = Paths.get(txtFile);
		Path result = null;
		try {
			// getBytes encodes the text with the platform default charset.
			result = Files.write(path, textarea.getBytes(), options);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Files.write returns the path it was given, so the identity check holds on success; after
		// an IOException result stays null and -1 is returned.
		if (result == path) return 0;
		else return -1;
	}
	
	private void PrintText(JTextArea textArea) {
				
		try {
			// Opens the standard print dialog; printer errors are only printed to the console.
			textArea.print();
		} catch (PrinterException e) {
			e.printStackTrace();
		}
	}
}
