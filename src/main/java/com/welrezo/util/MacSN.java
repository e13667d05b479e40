package com.welrezo.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MacSN {

	// serial number of this Mac, as system_profiler reports it; "" when it can't be read
	public static final String getSerialNumber() {
		String sn = "";
		try {
			Process p = new ProcessBuilder("system_profiler", "SPHardwareDataType").start();
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = br.readLine()) != null) {
				if (line.contains("Serial Number")) sn = line.substring(line.indexOf(':') + 1).trim();
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sn;
	}
}
