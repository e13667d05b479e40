/*
 * Groups a type, a model, two VIN strings and a list of Module entries. The constructor stores the
 * given list itself, so later changes to that list show here.
 */
package com.welrezo.definitions;

import java.util.List;

public class Module_Record {
	public Module_Record() {}
	public Module_Record(String Type,String CM_Model,String CM_THEVIN,String CM_THEFULLVIN,List<Module> Modules) {
		this.Type = Type;
		this.CM_Model = CM_Model;
		this.CM_THEVIN = CM_THEVIN;
		this.CM_THEFULLVIN = CM_THEFULLVIN;
		this.Modules = Modules;
	}
	public String Type;
	public String CM_Model;
	public String CM_THEVIN;
	public String CM_THEFULLVIN;
	public List<Module> Modules;
}
