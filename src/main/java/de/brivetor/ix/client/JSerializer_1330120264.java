/*
 * Serializes License by extending JSerializer_175726414. In each direction the base class first
 * handles the inherited fields, then License's own flags, counters, serial number and feature
 * array follow. Write and read use identical key strings, so a key must always be changed on both
 * sides together. The features array is the only field handed to a separate serializer,
 * JSerializer_100361105.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1330120264 extends JSerializer_175726414 {

	final static public BSerializer instance = new JSerializer_1330120264();

	public JSerializer_1330120264() {
		super(1330120264);
	}

	public JSerializer_1330120264(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		// The base write runs first and writes into the same bout_cur as the own properties below.
		License sc = (License) __obj;
		

		// Write properties of base class
		super.internalWrite(__obj, out, bout_cur);
	

		// Write own properties
		bout_cur.putBoolean("backup", sc.backup);
	
		bout_cur.putBoolean("cold", sc.cold);
	
		bout_cur.putBoolean("demoVersion", sc.demoVersion);
	
		bout_cur.putBoolean("dispatchFolder", sc.dispatchFolder);
	
		bout_cur.putBoolean("domea", sc.domea);
	
		bout_cur.putBoolean("emailOnly", sc.emailOnly);
	
		// The key is spelled fultext on both sides, and it must stay identical in write and read.
		bout_cur.putBoolean("fultext", sc.fultext);
	
		bout_cur.putBoolean("httpServer", sc.httpServer);
	
		bout_cur.putBoolean("indexServer", sc.indexServer);
	
		bout_cur.putBoolean("limitedIg", sc.limitedIg);
	
		bout_cur.putBoolean("limitedVersion", sc.limitedVersion);
	
		// nbOfIgLicenses, nbOfServerLicenses and nbOfFulltextLangs are the only ints here, and
		// serno is the only string; every other own field is a boolean.
		bout_cur.putInt("nbOfIgLicenses", sc.nbOfIgLicenses);
	
		bout_cur.putInt("nbOfServerLicenses", sc.nbOfServerLicenses);
	
		bout_cur.putBoolean("professional", sc.professional);
	
		bout_cur.putBoolean("replication", sc.replication);
	
		bout_cur.putBoolean("sapALink", sc.sapALink);
	
		bout_cur.putString("serno", sc.serno);
	
		bout_cur.putBoolean("signature", sc.signature);
	
		bout_cur.putBoolean("stack", sc.stack);
	
		bout_cur.putBoolean("tobid", sc.tobid);
	
		bout_cur.putBoolean("xmlImport", sc.xmlImport);
	
		bout_cur.putInt("nbOfFulltextLangs", sc.nbOfFulltextLangs);
	
		out.writeObj("features", sc.features, false, JSerializer_100361105.instance);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// The object is created or reused here and handed to super.internalRead. This lets the
		// base serializer fill the inherited fields on this same instance before the own fields
		// below are read.
		License sc = (License) (__old_obj != null ? __old_obj : bin.onObjectCreated(new License()));

		// Read properties of base class
		super.internalRead(sc, bin);
	
		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.backup = bc.getBoolean("backup");
	
		sc.cold = bc.getBoolean("cold");
	
		sc.demoVersion = bc.getBoolean("demoVersion");
	
		sc.dispatchFolder = bc.getBoolean("dispatchFolder");
	
		sc.domea = bc.getBoolean("domea");
	
		sc.emailOnly = bc.getBoolean("emailOnly");
	
		sc.fultext = bc.getBoolean("fultext");
	
		sc.httpServer = bc.getBoolean("httpServer");
	
		sc.indexServer = bc.getBoolean("indexServer");
	
		sc.limitedIg = bc.getBoolean("limitedIg");
	
		sc.limitedVersion = bc.getBoolean("limitedVersion");
	
		sc.nbOfIgLicenses = bc.getInt("nbOfIgLicenses");
	
		sc.nbOfServerLicenses = bc.getInt("nbOfServerLicenses");
	
		sc.professional = bc.getBoolean("professional");
	
		sc.replication = bc.getBoolean("replication");
	
		sc.sapALink = bc.getBoolean("sapALink");
	
		sc.serno = bc.getString("serno");
	
		sc.signature = bc.getBoolean("signature");
	
		sc.stack = bc.getBoolean("stack");
	
		sc.tobid = bc.getBoolean("tobid");
	
		sc.xmlImport = bc.getBoolean("xmlImport");
	
		sc.nbOfFulltextLangs = bc.getInt("nbOfFulltextLangs");
	
		// Must name JSerializer_100361105 like the write side so the value comes back castable to
		// int[].
		sc.features = (int[]) bin.readObj("features", false, JSerializer_100361105.instance);
	
		return sc;
	}

}
