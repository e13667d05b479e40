/*
 * Static lookup from four-character model codes to display names. init fills the shared map and
 * getName reads it, so getName returns null for every key until init has run, and for any code not
 * listed.
 */
package com.welrezo.definitions;

import java.util.HashMap;

public class Models {
	/**
	 * Shared, public and mutable; calling init again only rewrites the same keys with the same
	 * names.
	 */
	public static HashMap<String,String> models = new HashMap<String,String>();
	public static void init() {
		models.put("L314", "Land Rover Freelander");
		models.put("L316", "Land Rover Defender");
		models.put("L319", "Land Rover Discovery 3/LR3");
		models.put("L320", "Range Rover Sport");
		models.put("L322", "Range Rover");
		models.put("L359", "Land Rover Freelander 2/LR2");
		// Several codes share one name, so names cannot serve as keys back to codes.
		models.put("L405", "Range Rover");
		models.put("L450", "Range Rover");
		models.put("L462", "Land Rover Discovery 5");
		models.put("L494", "Range Rover Sport");
		models.put("L538", "Range Rover Evoque ");
		models.put("L550", "Discovery Sport");
		models.put("L551", "Range Rover Evoque 2");
		models.put("L560", "Range Rover Velar");
		models.put("L663", "Defender");
		models.put("X100", "Jaguar XK8/XKR");
		models.put("X150", "Jaguar XK");
		models.put("X152", "Jaguar F-Type");
		models.put("X200", "Jaguar S-Type");
		models.put("X250", "Jaguar XF");
		models.put("X260", "Jaguar New XF");
		models.put("X300", "Jaguar XJ6");
		models.put("X301", "Jaguar XJ12");
		models.put("X308", "Jaguar XJ8");
		models.put("X350", "Jaguar XJ");
		models.put("X351", "Jaguar XJ");
		models.put("X358", "Jaguar XJ");
		models.put("X400", "Jaguar X-Type");
		models.put("X540", "Jaguar E-Pace");
		models.put("X590", "Jaguar I-Pace ");
		models.put("X760", "Jaguar XE");
		models.put("X761", "Jaguar F-Pace");
	}
	/**
	 * Lookup is exact and case-sensitive, so "l322" finds nothing.
	 */
	public static String getName(String key) {
		return models.get(key);
	}
}
