/*
 * Converts a ConfigFile to and from JSON by extending JSerializer_175726414. In each direction the
 * superclass handles its own part first. This class then adds dir, isDirectory, lastModifiedISO,
 * name, size, uploadResult and url as plain values, and fileData as a nested object.
 */
package de.brivetor.ix.client;

/**
 * Serializes an instance of class ConfigFile.  
 */
public class JSerializer_582012382 extends JSerializer_175726414 {
	
	public static final byps.BSerializer instance = new JSerializer_582012382();
	
	public JSerializer_582012382() {
		super(582012382);
	}

	public JSerializer_582012382(int serializerId) {
		super(serializerId);
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		ConfigFile obj = (ConfigFile) o;
		// Superclass fields are written before this class's own keys.
		super.internalWrite(o, bout, bbuf);
		bbuf.putString("dir", obj.dir);
		bbuf.putBoolean("isDirectory", obj.isDirectory);
		bbuf.putString("lastModifiedISO", obj.lastModifiedISO);
		bbuf.putString("name", obj.name);
		bbuf.putLong("size", obj.size);
		bbuf.putString("uploadResult", obj.uploadResult);
		bbuf.putString("url", obj.url);
		bout.writeObj("fileData", obj.fileData, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		ConfigFile obj = (ConfigFile) (o != null ? o : bin.onObjectCreated(new ConfigFile())); 
		// obj, not o, is handed on, so when o is null the superclass receives the instance just
		// created here.
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.dir = js.getString("dir");
		obj.isDirectory = js.getBoolean("isDirectory");
		obj.lastModifiedISO = js.getString("lastModifiedISO");
		obj.name = js.getString("name");
		obj.size = js.getLong("size");
		obj.uploadResult = js.getString("uploadResult");
		obj.url = js.getString("url");
		obj.fileData = (FileData) bin.readObj("fileData", false, null);
		return obj;
	}
}
