/*
 * Shows a modal dialog of model check boxes, then downloads the files named in matching package
 * index files on a background thread. Each box's listener copies its state into the static
 * selModels flags. OK starts downloadModels, which lists *_Packages.xml files under
 * WelreZo.SDDIndexLocation and, unless All Models is set, drops those whose name contains the code
 * of an unchecked model. It then scans each remaining file for SOFTWARE id= lines and passes a
 * dsfmSchema request, built from the properties at WelreZo.LicLoc, to dsfm.Download. Status text
 * and closing go through EventQueue.invokeLater, and Cancel sets the shared stopDownload flag that
 * the worker checks after each entry.
 */
package com.welrezo.commands;

import com.welrezo.definitions.Models;
import com.welrezo.definitions.dsfmSchema;
import com.welrezo.definitions.modelsSelected;
import com.welrezo.program.WelreZo;
import com.welrezo.util.readProperties;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.apache.commons.io.filefilter.WildcardFileFilter;

public class SelectModel extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Static, so the flags outlive any one dialog. All fourteen constructor flags start false. The
	 * check box listeners write it on the event thread and downloadModels reads it from the worker
	 * thread.
	 */
	private static modelsSelected selModels = new modelsSelected(false,
			false, false, false, false, false, false, false,
			false, false, false, false, false, false);
	private static JLabel lblStatusLabel;
	private static Runnable r;
	private static SelectModel dialog;
	private static JCheckBox chckbxAllModels;
	private static JCheckBox chckbxL319;
	private static JCheckBox chckbxL320;
	private static JCheckBox chckbxL322;
	private static JCheckBox chckbxL359;
	private static JCheckBox chckbxL405;
	private static JCheckBox chckbxL494;
	private static JCheckBox chckbxL538;
	private static JCheckBox chckbxL550;
	private static JCheckBox chckbxX150;
	private static JCheckBox chckbxX152;
	private static JCheckBox chckbxX250;
	private static JCheckBox chckbxX351;
	private static JCheckBox chckbxX761;
	/**
	 * Shared between the Cancel handler on the event thread and the download worker, which polls
	 * it after each entry.
	 */
	private static boolean stopDownload = false;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// Because the dialog is APPLICATION_MODAL, setVisible(true) blocks here until the
			// dialog is disposed.
			dialog = new SelectModel();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SelectModel() {
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setBounds(100, 100, 450, 447);
		// The flag is static, so it is reset here; otherwise a Cancel from an earlier dialog would
		// stop the next download after its first entry.
		stopDownload = false;
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager every child is placed by setBounds; the model rows sit about 23
		// pixels apart, starting below All Models at y=20.
		contentPanel.setLayout(null);
		String model="";
		// Runs before the Models.getName lookups below that supply each box's label text.
		Models.init();
		chckbxAllModels = new JCheckBox("All Models");
		chckbxAllModels.setSelected(false);
		// Each box follows this pattern: its listener sets or clears the one matching selModels
		// field on every state change, including the setSelected(false) calls made by clear().
		chckbxAllModels.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxAllModels.isSelected()) {
					selModels.allModels = true;
				} else {
					selModels.allModels = false;
				}
			}
		});
		chckbxAllModels.setBounds(32, 20, 128, 23);
		contentPanel.add(chckbxAllModels);
		
		// Labels read "code - name", e.g. "L319 - " followed by whatever getName returns for L319.
		model=Models.getName("L319");
		chckbxL319 = new JCheckBox("L319 - "+model);
		chckbxL319.setSelected(false);
		chckbxL319.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL319.isSelected()) {
					selModels.L319 = true;
				} else {
					selModels.L319 = false;
				}
			}
		});
		chckbxL319.setBounds(32, 44, 389, 23);
		contentPanel.add(chckbxL319);
		
		model=Models.getName("L320");
		chckbxL320 = new JCheckBox("L320 - "+model);
		chckbxL320.setSelected(false);
		chckbxL320.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL320.isSelected()) {
					selModels.L320 = true;
				} else {
					selModels.L320 = false;
				}
			}
		});
		chckbxL320.setBounds(32, 67, 389, 23);
		contentPanel.add(chckbxL320);
		
		model=Models.getName("L322");
		chckbxL322 = new JCheckBox("L322 - "+model);
		chckbxL322.setSelected(false);
		chckbxL322.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL322.isSelected()) {
					selModels.L322 = true;
				} else {
					selModels.L322 = false;
				}
			}
		});
		chckbxL322.setBounds(32, 91, 389, 23);
		contentPanel.add(chckbxL322);
		
		model=Models.getName("L359");
		chckbxL359 = new JCheckBox("L359 - "+model);
		chckbxL359.setSelected(false);
		chckbxL359.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL359.isSelected()) {
					selModels.L359 = true;
				} else {
					selModels.L359 = false;
				}
			}
		});
		chckbxL359.setBounds(32, 115, 389, 23);
		contentPanel.add(chckbxL359);
		
		model=Models.getName("L405");
		chckbxL405 = new JCheckBox("L405 - "+model);
		chckbxL405.setSelected(false);
		chckbxL405.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL405.isSelected()) {
					selModels.L405 = true;
				} else {
					selModels.L405 = false;
				}
			}
		});
		chckbxL405.setBounds(32, 139, 389, 23);
		contentPanel.add(chckbxL405);
		
		model=Models.getName("L494");
		chckbxL494 = new JCheckBox("L494 - "+model);
		chckbxL494.setSelected(false);
		chckbxL494.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL494.isSelected()) {
					selModels.L494 = true;
				} else {
					selModels.L494 = false;
				}
			}
		});
		chckbxL494.setBounds(32, 162, 389, 23);
		contentPanel.add(chckbxL494);
		
		model=Models.getName("L538");
		chckbxL538 = new JCheckBox("L538 - "+model);
		chckbxL538.setSelected(false);
		chckbxL538.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL538.isSelected()) {
					selModels.L538 = true;
				} else {
					selModels.L538 = false;
				}
			}
		});
		chckbxL538.setBounds(32, 185, 389, 23);
		contentPanel.add(chckbxL538);
		
		model=Models.getName("L550");
		chckbxL550 = new JCheckBox("L550 - "+model);
		chckbxL550.setSelected(false);
		chckbxL550.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxL550.isSelected()) {
					selModels.L550 = true;
				} else {
					selModels.L550 = false;
				}
			}
		});
		chckbxL550.setBounds(32, 208, 389, 23);
		contentPanel.add(chckbxL550);
		
		model=Models.getName("X150");
		chckbxX150 = new JCheckBox("X150 - "+model);
		chckbxX150.setSelected(false);
		chckbxX150.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxX150.isSelected()) {
					selModels.X150 = true;
				} else {
					selModels.X150 = false;
				}
			}
		});
		chckbxX150.setBounds(32, 232, 389, 23);
		contentPanel.add(chckbxX150);
		
		model=Models.getName("X152");
		chckbxX152 = new JCheckBox("X152 - "+model);
		chckbxX152.setSelected(false);
		chckbxX152.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxX152.isSelected()) {
					selModels.X152 = true;
				} else {
					selModels.X152 = false;
				}
			}
		});
		chckbxX152.setBounds(32, 255, 389, 23);
		contentPanel.add(chckbxX152);
		
		model=Models.getName("X250");
		chckbxX250 = new JCheckBox("X250 - "+model);
		chckbxX250.setSelected(false);
		chckbxX250.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxX250.isSelected()) {
					selModels.X250 = true;
				} else {
					selModels.X250 = false;
				}
			}
		});
		chckbxX250.setBounds(32, 278, 389, 23);
		contentPanel.add(chckbxX250);
		
		model=Models.getName("X351");
		chckbxX351 = new JCheckBox("X351 - "+model);
		chckbxX351.setSelected(false);
		chckbxX351.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxX351.isSelected()) {
					selModels.X351 = true;
				} else {
					selModels.X351 = false;
				}
			}
		});
		chckbxX351.setBounds(32, 300, 389, 23);
		contentPanel.add(chckbxX351);
		
		model=Models.getName("X761");
		chckbxX761 = new JCheckBox("X761 - "+model);
		chckbxX761.setSelected(false);
		chckbxX761.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (chckbxX761.isSelected()) {
					selModels.X761 = true;
				} else {
					selModels.X761 = false;
				}
			}
		});
		chckbxX761.setBounds(32, 323, 389, 23);
		contentPanel.add(chckbxX761);
		
		// Starts empty; the worker later posts "Downloading - …", "Downloaded - …" or a not-found
		// message here.
		lblStatusLabel = new JLabel("");
		lblStatusLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblStatusLabel.setBounds(42, 358, 379, 16);
		contentPanel.add(lblStatusLabel);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);

		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Disabled so a second press cannot start another worker over the same files; the
				// dialog is disposed when the run ends.
				okButton.setEnabled(false);
				r=new Runnable() {			
					@Override
					public void run() {
						downloadModels();					
					}
				};
				// Runs on a new thread so the blocking downloads stay off the event dispatch
				// thread, and the dialog keeps repainting and can still take Cancel.
				new Thread(r).start();
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);

		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The worker sees this only after its current Download call returns, so the file
				// in progress can still finish after the window closes.
				stopDownload = true;
				dispose();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
	}
	/**
	 * Runs on the worker thread, and every Swing update it makes goes through
	 * EventQueue.invokeLater. A missing index directory ends the run early without closing the
	 * dialog; otherwise the dialog is cleared and disposed at the end.
	 */
	private void downloadModels() {
		File dir = new File(WelreZo.SDDIndexLocation);
		WildcardFileFilter fileFilter = new WildcardFileFilter("*_Packages.xml");
		// listFiles returns null when the path is not a directory or cannot be read, which the
		// next check reports.
		File[] files = dir.listFiles((FilenameFilter) fileFilter);
		if (files == null) {
			EventQueue.invokeLater(() -> lblStatusLabel.setText(dir + " not found"));
			return;
		}
		// A second listing of the same directory is the working copy, and each file whose name
		// contains the code of an unchecked model is removed from it by name. E.g. with only L405
		// checked, "L405_Packages.xml" stays and an "L320…" file goes. Names containing none of
		// the codes are always kept. A name holding two codes is removed if either code is
		// unchecked; the later tests then find no match and leave the copy unchanged.
		if(!selModels.allModels){
			File[] selectedFiles = dir.listFiles((FilenameFilter) fileFilter);
			for (int i = 0; i < files.length; i++) {
				// Every block below repeats this test for one model code, and each break stops the
				// search after the first name match.
				if (files[i].getName().contains("L319")&&!selModels.L319) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L320")&&!selModels.L320) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}	
				
				if (files[i].getName().contains("L322")&&!selModels.L322) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L359")&&!selModels.L359) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L405")&&!selModels.L405) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L494")&&!selModels.L494) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L538")&&!selModels.L538) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("L550")&&!selModels.L550) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("X150")&&!selModels.X150) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("X152")&&!selModels.X152) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("X250")&&!selModels.X250) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("X351")&&!selModels.X351) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
				
				if (files[i].getName().contains("X761")&&!selModels.X761) 
				{
					for (int j = 0; j < selectedFiles.length; j++) {
						if(files[i].getName().equals(selectedFiles[j].getName()))
						{
							selectedFiles=removeFilefromlist(j,selectedFiles);
							break;
						}
					}
					
				}
			}
			// From here on, only the filtered list is downloaded.
			files=selectedFiles;
		}
		// Each index file is read line by line. An exception in one file is printed and the loop
		// goes on to the next file.
		for (int i = 0; i < files.length; i++) {
			try (FileReader slr = new FileReader(files[i]);
					BufferedReader slb = new BufferedReader(slr)) {
				String lineIn = "";
				while((lineIn = slb.readLine()) != null)
				{
					int i1= lineIn.indexOf("SOFTWARE id=");
					if (i1==-1) {
						continue;			
					}
					// Moves i1 to the character just past the "=". The substring below starts one
					// further on and ends after ".zip". E.g. in `  <SOFTWARE id="ab.zip"/>` the
					// tag starts at 2, so i1 = 14 (the quote), ".zip" is at 17, and substring(15,
					// 21) gives "ab.zip".
					i1=i1+12;
					int i2 = lineIn.indexOf(".zip");
					// The properties are read again for every entry, so changes to the file at
					// WelreZo.LicLoc take effect from the next entry.
					Properties prop= readProperties.read(WelreZo.LicLoc);
					// Starts with twelve empty strings; the setters below fill every field from
					// fixed values, the properties or the parsed file name. Market takes the same
					// "country" property as country.
					dsfmSchema DSFM = new dsfmSchema("", "", "", "", "", "", "", "", "", "", "", "");
					DSFM.setswproduct("IDS");
					DSFM.setbrand("JLR");
					DSFM.setuserid(prop.getProperty("userid"));
					DSFM.setpassword(prop.getProperty("password"));
					DSFM.setdlrcode(prop.getProperty("dlrcode"));
					DSFM.setcountry(prop.getProperty("country"));
					DSFM.setlang(prop.getProperty("language"));
					DSFM.setmarket(prop.getProperty("country"));
					DSFM.sethwtype("PC");
					DSFM.setfilename(lineIn.substring(i1+1, i2+4));
					WelreZo.logger.info("Downloading - "+lineIn.substring(i1+1, i2+4));
					DSFM.setfiletype("AsBuilt");
					// DSFM is never reassigned, so the lambda can capture it; the label changes
					// once the event thread runs this.
					EventQueue.invokeLater(() -> lblStatusLabel.setText("Downloading - "+DSFM.getfilename()));
					contentPanel.repaint();
					// Files always go to this fixed Windows folder. mkdirs also creates any
					// missing parent folders.
					String destination="C:\\ProgramData\\JLR\\IDS\\Sessions\\SOFTWARE_MANAGEMENT\\SM_AS_BUILT"; 
					File dst = new File(destination);
					if (!dst.exists()) {
						dst.mkdirs();
					}
					// Only a true result changes the status, so after a failure the label still
					// shows "Downloading - …" until the next entry.
					boolean result=dsfm.Download(DSFM, destination, WelreZo.Tmp, false);
					if(result){
						EventQueue.invokeLater(() -> lblStatusLabel.setText("Downloaded - "+DSFM.getfilename()));
					}
					contentPanel.repaint();
					// Checked once per downloaded entry, after the download returns.
					if(stopDownload)
					{
						// Pushing i past the end makes the outer for loop stop after the break
						// leaves the while loop. Control then falls through to the final clear and
						// dispose as well.
						i=files.length+1;
						EventQueue.invokeLater(() -> { clear(); dispose(); });
						break;
					}
									
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs on the event thread after all files, or after a cancel: clear() resets the boxes,
		// and through their listeners the shared flags, before the window closes.
		EventQueue.invokeLater(() -> { clear(); dispose(); });
	}
	/**
	 * Returns a new array one shorter, keeping order. E.g. length 3 with remIndex 1 gives elements
	 * 0 and 2. remIndex must be a valid index of selectedFiles, or the copy runs past the end of
	 * the shorter array.
	 */
	private static File[] removeFilefromlist(int remIndex, File[] selectedFiles) {
		File[] tmplist = new File[selectedFiles.length-1];
		int k=0;
		for (int i = 0; i < selectedFiles.length; i++) {
			if(i!=remIndex)
			{
				tmplist[k++]=selectedFiles[i];
			}
		}
		return tmplist;
	}
	
	/**
	 * Must run on the event thread, since it touches Swing components. Each setSelected(false) on
	 * a checked box fires its listener, which is what sets the matching selModels flag back to
	 * false.
	 */
	private static void clear(){
		 chckbxAllModels.setSelected(false);
		 chckbxL319.setSelected(false);
		 chckbxL320.setSelected(false);
		 chckbxL322.setSelected(false);
		 chckbxL359.setSelected(false);
		 chckbxL405.setSelected(false);
		 chckbxL494.setSelected(false);
		 chckbxL538.setSelected(false);
		 chckbxL550.setSelected(false);
		 chckbxX150.setSelected(false);
		 chckbxX152.setSelected(false);
		 chckbxX250.setSelected(false);
		 chckbxX351.setSelected(false);
		 chckbxX761.setSelected(false);
		 lblStatusLabel.setText("");
	}
}
