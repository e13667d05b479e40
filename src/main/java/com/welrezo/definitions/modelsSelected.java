/*
 * Holds one allModels flag plus thirteen per-model boolean flags, read when the model schema is
 * generated. The fields are public and mutable, and the constructor only copies its arguments in.
 */
package com.welrezo.definitions;

/**
 * modelsSelected class holds the model selection flags used when generating
 * the model schema.
 */

public class modelsSelected {
	// Class Vars
	// Models Vars
	public boolean allModels;
	public boolean L319;
	public boolean L320;
	public boolean L322;
	public boolean L359;
	public boolean L405;
	public boolean L494;
	public boolean L538;
	public boolean L550;

	public boolean X150;
	public boolean X152;
	public boolean X250;
	public boolean X351;
	public boolean X761;

	// Constructor
	public modelsSelected(final boolean allModels, final boolean L319, final boolean L320, final boolean L322, final boolean L359,
			final boolean L405, final boolean L494, final boolean L538, final boolean L550, final boolean X150,
			final boolean X152, final boolean X250, final boolean X351, final boolean X761) {
		// Arguments map one-to-one onto the fields in declared order. Because all fourteen are
		// booleans, swapping two at a call site compiles but sets the wrong flags.
		this.allModels = allModels;
		this.L319 = L319;
		this.L320 = L320;
		this.L322 = L322;
		this.L359 = L359;
		this.L405 = L405;
		this.L494 = L494;
		this.L538 = L538;
		this.L550 = L550;
		this.X150 = X150;
		this.X152 = X152;
		this.X250 = X250;
		this.X351 = X351;
		this.X761 = X761;
	}
}
