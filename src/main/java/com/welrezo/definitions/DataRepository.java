/*
 * Loads two CSV definition files into dataVars after first calling dataVars.init. Ruleset rows
 * become options and, once per mdf, parameters. EUCD rows become EUCD options.
 */
package com.welrezo.definitions;

import com.welrezo.resources.GetFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class DataRepository {

	public static boolean init() {

		String ruleset = GetFile.GetFile("CCFRuleset.csv");
		String eucdoptions = GetFile.GetFile("EUCDOptions.csv");
		File csv = new File(ruleset);
		File eucd = new File(eucdoptions);
		int currentmdf = 0;
		String Desc = "";
		String Option = "";
		dataVars.init();
		try {
			Scanner cs = new Scanner(csv);
			while(cs.hasNextLine()) {
				String csvIn = cs.nextLine();
				// A line containing "mdf," is taken as the header and replaced by the line after
				// it.
				if(csvIn.contains("mdf,"))
					csvIn = cs.nextLine();
				// Columns 0 mdf, 1 parameter number, 2 Param, 3 description, 4 bit position, 5 bit
				// length, 6 value, and 7 optional option text.
				List<String> CSV = Arrays.asList(csvIn.split(","));
				int cnt = CSV.size();
				int mdf = Integer.valueOf(CSV.get(0));
				int Value = Integer.valueOf(CSV.get(6));
				int BitPos = Integer.valueOf(CSV.get(4));
				int BitLen = Integer.valueOf(CSV.get(5));
				// split drops trailing empty fields, so a row with an empty last column has 7
				// fields and gets the hex text.
				if(cnt == 8) {
					Option = CSV.get(7);
				}else {
					Option = "DISPLAY AS HEX";
				}
				dataVars.addOptions(new _CCF_Option(mdf,CSV.get(1),Value,Option));
				// Only the first row of each run of equal mdf values adds a parameter, so rows
				// must be grouped by mdf; since currentmdf starts at 0, an mdf of 0 adds none.
				if(currentmdf != mdf) {
					Desc = CSV.get(3);
					dataVars.addParameter(new _CCF_Parameter(mdf,CSV.get(2),CSV.get(1),Desc,BitPos,BitLen));
					currentmdf = mdf;
				}
			}
			cs.close();
			Scanner eucdscnr = new Scanner(eucd);
			while(eucdscnr.hasNextLine()) {
				String csvIn = eucdscnr.nextLine();
				if(csvIn.contains("mdf,"))
					csvIn = eucdscnr.nextLine();
				List<String> CSV = Arrays.asList(csvIn.split(","));
				int mdf = Integer.valueOf(CSV.get(0));
				// decode accepts hex, so "0x1F" gives 31.
				int Value = Integer.decode(CSV.get(3));
				String option = CSV.get(4);
				String param = CSV.get(2);
				dataVars.addEUCDOption(new _CCF_Option(mdf,param,Value,option));
			}
			eucdscnr.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return true;
	}



}
