/*
 * Converts a License to and from an IxDataStream as a fixed run of 22 values after whatever the
 * parent serializer handles: 18 booleans, one int array (features), two ints (the nbOf counts) and
 * one string (serno).
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLicense extends IxDataStreamSerializeValueClass {
	
	/**
	 * Returns a fresh License with default field values, which read then overwrites field by
	 * field.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new License();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new License[size];
	}
	
	/**
	 * Calls the parent first, so its values are consumed before these. The fields then follow in
	 * alphabetical order of name. They must stay in step with write one for one, because a value
	 * read out of turn shifts every field after it.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		License o = (License) obj;
		o.backup = is.readBoolean();
		o.cold = is.readBoolean();
		o.demoVersion = is.readBoolean();
		o.dispatchFolder = is.readBoolean();
		o.domea = is.readBoolean();
		o.emailOnly = is.readBoolean();
		o.features = is.readArrayInt();
		o.fultext = is.readBoolean();
		o.httpServer = is.readBoolean();
		o.indexServer = is.readBoolean();
		o.limitedIg = is.readBoolean();
		o.limitedVersion = is.readBoolean();
		o.nbOfIgLicenses = is.readInt();
		o.nbOfServerLicenses = is.readInt();
		o.professional = is.readBoolean();
		o.replication = is.readBoolean();
		o.sapALink = is.readBoolean();
		o.serno = is.readString();
		o.signature = is.readBoolean();
		o.stack = is.readBoolean();
		o.tobid = is.readBoolean();
		o.xmlImport = is.readBoolean();
	}
	
	/**
	 * Mirrors read exactly: each value written here is read back at the same position, so a new
	 * field has to go into both methods at the same place.
	 */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		License o = (License) obj;
		os.writeBoolean(o.backup);
		os.writeBoolean(o.cold);
		os.writeBoolean(o.demoVersion);
		os.writeBoolean(o.dispatchFolder);
		os.writeBoolean(o.domea);
		os.writeBoolean(o.emailOnly);
		os.writeArrayInt(o.features);
		os.writeBoolean(o.fultext);
		os.writeBoolean(o.httpServer);
		os.writeBoolean(o.indexServer);
		os.writeBoolean(o.limitedIg);
		os.writeBoolean(o.limitedVersion);
		os.writeInt(o.nbOfIgLicenses);
		os.writeInt(o.nbOfServerLicenses);
		os.writeBoolean(o.professional);
		os.writeBoolean(o.replication);
		os.writeBoolean(o.sapALink);
		os.writeString(o.serno);
		os.writeBoolean(o.signature);
		os.writeBoolean(o.stack);
		os.writeBoolean(o.tobid);
		os.writeBoolean(o.xmlImport);
	}
	
}
