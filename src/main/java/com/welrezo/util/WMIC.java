/*
 * Reads the BIOS serial number through WMI4Java's Win32_BIOS query, falls back to a fixed string
 * when the property is absent, and logs the value before returning it.
 */
package com.welrezo.util;

import com.welrezo.program.WelreZo;
import com.profesorfalken.wmi4java.WMI4Java;

import java.util.Map;

public class WMIC {
	
	public static final String getSerialNumber(){
		
		String sn = "";
		
		Map<String, String> WMIObject = WMI4Java.get().getWMIObject("Win32_BIOS");
		
		sn = WMIObject.get("SerialNumber");
		
		if (sn == null) {
			sn = "d8c28784-41bd-5270-ade0-68fe80d9873f";
		}
		
		WelreZo.logger.info("Serial Number Read: " + sn);
		
		return sn;
	}
}
