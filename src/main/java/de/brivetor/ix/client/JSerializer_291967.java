/*
 * Converts ExportExtOptions to and from JSON. Both methods first run the superclass serializer on
 * the same object and then handle the export settings: date strings, int type codes, a set of
 * boolean switches, a search id and two string arrays. The scalar values go straight into the
 * buffer b. The two arrays travel as nested values through the JSON stream with an explicit array
 * serializer.
 */
package de.brivetor.ix.client;

/**
 * Serializes and de-serializes ExportExtOptions objects for JSON format.
 */
public class JSerializer_291967 extends JSerializer_175726414 {
	public static final byps.BSerializer instance = new JSerializer_291967();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_291967(int classHash) {
		super(classHash);
	}

	/** Constructor for class ExportExtOptions. */
	public JSerializer_291967() {
		super(291967);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		ExportExtOptions obj = (ExportExtOptions) o;
		// Calling the superclass first keeps the inherited fields in the output, and dropping this
		// line would leave them out of the JSON.
		super.internalWrite(o, jout, b);
		b.putString("dateEndIso", obj.dateEndIso);
		b.putString("dateStartIso", obj.dateStartIso);
		b.putInt("dateType", obj.dateType);
		b.putBoolean("exportAttachments", obj.exportAttachments);
		b.putBoolean("exportDocs", obj.exportDocs);
		b.putBoolean("exportDocsVersions", obj.exportDocsVersions);
		b.putBoolean("exportEncrytedDocs", obj.exportEncrytedDocs);
		b.putBoolean("exportKeywords", obj.exportKeywords);
		b.putBoolean("exportReminders", obj.exportReminders);
		b.putBoolean("replaceRefWithOriginal", obj.replaceRefWithOriginal);
		b.putString("searchId", obj.searchId);
		b.putInt("srcType", obj.srcType);
		b.putBoolean("exportStructure", obj.exportStructure);
		b.putBoolean("ignoreEmptyFolders", obj.ignoreEmptyFolders);
		// Both arrays are written through jout with JSerializer_1888107655.instance and the flag
		// true, and internalRead mirrors this exactly.
		jout.writeObj("masksList", obj.masksList, true, JSerializer_1888107655.instance);
		jout.writeObj("srcList", obj.srcList, true, JSerializer_1888107655.instance);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		// If a subclass serializer passes its own object, it is filled in place. Otherwise a new
		// ExportExtOptions is created, and the value returned by jin.onObjectCreated is used.
		ExportExtOptions obj = (ExportExtOptions) (o != null ? o : jin.onObjectCreated(new ExportExtOptions()));
		super.internalRead(obj, jin);
		byps.BJsonObject b = jin.currentObject;
		// Key spellings must stay identical to internalWrite, including exportEncrytedDocs as
		// spelled, since the keys are matched as exact strings.
		obj.dateEndIso = b.getString("dateEndIso");
		obj.dateStartIso = b.getString("dateStartIso");
		obj.dateType = b.getInt("dateType");
		obj.exportAttachments = b.getBoolean("exportAttachments");
		obj.exportDocs = b.getBoolean("exportDocs");
		obj.exportDocsVersions = b.getBoolean("exportDocsVersions");
		obj.exportEncrytedDocs = b.getBoolean("exportEncrytedDocs");
		obj.exportKeywords = b.getBoolean("exportKeywords");
		obj.exportReminders = b.getBoolean("exportReminders");
		obj.replaceRefWithOriginal = b.getBoolean("replaceRefWithOriginal");
		obj.searchId = b.getString("searchId");
		obj.srcType = b.getInt("srcType");
		obj.exportStructure = b.getBoolean("exportStructure");
		obj.ignoreEmptyFolders = b.getBoolean("ignoreEmptyFolders");
		// Both arrays are read after all scalar fields, with the same serializer and flag as on
		// write. The cast to String[] needs the JSON to hold that type.
		obj.masksList = (String[]) jin.readObj("masksList", true, JSerializer_1888107655.instance);
		obj.srcList = (String[]) jin.readObj("srcList", true, JSerializer_1888107655.instance);
		return obj;
	}
}
