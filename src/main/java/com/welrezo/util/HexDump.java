/*
 * Shows a byte array as hex in a modal, always-on-top dialog. main records in a static flag
 * whether the format is "vbf" and then queues construction on the Swing event thread; the
 * constructor reads that flag to hide the Save item and to pick a layout. In vbf mode, bytes
 * before vbfFile.getheaderend() print as characters and the rest as hex; otherwise every byte
 * prints as hex, with a decimal offset at the start of each row. Rows hold 17 bytes in both modes.
 */
package com.welrezo.util;

import com.welrezo.program.WelreZo;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class HexDump extends JDialog {

	private static final long serialVersionUID = -1883720677882145976L;
	private JPanel contentPane;
	/**
	 * Shared between main and the constructor: main must set it before the dialog is built,
	 * because the Save item's visibility is decided from it during construction.
	 */
	private static boolean vbfdump = false;
	/**
	 * Show the dump dialog.
	 */
	public static void main(String format, byte[] Data, int bytepos) {
		
		if (format.equals("vbf")) vbfdump = true; else vbfdump = false;
		
		// Building the dialog on the event thread keeps Swing component creation on that thread;
		// any failure is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					HexDump frame = new HexDump(format, Data, bytepos);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	private final JFileChooser fileChooser = new JFileChooser();

	/**
	 * Create the dialog.
	 */
	public HexDump(String format, byte[] Data, int bytepos) {
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setAlwaysOnTop(true);
		setIconImage(Toolkit.getDefaultToolkit().getImage(HexDump.class.getResource("/com/welrezo/resources/WELREZO-LOGO.png")));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		JMenuItem mntmExit = new JMenuItem(WelreZo.messages.getString("FileItem7"));
		mntmExit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				dispose();
			}
		});
		
		JMenuItem mntmSave = new JMenuItem(WelreZo.messages.getString("FileItem3"));
		if (vbfdump) mntmSave.setVisible(false);
		mntmSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Starts in WelreZo.LicLoc each time the Save item is clicked.
				JFileChooser fileChooser = new JFileChooser();
				
				fileChooser.setDialogTitle(WelreZo.messages.getString("FileItem3"));
				File home = new File(WelreZo.LicLoc);
				fileChooser.setCurrentDirectory(home);
			    
			    int retval = fileChooser.showSaveDialog(null);
			    if (retval==JFileChooser.APPROVE_OPTION) {
		            File dumpFile = fileChooser.getSelectedFile();
		            // Writes each byte as two uppercase hex digits plus a space, with no line
		            // breaks; %02X prints a negative byte as its unsigned value, so -1 becomes FF.
		            // try-with-resources closes both writers even on error.
		            try (FileWriter fw = new FileWriter(dumpFile);
		            		BufferedWriter bw = new BufferedWriter(fw)) { 
		            	for (int i = 0; i < Data.length; i++) {
		            	//Append string to file
		            		bw.write(String.format("%02X ", Data[i]));
		            	}
		            } catch (IOException e1) {
		            	e1.printStackTrace();
		            	// Write failures are shown to the user as well as printed.
		            	JOptionPane.showMessageDialog(HexDump.this, e1.toString());
		            }
		        }
			}
		});

		menuBar.add(mntmSave);
		menuBar.add(mntmExit);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(3, 3, 400, 400);
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JTextArea textArea = new JTextArea();
		// A fixed-width font keeps the hex columns aligned.
		textArea.setFont(new Font("Courier New", Font.PLAIN, 13));
		textArea.setRows(15);
		textArea.setColumns(80);
		textArea.setEditable(false);
		scrollPane.setViewportView(textArea);
		textArea.selectAll();
		textArea.replaceSelection("");
				
	 	if (format.equals("vbf")) vbfdump = true;
				
		if (vbfdump) {
			setTitle("VBF Dump");
			// Each header byte is cast straight to char, so a negative byte becomes a character in
			// the U+FF80 to U+FFFF range.
			for (int i = 0; i < vbfFile.getheaderend(); i++) textArea.append(String.valueOf((char) Data[i]));
			textArea.append("\n");
			int loop = 0;
			for (int i = vbfFile.getheaderend(); i < Data.length; i++) {
				textArea.append(String.format("%02X ", Data[i]));
				loop += 1;
				// After 17 bytes the counter resets and a new line starts.
				if(loop == 17) {
					loop = 0;
					textArea.append("\n");
				}
			}
		}
		else if (!vbfdump){
			textArea.selectAll();
			textArea.replaceSelection("");
			setTitle("CCF Dump\n");
			int loop = 0;
			for (int i = 0; i < Data.length; i++) {
				// The first row's offset label is written before the first byte.
				if (i == 0) textArea.append("0\t");
				textArea.append(String.format("%02X ", Data[i]));
				loop += 1;
				if(loop == 17) {
					loop = 0;
					textArea.append("\n");
					// Labels the next row with the index of its first byte: after bytes 0 to 16
					// the label is 17, then 34, and so on.
					textArea.append(String.valueOf(i + 1) +"\t");
				}
			}
		}
		textArea.requestFocus();
		// Scrolls back to the top after all the appending.
		textArea.setCaretPosition(0);
	}

}
