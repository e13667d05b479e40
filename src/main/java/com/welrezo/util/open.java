package com.welrezo.util;

import com.welrezo.definitions._CCFDataBlock;
import com.welrezo.definitions._VBFFILE_DATA;
import com.welrezo.definitions._VBF_DATA;
import com.welrezo.program.WelreZo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class open {

  /**
   * Get VBF data from zipped or unzipped VBF file
   *
   * @param download
   * @param file
   * @param openlocation
   * @return
   */
  public static _VBF_DATA getdata(
          boolean download, 
          File file, 
          File openlocation) {

    _VBF_DATA vbfData = new _VBF_DATA();
    _CCFDataBlock ccfDataBlock;
    File selectedFile = null;
    Path tmpStore = null;
    JFileChooser fileChooser;
    boolean fileLoaded = false; // checks if vbf file was fetched
    boolean zip = false;// flags if VBF input was from a zip file
    String zipFilePath = "";
    String tmp = WelreZo.Tmp;
    String vbfDir = WelreZo.VBFDir;

    File vbfFileToOpen = new File("");

    // default VBF directory
    File defaultDir = new File(vbfDir);

    // Set file filter and open location
    FileFilter vbfFilter
            = new FileNameExtensionFilter("File Types", "vbf", "zip");
    fileChooser = new JFileChooser();
    if (openlocation == null) {// Use default directory
      fileChooser.setCurrentDirectory(defaultDir);
    } else {// Set to last successful directory
      fileChooser.setCurrentDirectory(openlocation);
    }
    fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.setFileFilter(vbfFilter);
    fileChooser.setDialogTitle("Open VBF file");
    int result = 0; // Initialize fileChooser object and display

    if (!download) {
      result = fileChooser.showOpenDialog(null);
    } else { // internet download
      // 0 equals JFileChooser.APPROVE_OPTION, so a download takes the approve path.
      result = 0;
    }
    if (result == JFileChooser.APPROVE_OPTION) {
      try {

        // Set vbfdata openLocation to directory of selected file
        vbfData.CurrentDirectory = fileChooser.getCurrentDirectory();
        // For a download the dialog was never shown, so this is its initial directory.
        vbfData.openLocation = fileChooser.getCurrentDirectory();

        // user selected file or file linked from internet
        if (download) {
          selectedFile = file; // VBF File
        } else {
          selectedFile = fileChooser.getSelectedFile();
        }

        // load VBF file if selected file is zipped
        // first get new file name by removing extension .zip
        String extension = selectedFile.getName().substring(
                selectedFile.getName().length() - 3);

        if (extension.equals("zip") | extension.equals("ZIP")) { // zipped file
          // For example, "ABC.zip" is extracted into Tmp/ABC.
          String tmpPath = tmp + File.separator
                  + selectedFile.getName().substring(
                          0, selectedFile.getName().length() - 4);
          tmpStore = Paths.get(tmpPath);
          zipFilePath = selectedFile.getAbsolutePath();
          Path selectedPath = Paths.get(selectedFile.getAbsolutePath());
          // An IOException here leaves fileLoaded false, so the method returns with dataOK false.
          Zip.unzip(selectedPath, tmpStore); // extract vbf file and soap header
          // let user select VBF file if this is not an internet download event
          if (!download) {
            fileChooser.setCurrentDirectory(tmpStore.toFile());
            vbfFilter
                    = new FileNameExtensionFilter("VBF Files", "vbf");
            fileChooser.setFileFilter(vbfFilter);
            fileChooser.setDialogTitle("Open VBF File");
            result = fileChooser.showOpenDialog(null);
          } else {
            result = 0;
          }

          if (result == JFileChooser.APPROVE_OPTION) {
            if (download) {
              vbfData.CurrentDirectory = tmpStore.toFile();
              String vbfName = file.getName();
              int ind = vbfName.indexOf("_");
              // Keeps the text before the first underscore, e.g. "ABC_1.zip" gives "ABC.VBF". A
              // name without "_" throws StringIndexOutOfBoundsException, which is not caught.
              vbfName = vbfName.substring(0, ind);
              vbfName = vbfName + ".VBF";
              String vbfFileName = tmpStore.toString()
                      + File.separator + vbfName;
              vbfFileToOpen = new File(vbfFileName);
            } else {
              vbfData.CurrentDirectory = fileChooser.getCurrentDirectory();
              vbfFileToOpen = fileChooser.getSelectedFile();
            }
            zip = true;
            fileLoaded = true;
          } else { // File is zipped but not loaded
            // The second dialog was cancelled.
            zip = false; // not a zipped file
            fileLoaded = false; // not a loaded file
          }
        } else {// load vbf file
          vbfFileToOpen = selectedFile;
          fileLoaded = true;
        }
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }

      if (fileLoaded) {
        // Strips a four-character extension such as ".vbf".
        String ccfName = vbfFileToOpen.getName()
                .substring(0, vbfFileToOpen.getName().length() - 4);
        // load vbf_file data ( attached SOAP header and parameter data
        _VBFFILE_DATA vbfFileData;
        // A missing file is the only case that returns null.
        if (vbfFileToOpen.exists()) {
          vbfFileData = vbfFile.getvbfFile(vbfFileToOpen);
          vbfData.vbfdata = vbfFileData.vbfdata;
          vbfData.ccfdata = null;
          ccfDataBlock = vbfFile.getccf(vbfFileData.vbfdata);
          if (ccfDataBlock.NGI){
            vbfData.ngiStatus = true;
          } else {
            vbfData.ngiStatus = false;
          }
          vbfData.ccfdata = ccfDataBlock.ccfData;
          if (vbfData.ccfdata != null) { // CCF data was extracted
            vbfData.vbfHeader = ccfDataBlock.VBFHeader;
            vbfData.soapHeader = vbfFileData.soapHeader;
            vbfData.soapFooter = vbfFileData.soapFooter;
            vbfData.isSOAP = vbfFileData.isSOAP;
            vbfData.isZIP = zip;
            vbfData.dataOK = true;
            vbfData.oldVIN = ccfDataBlock.oldVIN;
            vbfData.ccfDatalength = ccfDataBlock.ccfdatalength;
            vbfData.ccfDataoffset = ccfDataBlock.ccfdataoffset;
            vbfData.ccfDataEnd = ccfDataBlock.ccfDataEnd;
            vbfData.ccfDataSize = ccfDataBlock.ccfDataSize;
            vbfData.vbffile = vbfFileToOpen;
            if (zip) {
              vbfData.zipfile = Paths.get(zipFilePath);
              vbfData.TmpStore = tmpStore; // save path
            } else {
              vbfData.zipfile = null; // not a zip file
            }
            String vin = vbfFileToOpen.getName()
                    .substring(0, vbfFileToOpen.getName().length() - 4);
            // Names shorter than 17 characters are marked invalid with a blank VIN; longer names
            // are accepted as they are.
            if (vin.length() < 17) {
              vbfData.validVIN = false;
              vbfData.VIN = "";
            } else {
              vbfData.validVIN = true;
              vbfData.VIN = vin;
            }
            return vbfData;
          } else { // no CCF data found in VBF file
            vbfData.vbffile = vbfFileToOpen;
            vbfData.dataOK = false;
            return vbfData;
          }
        } else {
          // VBF file doesn't exist-Inform user via label
          WelreZo.lblStatusLabel.setText(ccfName + ".vbf missing");
          return null;
        }
      }
    }
    // Reached when the first dialog is cancelled or loading failed.
    vbfData.dataOK = false;
    return vbfData;
  }
}
