/*
 * Serializes ConfigFileC as a set of named constants: seven string constants, six long member-bit
 * values, and two objects taken from static fields of ConfigFileC. The passed instance supplies
 * nothing to the output. internalRead only obtains the instance and returns it without reading a
 * key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2098566124 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2098566124();

	public JSerializer_2098566124() {
		super(2098566124);
	}

	public JSerializer_2098566124(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		ConfigFileC x = (ConfigFileC)obj;

		// Each string constant is written under its own name with a lowercase literal value, one
		// property per name.
		jout.putString("CHECKOUT", "checkout");
		jout.putString("COLD", "cold");
		jout.putString("ELO_SCRIPTS", "eloscripts");
		jout.putString("INIT_DATA", "initdata");
		jout.putString("POSTBOX", "postbox");
		jout.putString("TEMPLATE", "template");
		jout.putString("VIEWER_POSTBOX", "viewerpostbox");
		// The five single-bit values 1, 2, 4, 8 and 16 are distinct powers of two. mbAllMembers,
		// 31, is their sum: 1+2+4+8+16 = 31, so all five bits are set.
		jout.putLong("mbAllMembers", 31L);
		jout.putLong("mbFileData", 2L);
		jout.putLong("mbLastModified", 4L);
		jout.putLong("mbName", 1L);
		jout.putLong("mbSize", 8L);
		jout.putLong("mbUrl", 16L);
		// mbAll and mbNoFileData are static members of ConfigFileC, not fields of x, so every
		// instance writes the same values for them.
		rawout.writeObj("mbAll", ConfigFileC.mbAll, false, null);
		rawout.writeObj("mbNoFileData", ConfigFileC.mbNoFileData, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		ConfigFileC x = (ConfigFileC)(obj != null ? obj : rawin.onObjectCreated(new ConfigFileC()));

		BJsonObject jin = rawin.currentObject;
		return x;
	}
}
