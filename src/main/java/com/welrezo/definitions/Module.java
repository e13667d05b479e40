/*
 * Plain record of one module holding a type, node id, part number and acronym. The no-argument
 * constructor leaves all four null.
 */
package com.welrezo.definitions;

public class Module {
	public Module() {}
	public Module(String Type,String grmb_acronym,String node_id,String Part_Number) {
		this.Type = Type;
		this.grmdb_acronym = grmb_acronym;
		this.node_id = node_id;
		this.Part_Number = Part_Number;
	}
	public String Type;
	public String node_id;
	public String grmdb_acronym;
	public String Part_Number;

}
