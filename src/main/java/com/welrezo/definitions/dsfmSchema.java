/*
 * Holds the twelve text values used to build a DSFM schema, such as product, brand, credentials,
 * locale details, dealer code, file name, file type and status, so they can be shown in and read
 * back from UI fields. The fields are public, so the getters and setters are an alternative to
 * direct field access rather than a guard. No method validates, trims or copies anything.
 */
package com.welrezo.definitions;

/**
 * dsfmSchema class Get/Set Data when building DSFM Schema. Store all strings
 * used in schema vars for access to display to UI textFields
 */

public class dsfmSchema {
	// Class Vars
	// Schema Vars
	public String swproduct;
	public String brand;
	public String userid;
	public String password;
	public String country;
	public String market;
	public String lang;
	public String hwtype;
	public String dlrcode;
	public String filename;
	public String filetype;
	public String sStatus;

	// Constructor
	public dsfmSchema(final String swproduct, final String brand, final String userid, final String password, final String country,
			final String market, final String lang, final String hwtype, final String dlrcode, final String filename,
			final String filetype, final String sStatus) {
		// Arguments are assigned in declaration order. Since all twelve are strings, two swapped
		// arguments at a call site still compile but fill the wrong fields.
		this.swproduct = swproduct;
		this.brand = brand;
		this.userid = userid;
		this.password = password;
		this.country = country;
		this.market = market;
		this.lang = lang;
		this.hwtype = hwtype;
		this.dlrcode = dlrcode;
		this.filename = filename;
		this.filetype = filetype;
		this.sStatus = sStatus;
	}

	// Methods
	// Getters
	public String getswproduct() {
		// Each getter returns its field exactly as held. That is null if the field was never set
		// or was built with null.
		return swproduct;
	}

	public String getbrand() {
		return brand;
	}

	public String getuserid() {
		return userid;
	}

	public String getpassword() {
		return password;
	}

	public String getcountry() {
		return country;
	}

	public String getmarket() {
		return market;
	}

	public String getlang() {
		return lang;
	}

	public String gethwtype() {
		return hwtype;
	}

	public String getdlrcode() {
		return dlrcode;
	}

	public String getfilename() {
		return filename;
	}

	public String getfiletype() {
		return filetype;
	}

	public String getsStatus() {
		return sStatus;
	}

	// Setters
	public void setswproduct(final String s) {
		// Each setter replaces its field with no checks, so null or empty strings are accepted and
		// are later returned unchanged by the matching getter.
		swproduct = s;
	}

	public void setbrand(final String s) {
		brand = s;
	}

	public void setuserid(final String s) {
		userid = s;
	}

	public void setpassword(final String s) {
		password = s;
	}

	public void setcountry(final String s) {
		country = s;
	}

	public void setmarket(final String s) {
		market = s;
	}

	public void setlang(final String s) {
		lang = s;
	}

	public void sethwtype(final String s) {
		hwtype = s;
	}

	public void setdlrcode(final String s) {
		dlrcode = s;
	}

	public void setfilename(final String s) {
		filename = s;
	}

	public void setfiletype(final String s) {
		filetype = s;
	}

	public void setsStatus(final String s) {
		sStatus = s;
	}
}
