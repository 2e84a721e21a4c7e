/*
 * Serializes License objects over an IxDataStream: createObject or createArray gives the empty
 * target, and read fills it while write emits it. Both methods first hand the object to the
 * IxDataStreamSerializeValueClass base, then move the License fields in alphabetical order of
 * field name. That order is the wire layout: it carries features as an int array and serno as a
 * string. The stream holds no field names, so read and write must keep the same order and the same
 * longVersion check.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLicense extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new License();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new License[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		License o = (License)obj;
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
		// nbOfFulltextLangs is on the stream only from longVersion 8000024001 up. At 8000024000
		// this read is skipped, the field is not assigned, and the next int becomes
		// nbOfIgLicenses.
		if(is.longVersion >= 8000024001L) {
			o.nbOfFulltextLangs = is.readInt();
		}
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

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		License o = (License)obj;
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
		// Uses the same threshold as read, so an older peer never receives the extra int.
		if(os.longVersion >= 8000024001L) {
			os.writeInt(o.nbOfFulltextLangs);
		}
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
