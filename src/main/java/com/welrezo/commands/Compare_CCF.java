/*
 * Compares two CCF byte arrays parameter by parameter and shows both settings side by side in a
 * modal Swing table. The constructor builds, for each file, a list that maps each parameter's MDF
 * to a byte offset, using one of three loaders: an NGI 8-byte record layout, the SDD table or the
 * EUCD table. It then cuts each parameter's bit field out of both files, turns the values into
 * option text or hex, and collects the rows in the static ViewList, which initTable orders into
 * the table model. A menu switches between showing every row, with differing rows highlighted, and
 * showing only the differing rows. Column widths are saved to WelreZo.cwDim on exit or close and
 * reused by resizeColumnWidth once cset is true.
 */
package com.welrezo.commands;

import com.welrezo.definitions.CompareTableModel;
import com.welrezo.definitions.SDD_CCF;
import com.welrezo.definitions._CCF_Compare;
import com.welrezo.definitions._CCF_Option;
import com.welrezo.definitions._CCF_Parameter;
import com.welrezo.definitions._EUCD_CCF;
import com.welrezo.definitions._EUCD_CCF_Structure;
import com.welrezo.definitions._MDF_Pointer;
import com.welrezo.definitions._SDD_CCF_STRUCTURE;
import com.welrezo.definitions.dataVars;
import com.welrezo.program.WelreZo;
import com.welrezo.util.ByteUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;

public class Compare_CCF extends JDialog {

    private static final long serialVersionUID = -6278985630352849472L;
    /**
     * Static model shared by the table and initTable; it is rebuilt fresh each time a dialog is
     * constructed.
     */
    private static CompareTableModel ccf_model;
    private static JXTable ccf_table;
    private JScrollPane scrollPane;
    private JPanel contentPane;
    private int mdf;
    private static Compare_CCF frame;
    /**
     * Filled in the constructor from the EUCD or CCF option list, then replaced for each parameter
     * by WelreZo.getOptions(mdf) before any lookup.
     */
    private static List<_CCF_Option> options = new ArrayList<_CCF_Option>();
    /**
     * Pairs of parameter MDF and byte offset into compare_data1 (MdfPtr2 does the same for
     * compare_data2); a lookup takes the first pair whose MDF matches.
     */
    private static List<_MDF_Pointer> MdfPtr1 = new ArrayList<_MDF_Pointer>();
    private static List<_MDF_Pointer> MdfPtr2 = new ArrayList<_MDF_Pointer>();
    /**
     * Rows gathered by the constructor and read by initTable; being static, it keeps its rows
     * across dialogs until windowClosed or a failed construction clears it.
     */
    private static List<_CCF_Compare> ViewList = new ArrayList<_CCF_Compare>();
    private JMenuBar menuBar;
    private JCheckBoxMenuItem chckbxmntmShowDiff;
    /**
     * Its text becomes the printed page header in the Print handler.
     */
    public static JLabel lblVINcompare;
    private JPanel panel;
    private JMenuItem mntmExit;
    private JMenuItem mntmPrint;


    /**
     * Open the compare dialog.
     */
    public static void main(final byte[] compare_data1, final int ccfSize, final byte[] compare_data2,
            final boolean NGI, final boolean displayEUCD, final boolean displayT5, final boolean displayMultiCAN) {

        // Building and showing the dialog is queued on the Swing event thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    frame = new Compare_CCF(compare_data1, ccfSize, compare_data2, NGI, displayEUCD, displayT5,
                            displayMultiCAN);
                    frame.setVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Drops rows a failed construction already appended, so they cannot show up in
                    // the next dialog.
                    ViewList.clear();
                    WelreZo.lblStatusLabel.setText(e.toString());
                }
            }
        });
    }

    /**
     * Create the frame.
     * 
     * @param displayMultiCAN 
     * @param displayT5 
     * @param displayEUCD 
     * @param NGI 
     */
    public Compare_CCF(final byte[] compare_data1, final int ccfSize, final byte[] compare_data2, final boolean NGI,
            final boolean displayEUCD, final boolean displayT5, final boolean displayMultiCAN) {
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                // Stores each column's current width by column index; resizeColumnWidth reads
                // these back in place of measured widths once cset is true.
                for (int i = 0; i < ccf_table.getColumnCount(); i++) {
                    WelreZo.cwDim.cw[i] = ccf_table.getColumnModel().getColumn(i).getWidth();
                }
                WelreZo.cwDim.cset = true;
                // Needed because the constructor appends to this static list instead of replacing
                // it.
                ViewList.clear();
                dispose();
            }
        });
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setBounds(100, 100, 647, 338);
        // This null-layout pane holds lblMessage, but setContentPane(contentPane) later replaces
        // it as the dialog's content pane.
        getContentPane().setLayout(null);
        JLabel lblMessage = new JLabel("");
        lblMessage.setBounds(49, 19, 61, 16);
        getContentPane().add(lblMessage);
        lblMessage.setText("CCF files are identical");
        lblMessage.setVisible(false);
        contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BorderLayout(0, 0));
        int count = 0;
        // The ToldVIN flag of the selected pane chooses between the EUCD and CCF option lists
        // here, and between the EUCD and SDD loaders below.
        if (WelreZo.ToldVIN.get(WelreZo.selectedPane)) {
            count = dataVars.EUCDOptionssize();
        }
        else {
            count = dataVars.ccfOptionssize();
        }
        for (int i = 0; i < count; i++) {
            options.add(WelreZo.ToldVIN.get(WelreZo.selectedPane) ? dataVars.getEUCDoption(i) : dataVars.getoption(i));
        }
        if (NGI) {
            MdfPtr1 = loadNGIMdf(compare_data1);
            MdfPtr2 = loadNGIMdf(compare_data2);
        }
        else {
            if (WelreZo.ToldVIN.get(WelreZo.selectedPane)) {
                MdfPtr1 = loadEUCDMdf(compare_data1);
                MdfPtr2 = loadEUCDMdf(compare_data2);
            }
            else {
                MdfPtr1 = loadSDDMdf(compare_data1);
                MdfPtr2 = loadSDDMdf(compare_data2);
            }

        }
        int bytepointer1 = 0;
        int bytepointer2 = 0;
        mdf = 0;
        _CCF_Parameter P = null;
        // For non-NGI data the loop covers only the first (table size minus the MultiCAN parameter
        // count) entries of the parameter table.
        int Tbl_Cnt = dataVars.ccfTablesize();
        if (!NGI) {
            Tbl_Cnt -= get_MultiCan_Cnt();
        }
        for (int i = 0; i < Tbl_Cnt; i++) {
            P = dataVars.getparameter(i);
            mdf = P.mdf;
            bytepointer1 = -1;
            bytepointer2 = -1;
            // Offsets stay -1 when a file has no pair for this MDF, and the parameter is then
            // skipped.
            for (int x = 0; x < MdfPtr1.size(); x++) {
                if (mdf == MdfPtr1.get(x).MDF) {
                    bytepointer1 = MdfPtr1.get(x).bytePointer;
                    break;
                }
            }
            for (int x = 0; x < MdfPtr2.size(); x++) {
                if (mdf == MdfPtr2.get(x).MDF) {
                    bytepointer2 = MdfPtr2.get(x).bytePointer;
                    break;
                }
            }
            if (bytepointer1 < 0 || bytepointer2 < 0) {
                continue; // the parameter's byte is not in both files
            }
            // Masking with 0xFF turns the signed byte into 0..255 before the bits are extracted.
            int Val1 = compare_data1[bytepointer1] & 0xFF;
            int Val2 = compare_data2[bytepointer2] & 0xFF;

            int MASK = ByteUtils.getMask(P.BitPosition, P.BitLength);
            int tval1 = 0;
            // Shift is BitPosition - BitLength + 1, e.g. position 7 and length 4 gives 3 + 1 = 4,
            // so the masked bits move down four places. The -1 case, e.g. position 3 and length 4,
            // would give a shift of 0, so that branch only masks.
            int shift = P.BitPosition - P.BitLength;
            if (shift != -1) {
                shift++;
                tval1 = Val1 & MASK;
                tval1 >>= shift;
            }
            else {
                tval1 = Val1 & MASK;
            }
            int tval2 = 0;
            shift = P.BitPosition - P.BitLength;
            if (shift != -1) {
                shift++;
                tval2 = Val2 & MASK;
                tval2 >>= shift;
            }
            else {
                tval2 = Val2 & MASK;
            }
            // Each option is checked in order. An ASCII option sets the text to the value as a
            // character, a HEX option marks the value for hex display, and an exact value match
            // takes the option text and stops. Since each step overwrites the flag, the last
            // option examined decides the outcome when nothing matches. With an empty list the
            // text stays empty.
            String tDesc1 = "";
            String tDesc2 = "";
            boolean unsupported_value = false;
            options = WelreZo.getOptions(mdf);
            for (int o = 0; o < options.size(); o++) {
                if (options.get(o).Option.contains("ASCII")) {
                    tDesc1 = String.valueOf((char) tval1);
                    unsupported_value = false;
                }
                else if (options.get(o).Option.contains("HEX")) {
                    unsupported_value = true;
                }
                else if (tval1 == options.get(o).value) {
                    tDesc1 = options.get(o).Option;
                    unsupported_value = false;
                    break;
                }
                else {
                    unsupported_value = true;
                }
            }
            // Hex fallback, e.g. a value of 10 gives "0x0A".
            if (unsupported_value) {
                tDesc1 = String.format("0x%02X", tval1);
            }
            // For file 2 the hex fallback is written inside the loop after each option, so tDesc2
            // turns to hex whenever that option left the flag set. A later ASCII option or a
            // matching value overwrites it.
            unsupported_value = false;
            for (int o = 0; o < options.size(); o++) {
                if (options.get(o).Option.contains("ASCII")) {
                    tDesc2 = String.valueOf((char) tval2);
                    unsupported_value = false;
                }
                else if (options.get(o).Option.contains("HEX")) {
                    unsupported_value = true;
                }
                else if (tval2 == options.get(o).value) {
                    tDesc2 = options.get(o).Option;
                    unsupported_value = false;
                    break;
                }
                else {
                    unsupported_value = true;
                }
                if (unsupported_value) {
                    tDesc2 = String.format("0x%02X", tval2);
                }
            }
            String Description = P.Parameter_Description;
            // A row is added for each enabled category whose tag appears in Param, provided the
            // MDF is no larger than ccfSize. A name holding two enabled tags therefore yields two
            // rows. MDF 288 would show as "0x0120".
            if (displayEUCD && P.Param.contains("EUCD") && (mdf <= ccfSize)) {
                ViewList.add(new _CCF_Compare(String.format("0x%04X", mdf), P.Param, Description,
                        String.format("0x%02X", tval1), tDesc1, String.format("0x%02X", tval2), tDesc2));
            }
            if (displayT5 && P.Param.contains("T5") && (mdf <= ccfSize)) {
                ViewList.add(new _CCF_Compare(String.format("0x%04X", mdf), P.Param, Description,
                        String.format("0x%02X", tval1), tDesc1, String.format("0x%02X", tval2), tDesc2));
            }
            if (displayMultiCAN && P.Param.contains("MultiCAN") && (mdf <= ccfSize)) {
                ViewList.add(new _CCF_Compare(String.format("0x%04X", mdf), P.Param, Description,
                        String.format("0x%02X", tval1), tDesc1, String.format("0x%02X", tval2), tDesc2));
            }
        }
        ccf_model = new CompareTableModel();
        ccf_table = new JXTable(ccf_model);
        ccf_table.getTableHeader().setBackground(Color.LIGHT_GRAY);
        // When MDF is hidden, column 0 is collapsed to zero width by pinning its minimum, maximum
        // and current width.
        if (dataVars.gethideMDF()) {
            ccf_table.getColumnModel().getColumn(0).setMinWidth(0);
            ccf_table.getColumnModel().getColumn(0).setMaxWidth(0);
            ccf_table.getColumnModel().getColumn(0).setWidth(0);
        }
        ccf_table.setGridColor(Color.GRAY);
        // Rows reach the model only here, after ViewList is complete.
        initTable(NGI, displayEUCD, displayT5, displayMultiCAN);
        // Columns 3 and 5 hold the "0x%02X" strings of both files, which Integer.decode parses
        // back to numbers. Any row whose two values differ gets a red cell background from the
        // highlighter below.
        final HighlightPredicate compPredicate = new HighlightPredicate() {
            @Override
            public boolean isHighlighted(Component renderer, ComponentAdapter adapter) {
                // columns 3 and 5 hold the hex values of both files
                return isDiff(adapter.getValue(3), adapter.getValue(5));
            }

            public boolean isDiff(Object val1, Object val2) {
                int Val1 = Integer.decode((String) val1);
                int Val2 = Integer.decode((String) val2);
                if (Val1 == Val2) {
                    return false;
                }
                return true;
            }
        };

        final ColorHighlighter highlighter = new ColorHighlighter(compPredicate, Color.RED, null);

        // Keeps only rows whose two hex strings differ. Comparing the strings works because both
        // come from the same format.
        final RowFilter<Object, Object> filter = new RowFilter<Object, Object>() {
            @Override
            public boolean include(Entry<? extends Object, ? extends Object> entry) {
                if (entry.getValue(3).equals(entry.getValue(5))) {
                    return false;
                }
                return true;
            }
        };
        // A null row filter makes the table show every row again.
        final RowFilter nofilter = null;
        ccf_table.addHighlighter(highlighter);
        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        chckbxmntmShowDiff = new JCheckBoxMenuItem(WelreZo.messages.getString("CompMenu1"));
        chckbxmntmShowDiff.setHorizontalAlignment(SwingConstants.LEFT);
        // When the item reads as checked, compDiff is cleared, the filter is removed and
        // highlighting is restored. Otherwise only differing rows remain and the highlighter is
        // dropped, since every visible row would be red. Either way the hidden MDF column is
        // collapsed again.
        chckbxmntmShowDiff.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (chckbxmntmShowDiff.getState()) {
                    dataVars.setcompDiff(false);
                    ccf_table.setRowFilter(nofilter);
                    ccf_table.addHighlighter(highlighter);

                    if (dataVars.gethideMDF()) {
                        ccf_table.getColumnModel().getColumn(0).setMinWidth(0);
                        ccf_table.getColumnModel().getColumn(0).setMaxWidth(0);
                        ccf_table.getColumnModel().getColumn(0).setWidth(0);
                    }

                }
                else {
                    dataVars.setcompDiff(true);
                    ccf_table.setRowFilter(filter);
                    ccf_table.removeHighlighter(highlighter);
                    if (dataVars.gethideMDF()) {
                        ccf_table.getColumnModel().getColumn(0).setMinWidth(0);
                        ccf_table.getColumnModel().getColumn(0).setMaxWidth(0);
                        ccf_table.getColumnModel().getColumn(0).setWidth(0);
                    }

                }
            }
        });
        // Starts checked, matching the unfiltered, highlighted table set up above.
        chckbxmntmShowDiff.setSelected(true);
        chckbxmntmShowDiff.setState(true);
        menuBar.add(chckbxmntmShowDiff);
        mntmExit = new JMenuItem(WelreZo.messages.getString("FileItem7"));
        mntmExit.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Same width capture as windowClosed; dispose then fires windowClosed, which also
                // clears ViewList.
                for (int i = 0; i < ccf_table.getColumnCount(); i++) {
                    WelreZo.cwDim.cw[i] = ccf_table.getColumnModel().getColumn(i).getWidth();
                }
                WelreZo.cwDim.cset = true;
                dispose();
            }
        });

        mntmPrint = new JMenuItem(WelreZo.messages.getString("FileItem6"));
        mntmPrint.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    // JTable.print fills {0} in the footer with the page number. FIT_WIDTH scales
                    // every column onto the page width.
                    MessageFormat headerFormat = new MessageFormat(lblVINcompare.getText());
                    MessageFormat footerFormat = new MessageFormat("- {0} -");
                    ccf_table.print(JTable.PrintMode.FIT_WIDTH, headerFormat, footerFormat);
                } catch (PrinterException e1) {
                    e1.printStackTrace();
                }
            }
        });
        menuBar.add(mntmPrint);
        menuBar.add(mntmExit);
        // Runs after the model is filled, because measured widths come from the rendered cells.
        resizeColumnWidth(ccf_table);
        scrollPane = new JScrollPane(ccf_table);
        contentPane.add(scrollPane, BorderLayout.CENTER);

        scrollPane.setViewportView(ccf_table);
        setContentPane(contentPane);

        panel = new JPanel();
        contentPane.add(panel, BorderLayout.NORTH);

        // The header text is printed as the page header by the Print handler.
        lblVINcompare = new JLabel("VIN1 vs VIN2");
        lblVINcompare.setFont(new Font("Lucida Grande", Font.BOLD, 14));
        panel.add(lblVINcompare);
        lblVINcompare.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * For NGI data, rows go to the model in ViewList order for each enabled category, matched here
     * on "Multi". Otherwise rows are grouped as T5, then EUCD, then MultiCAN, and T5 and Multi
     * rows are kept only when ToldVIN is false. For example, rows [EUCD a, T5 b, EUCD c] become T5
     * b, EUCD a, EUCD c.
     */
    private static void initTable(boolean NGI, boolean displayEUCD, boolean displayT5, boolean displayMultiCAN) {
        final List<_CCF_Compare> T5list = new ArrayList<_CCF_Compare>();
        final List<_CCF_Compare> EUCDList = new ArrayList<_CCF_Compare>();
        final List<_CCF_Compare> McanList = new ArrayList<_CCF_Compare>();
        String mdf, param, Desc, val1 = "", val2 = "", opt1, opt2;
        for (int i = 0; i < ViewList.size(); i++) {
            mdf = ViewList.get(i).MDF;
            param = ViewList.get(i).parameter;
            Desc = ViewList.get(i).parameter_description;
            val1 = ViewList.get(i).setting1_hexValue;
            opt1 = ViewList.get(i).setting1_description;
            val2 = ViewList.get(i).setting2_hexValue;
            opt2 = ViewList.get(i).setting2_description;
            if (NGI) {
                if (param.contains("EUCD") && displayEUCD) {
                    ccf_model.addccfData(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                }
                if (param.contains("T5") && displayT5) {
                    ccf_model.addccfData(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                }
                if (param.contains("Multi") && displayMultiCAN) {
                    ccf_model.addccfData(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                }
            }
            else {
                if (param.contains("EUCD")) {
                    EUCDList.add(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                }
                if (!WelreZo.ToldVIN.get(WelreZo.selectedPane)) {
                    if (param.contains("T5")) {
                        T5list.add(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                    }
                    if (param.contains("Multi")) {
                        McanList.add(new _CCF_Compare(mdf, param, Desc, val1, opt1, val2, opt2));
                    }
                }
            }
        }
        if (!NGI) {
            if (!WelreZo.ToldVIN.get(WelreZo.selectedPane)) {
                for (int j = 0; j < T5list.size(); j++)
                {
                    ccf_model.addccfData(T5list.get(j));
                }
            }
            for (int j = 0; j < EUCDList.size(); j++) {
                ccf_model.addccfData(EUCDList.get(j));
            }
            if (!WelreZo.ToldVIN.get(WelreZo.selectedPane)) {
                for (int j = 0; j < McanList.size(); j++) {
                    ccf_model.addccfData(McanList.get(j));
                }
            }
        }
    }

    /**
     * Matches "MultiCAN" in Parameter_Number, whereas the row selection in the constructor tests
     * Param.
     */
    private static int get_MultiCan_Cnt() {
        int Count = 0;

        for (int i = 0; i < dataVars.ccfTablesize(); i++) {
            if (dataVars.getparameter(i).Parameter_Number.contains("MultiCAN")) {
                Count++;
            }
        }
        return Count;
    }

    /**
     * Each column starts at a 110-pixel minimum and grows to the widest rendered cell plus 1,
     * capped at 400. A widest cell of 250 gives 251, 30 gives 110 and 500 gives 400. Saved widths
     * replace these once cset is true. Starting at 1 when MDF is hidden leaves column 0 at zero
     * width.
     */
    public static void resizeColumnWidth(JXTable table) {
        final TableColumnModel columnModel = table.getColumnModel();
        int start = 0;
        if (dataVars.gethideMDF()) {
            start = 1;
        }
        for (int column = start; column < table.getColumnCount(); column++) {
            int width = 110; // Min width
            for (int row = 0; row < table.getRowCount(); row++) {
                TableCellRenderer renderer = table.getCellRenderer(row, column);
                Component comp = table.prepareRenderer(renderer, row, column);
                width = Math.max(comp.getPreferredSize().width + 1, width);
            }
            if (width > 400) {
                width = 400;
            }
            if (WelreZo.cwDim.cset) {
                columnModel.getColumn(column).setPreferredWidth(WelreZo.cwDim.cw[column]);
            }
            else {
                columnModel.getColumn(column).setPreferredWidth(width);
            }
        }
    }

    /**
     * Reads the data as 8-byte records whose first byte is the high byte of an MDF group. Byte p
     * of a record (1..7) maps to group (first byte << 8) + ((p + 1) << 4). For a first byte of
     * 0x12, offset i+1 maps to 0x1220 and offset i+7 to 0x1280. Each parameter of that group gets
     * the byte's offset. A record starting 0x00 0xFF ends the scan.
     */
    public static List<_MDF_Pointer> loadNGIMdf(final byte[] ccf_data) {
        List<_CCF_Parameter> dlist;

        final List<_MDF_Pointer> Mdf = new ArrayList<_MDF_Pointer>();
        for (int i = 0; i < ccf_data.length; i += 8) {
            int bytepointer = i;

            int ccfmdfint = ccf_data[bytepointer] & 0xFF;
            if (ccfmdfint == 0) {
                final int t1 = ccf_data[bytepointer + 1] & 0xFF;
                if (t1 == 0xFF) {
                    break;
                }
            }
            // Offsets are stored without being read or checked against the array length; the
            // constructor indexes the data with them later.
            for (int p = 1; p < 8; p++) {
                bytepointer++;
                final int ccfmdfmsb = ccfmdfint << 8;
                final int ccfmdflsb = (p + 1) << 4;
                final int ccfmdf = ccfmdfmsb + ccfmdflsb;
                dlist = dataVars.get_mdf_group(ccfmdf);
                for (int l = 0; l < dlist.size(); l++) {
                    final int mdf = dlist.get(l).mdf;
                    Mdf.add(new _MDF_Pointer(mdf, bytepointer));
                }
            }
        }
        return Mdf;
    }

    /**
     * The byte offset is simply the entry's index in the SDD_CCF table, and ccf_data itself is not
     * read. Only the first 448 entries are mapped, so the table must hold at least that many.
     */
    public static List<_MDF_Pointer> loadSDDMdf(final byte[] ccf_data) {
        List<_CCF_Parameter> dlist;
        final List<_MDF_Pointer> Mdf = new ArrayList<_MDF_Pointer>();

        final List<_SDD_CCF_STRUCTURE> sddccf = new ArrayList<_SDD_CCF_STRUCTURE>();
        for (int i = 0; i < SDD_CCF.count(); i++) {
            sddccf.add(SDD_CCF.get(i));
        }
        for (int i = 0; i < 448; i++) {
            final int ccfmdf = sddccf.get(i).ccfmdf;
            dlist = dataVars.get_mdf_group(ccfmdf);
            for (int l = 0; l < dlist.size(); l++) {
                final int mdf = dlist.get(l).mdf;
                Mdf.add(new _MDF_Pointer(mdf, i));
            }
        }
        return Mdf;
    }
    /**
     * Like loadSDDMdf, but over every _EUCD_CCF entry: an entry's index is its byte offset, and
     * each parameter in its MDF group is paired with it.
     */
    public static List<_MDF_Pointer> loadEUCDMdf(final byte[] ccf_data) {
        List<_CCF_Parameter> dlist;
        final List<_MDF_Pointer> Mdf = new ArrayList<_MDF_Pointer>();
        final List<_EUCD_CCF_Structure> eucdccf = new ArrayList<_EUCD_CCF_Structure>();
        for (int i = 0; i < _EUCD_CCF.count(); i++) {
            eucdccf.add(_EUCD_CCF.get(i));
        }
        for (int i = 0; i < _EUCD_CCF.count(); i++) {
            final int ccfmdf = eucdccf.get(i).ccfmdf;
            dlist = dataVars.get_mdf_group(ccfmdf);
            for (int l = 0; l < dlist.size(); l++) {
                final int mdf = dlist.get(l).mdf;
                Mdf.add(new _MDF_Pointer(mdf, i));
            }
        }
        return Mdf;
    }
   
}
