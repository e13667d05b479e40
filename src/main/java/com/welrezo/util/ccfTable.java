/*
 * Decodes a raw CCF byte block into display rows, one per parameter bit field. load maps each byte
 * to an MDF code. load_table then takes every table parameter sharing that code's upper twelve
 * bits, cuts its field out of the byte and names the value from the option table.
 */
package com.welrezo.util;

import com.welrezo.definitions.SDD_CCF;
import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions._CCF_Option;
import com.welrezo.definitions._CCF_Parameter;
import com.welrezo.definitions.dataVars;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ccfTable {

  /**
   * With NGI set, ccfData is read in 8-byte records: byte 0 holds the MDF high byte and bytes 1 to
   * 7 are decoded. Otherwise the first 448 bytes are decoded, each MDF taken from SDD_CCF by byte
   * index.
   */
  public static List<_CCF_Display> load(
          byte[] ccfData, 
          boolean NGI) {
    int bytePointer = 0;
    int mdfHigh = 0;
    int mdfMsb = 0;
    int mdfLsb = 0;
    int mdf = 0;
    List<_CCF_Display> ccfList = new ArrayList<>();

    if (NGI) {
      for (int i = 0; i < ccfData.length; i += 8) {
          bytePointer = i;
          mdfHigh = ccfData[bytePointer] & 0xFF;
          // A record starting 0 then 0xFF (signed -1) ends the data, returning the rows collected
          // so far.
          if (mdfHigh == 0){
              int t1 = ccfData[bytePointer + 1];
              if (t1 == -1) return ccfList;
          }
          for (int pos = 1; pos < 8; pos++){
              bytePointer++;
              mdfMsb = mdfHigh << 8;
              // This is (pos + 1) << 4, since shift binds looser than +; high byte 0x12 at pos 3
              // gives 0x1240.
              mdfLsb = pos + 1 << 4;
              mdf = mdfMsb + mdfLsb;
              ccfList.addAll(load_table(mdf, ccfData, bytePointer));
          }
      }
    } else {
      for (int i = 0; i < 448; i++){
        bytePointer = i;
        mdf = SDD_CCF.get_parameter(bytePointer).ccfmdf;
        ccfList.addAll(load_table(mdf, ccfData, bytePointer));
        }
    }
    return ccfList;
  }

  /**
   * All rows read the same byte. Field widths depend on table order, each running from the
   * previous parameter's bit position.
   */
  private static List<_CCF_Display> load_table(
          int mdf, 
          byte[] ccfData,
          int bytePointer) {

    List<_CCF_Parameter> dlist;
    List<_CCF_Option> olist;
    List<_CCF_Display> outlist = new ArrayList<>();
    _CCF_Display outparam = null;
    int lastBitPos = 0;
    int bitLength = 0;

    dlist = get_mdf_group(mdf);

    for (int l = 0; l < dlist.size(); l++){ // loop through mdf group
        int paramMdf = dlist.get(l).mdf;
        outparam = new _CCF_Display("", "", "", "", "", " ", " ");
        outparam.MDF = String.format("0x%04X", paramMdf);
        outparam.Byte_Position = String.valueOf(bytePointer);
        outparam.parameter = dlist.get(l).Param;
        outparam.parameter_description = dlist.get(l).Parameter_Description;
        int bitPos = paramMdf & 0x0f;
        
        // set bit length for single bit parameters or parameters
        // without a bit length less than bit position
        if (((bitPos == 1) & (lastBitPos == 0) & (bitLength == 1))){
            // Reached only after a width-1 field at bit 0, so a field at bit 1 stays one bit wide
            // instead of the formula's two.
            bitLength = 1;
        } else {
            // Width is the gap from the previous position, plus one from bit 0: positions 3 then 7
            // give widths 4 and 4.
            bitLength = bitPos - lastBitPos;
            if (lastBitPos == 0) bitLength += 1;
        }

        int mask = ByteUtils.getMask(bitPos, bitLength);
        int value = ccfData[bytePointer] & 0xff;
        int bitValue = 0;
        int shift = (bitPos - bitLength);
        
        // bitPos - bitLength + 1 is the field's lowest bit; -1 here means it starts at bit 0 and
        // needs no shift. Bit 7, width 4 shifts down by 4.
        if (shift != -1){
            shift += 1;
            bitValue = value & mask;
            bitValue = bitValue >> shift;
        } else {
            bitValue = value & mask;
        }
        
        lastBitPos = bitPos;
        String optionValue = " ";
        boolean unsupportedValue = false;

        olist = getOptions(paramMdf);
        
        // An exact value match ends the scan; HEX only marks hex display and scanning continues,
        // so a later ASCII or matching option clears the mark.
        for (int k = 0; k < olist.size(); k++){ // loop through options
            _CCF_Option option = olist.get(k);
            if (option.Option.equals("ASCII")){
                optionValue = String.valueOf((char)bitValue);
                outparam.settingDescription = optionValue;
                unsupportedValue = false;
            } else if (option.Option.equals("HEX")){
                unsupportedValue = true;
            
            } else if (option.value == bitValue){
                optionValue = option.Option;
                outparam.settingDescription = optionValue;
                unsupportedValue = false;
                break;
            }
        }
        // With no match and no HEX option, settingDescription keeps the constructor's value.
        if (unsupportedValue){
            optionValue = String.format("0x%02X", bitValue);
            outparam.settingDescription = optionValue;
        }

        outparam.settingHexValue = String.format("0x%02X", bitValue);
        outlist.add(outparam);
    }
    return outlist;
  }

  /**
   * Compares the upper twelve bits only, so 0x1234 and 0x1230 fall in one group.
   */
  private static List<_CCF_Parameter> get_mdf_group(int val) {
    List<_CCF_Parameter> parameter = new ArrayList<>();
    List<_CCF_Parameter> table = dataVars.getccfTable();
    Iterator<_CCF_Parameter> iterator = table.iterator();
    while (iterator.hasNext()) {
      _CCF_Parameter param = iterator.next();
      int mdf = (param.mdf & 0xfff0);
      int tval = (val & 0xfff0);
      if (mdf == tval) {
        parameter.add(param);
      }
    }
    return parameter;
  }

  /**
   * Options must match the full MDF, bit nibble included.
   */
  private static List<_CCF_Option> getOptions(int mdf) {
    List<_CCF_Option> olist = new ArrayList<>();
    List<_CCF_Option> ccfOptions = dataVars.getOptions();
    for (int i = 0; i < ccfOptions.size(); i++) {
      _CCF_Option option = ccfOptions.get(i);
      if (option.mdf == mdf) {
        olist.add(option);
      }
    }
    return olist;
  }

  /**
   * Returns every entry with this exact name, or an empty list.
   */
  public static List<_CCF_Parameter> get_parameter(String name) {

    List<_CCF_Parameter> parameter = new ArrayList<>();

    List<_CCF_Parameter> table = dataVars.getccfTable();
    Iterator<_CCF_Parameter> iterator = table.iterator();
    while (iterator.hasNext()) {
      _CCF_Parameter param = iterator.next();
      if (param.Param.equals(name)) {
        parameter.add(param);
      }
    }
    return parameter;
  }

  private static List<_CCF_Parameter> get_parameter(int val) {

    List<_CCF_Parameter> parameter = new ArrayList<>();

    List<_CCF_Parameter> table = dataVars.getccfTable();
    Iterator<_CCF_Parameter> iterator = table.iterator();
    while (iterator.hasNext()) {
      _CCF_Parameter param = iterator.next();
      if (param.mdf == val) {
        parameter.add(param);
      }
    }
    return parameter;
  }
}
