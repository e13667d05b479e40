/*
 * Lets the user pick a UI language and saves the choice. initComponents fills two parallel static
 * lists, display names and language codes, whose contents depend on the Live flag, and loads the
 * names into a combo box. The item listener tracks the chosen name. The OK handler maps that name
 * to its code by index and writes it into the properties file in the user's home folder, adding
 * defaults for keys not yet present. It then sets the program's current locale.
 */
package com.welrezo.commands;

import com.welrezo.program.WelreZo;
import com.welrezo.util.WriteProperties;
import com.welrezo.util.readProperties;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class selectLanguageDialog extends javax.swing.JDialog {
    private static final long serialVersionUID = -8190252066553608887L;
    /**
     * Language and LanguageCode are parallel: the name at index i maps to the code at index i, so
     * any addition must go into both lists at the same position.
     */
    private static List<String> Language = new ArrayList<>();
    private static List<String> LanguageCode = new ArrayList<>();
    /**
     * selectedLanguage is static and only set on a match. If nothing matches, it keeps the code
     * from an earlier OK, or stays empty and nothing is saved.
     */
    private static String selectedLanguage = "";
    private static String selLang = "";
    private static String language = "";
    /**
     * These values are written only for keys missing from the properties; stored values are kept.
     */
    private static String country = "GB";
    private static String userid = "example-user";
    private static String dlrcode = "DEALER-CODE";
    private static String password = "<PASSWORD>";
    private static String hidemdf = "true";
    private static String systype = "MasterPC";
    private static String windows = "true";
    /**
     * Creates new form selectLanguageDialog
     */
    public selectLanguageDialog(java.awt.Frame parent, boolean modal, boolean newstart) {
        super(parent, modal);
        this.setFont(new java.awt.Font("Lucida Grande", 1, 13)); // NOI18N
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(selectLanguageDialog.class.getResource("/com/welrezo/resources/WELREZO-LOGO.png")));

        initComponents(newstart);
        // Placement comes after initComponents, whose pack() has fixed the size; placing earlier
        // would use a zero size.
        this.setLocationRelativeTo(parent);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents(boolean newstart) {

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Select Language");
        setResizable(false);

        JLabel lblLanguage = new JLabel("Language");
        lblLanguage.setFont(new java.awt.Font("Lucida Grande", 1, 14)); // NOI18N
        
        // the lists are static, so drop entries left from an earlier dialog
        Language.clear();
        LanguageCode.clear();
        // With Live set, 24 languages are listed; otherwise only five are.
        if(WelreZo.Live){
        Language.add("English");
        Language.add("French");
        Language.add("Greek");
        Language.add("German");
        Language.add("Polish");
        Language.add("Russian");
        Language.add("Italian");
        Language.add("Spanish");
        Language.add("Japanese");
        Language.add("Chinese");
        Language.add("Dutch");
        Language.add("Turkish");
        Language.add("Arabic");
        Language.add("Lithuanian");
        Language.add("Romainian");
        Language.add("Ukrainian");
        Language.add("Portuguese");
        Language.add("Punjabi");
        Language.add("Bangali");
        Language.add("Hindi");
        Language.add("Gujarati");
        Language.add("Czech");
        Language.add("Korean");
        Language.add("Norwegian");
        
        LanguageCode.add("en");
        LanguageCode.add("fr");
        LanguageCode.add("el");
        LanguageCode.add("de");
        LanguageCode.add("pl");
        LanguageCode.add("ru");
        LanguageCode.add("it");
        LanguageCode.add("es");
        LanguageCode.add("ja");
        LanguageCode.add("zh");
        LanguageCode.add("nl");
        LanguageCode.add("tr");
        LanguageCode.add("ar");
        LanguageCode.add("lt");
        LanguageCode.add("ro");
        LanguageCode.add("uk");
        LanguageCode.add("pt");
        LanguageCode.add("pa");
        LanguageCode.add("bn");
        LanguageCode.add("hi");
        LanguageCode.add("gu");
        LanguageCode.add("cs");
        LanguageCode.add("ko");
        LanguageCode.add("nb");
        } else {
        	// The pairs are added out of step but end up aligned: index 0 English/en, 1
        	// Chinese/zh, 2 French/fr, 3 German/de, 4 Spanish/es.
        	Language.add("English");
            LanguageCode.add("en");
            Language.add("Chinese");
            LanguageCode.add("zh");
            Language.add("French");
            Language.add("German");
            Language.add("Spanish");
  
            LanguageCode.add("fr");
            LanguageCode.add("de");
            LanguageCode.add("es");
        }
        final JComboBox<String> comboBox = new JComboBox<>();
        // The listener is added before the items. JComboBox selects the first item added, which
        // already sets selLang to "English", so OK with no change still matches an entry.
        comboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                selLang = (String)comboBox.getSelectedItem();   
            }
        });
        for(int i=0;i<Language.size();i++) {
        comboBox.addItem(Language.get(i));
        }
        JButton btnOKButton = new JButton("OK");
        btnOKButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	// Finds the chosen name's position and takes the code at that index, e.g. "German"
            	// is index 3 in the Live list and gives "de".
            	for(int i=0;i<Language.size();i++) {
            		if(Language.get(i).equals(selLang)) {
            			selectedLanguage = LanguageCode.get(i);
            			break;
            		}
            	}
                if(!selectedLanguage.equals("")) {
                	// On Windows the properties are kept under USERPROFILE; other systems use the
                	// user.home property.
                	String OS = System.getProperty("os.name");
					String propLoc = "";
					if(OS.contains("Windows")) {
						propLoc = System.getenv("USERPROFILE");
					}
					else {
						propLoc = System.getProperty("user.home");
					}
					Properties prop = readProperties.read(propLoc);
					// put always replaces the language, while putIfAbsent leaves the other stored
					// keys alone and fills only missing ones with the defaults above.
					prop.put("language", selectedLanguage);
					prop.putIfAbsent("country", country);
					prop.putIfAbsent("userid", userid);
				    prop.putIfAbsent("dlrcode", dlrcode);

				    prop.putIfAbsent("password", password);
				    prop.putIfAbsent("hidemdf", hidemdf);
				    prop.putIfAbsent("systype", systype);
				    prop.putIfAbsent("windows", windows);
					WriteProperties.Write(propLoc, prop);
					// Only the locale object changes here; the shown code does not reload
					// messages.
					WelreZo.CurrentLocale = new Locale(selectedLanguage);
                }
            	// Dispose runs whether or not anything was saved.
            	dispose();
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        // The label sits 67 px from the left with the combo after it, preferring 212 px and
        // growing with the width. The OK button is pushed right, 14 px from the edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(67, 67, 67)
                    .addComponent(lblLanguage)
                    .addGap(18, 18, 18)
                    .addComponent(comboBox, 0, 212, Short.MAX_VALUE)
                    .addContainerGap())
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(254, Short.MAX_VALUE)
                    .addComponent(btnOKButton)
                    .addGap(14, 14, 14))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lblLanguage)
                        .addComponent(comboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGap(30, 30, 30)
                    .addComponent(btnOKButton)
                    .addContainerGap())
        );

        getContentPane().setLayout(layout);

        // pack sizes the window to the layout's preferred sizes; the window cannot be resized.
        pack();
    }
}
