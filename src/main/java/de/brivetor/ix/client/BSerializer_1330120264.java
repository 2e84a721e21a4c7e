/*
 * Converts a License to and from the binary buffer one field at a time, and write and read must
 * share one fixed order. Each method first passes the object to the parent serializer. It then
 * handles License's own flags, counts and serial string, then one count that depends on the class
 * version, and last the features array through a separate array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1330120264 extends BSerializer_175726414 {
	
	/**
	 * Shared instance, built by passing type id 1330120264 to the parent.
	 */
	public static final BSerializer instance = new BSerializer_1330120264();
	
	public BSerializer_1330120264() {
		super(1330120264);
	}

	/**
	 * Takes a different type id, so the same field layout can be written under another id.
	 */
	public BSerializer_1330120264(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		License obj = (License)o;
		// Parent fields go first, and read calls super.read at the same point; moving this call
		// would shift every later field in the stream.
		super.write(obj, out, classVersion);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putBoolean(((License)obj).backup);
		bbuf.putBoolean(((License)obj).cold);
		bbuf.putBoolean(((License)obj).demoVersion);
		bbuf.putBoolean(((License)obj).dispatchFolder);
		bbuf.putBoolean(((License)obj).domea);
		bbuf.putBoolean(((License)obj).emailOnly);
		bbuf.putBoolean(((License)obj).fultext);
		bbuf.putBoolean(((License)obj).httpServer);
		bbuf.putBoolean(((License)obj).indexServer);
		bbuf.putBoolean(((License)obj).limitedIg);
		bbuf.putBoolean(((License)obj).limitedVersion);
		bbuf.putInt(((License)obj).nbOfIgLicenses);
		bbuf.putInt(((License)obj).nbOfServerLicenses);
		bbuf.putBoolean(((License)obj).professional);
		bbuf.putBoolean(((License)obj).replication);
		bbuf.putBoolean(((License)obj).sapALink);
		bbuf.putString(((License)obj).serno);
		bbuf.putBoolean(((License)obj).signature);
		bbuf.putBoolean(((License)obj).stack);
		bbuf.putBoolean(((License)obj).tobid);
		bbuf.putBoolean(((License)obj).xmlImport);
		// With classVersion 800000024000000 this int is neither written nor read, so the two sides
		// stay aligned only if they pass the same classVersion.
		if (classVersion >= 800000024000001L) {
			bbuf.putInt(((License)obj).nbOfFulltextLangs);
		}
		out.writeObj(((License)obj).features, false, BSerializer_100361105.instance);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// Reuses oin when the caller supplies one; otherwise the new License goes through
		// onObjectCreated before any field is read.
		License obj = (License) (oin != null ? oin : bin.onObjectCreated(new License()));
		super.read(obj, bin, classVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.backup = bbuf.getBoolean();
		obj.cold = bbuf.getBoolean();
		obj.demoVersion = bbuf.getBoolean();
		obj.dispatchFolder = bbuf.getBoolean();
		obj.domea = bbuf.getBoolean();
		obj.emailOnly = bbuf.getBoolean();
		obj.fultext = bbuf.getBoolean();
		obj.httpServer = bbuf.getBoolean();
		obj.indexServer = bbuf.getBoolean();
		obj.limitedIg = bbuf.getBoolean();
		obj.limitedVersion = bbuf.getBoolean();
		obj.nbOfIgLicenses = bbuf.getInt();
		obj.nbOfServerLicenses = bbuf.getInt();
		obj.professional = bbuf.getBoolean();
		obj.replication = bbuf.getBoolean();
		obj.sapALink = bbuf.getBoolean();
		obj.serno = bbuf.getString();
		obj.signature = bbuf.getBoolean();
		obj.stack = bbuf.getBoolean();
		obj.tobid = bbuf.getBoolean();
		obj.xmlImport = bbuf.getBoolean();
		if (classVersion >= 800000024000001L) {
			obj.nbOfFulltextLangs = bbuf.getInt();
		}
		// The false flag and serializer match write, so the int[] is decoded the same way it was
		// encoded.
		obj.features = (int[]) bin.readObj(false, BSerializer_100361105.instance);
		return obj;
	}

}
