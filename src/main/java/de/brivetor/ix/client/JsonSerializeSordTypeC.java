/*
 * Writes the constant values of SordTypeC to JSON and takes none of them from the object passed
 * in. The two ints are type counts, 32 and 56. The seven mb bitsets are single bits from 1 to 64,
 * and the remaining entries are read from static fields of SordTypeC and written as objects.
 * deserialize only logs entry and exit and assigns nothing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordTypeC implements JsonDataStream.Serialize {

	private Log log = LogFactory.getLog(SordTypeC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordTypeC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordTypeC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		os.writeInt(jsObj, "MAX_FOLDER_TYPES", 32); 
		os.writeInt(jsObj, "MAX_DOCUMENT_TYPES", 56); 
		// Each bitset value is a distinct power of two (1, 2, 4, 8, 16, 32 and 64), so bits 0 to 6
		// are used once each and can be combined with OR.
		os.writeBitset(jsObj, "mbIdNameExt", 1L); 
		os.writeBitset(jsObj, "mbIconMember", 2L); 
		os.writeBitset(jsObj, "mbWorkflowIconMember", 4L); 
		os.writeBitset(jsObj, "mbDisabledIconMember", 8L); 
		os.writeBitset(jsObj, "mbJPG", 16L); 
		os.writeBitset(jsObj, "mbBMP", 32L); 
		os.writeBitset(jsObj, "mbICO", 64L); 
		os.writeObject(jsObj, "mbNoIcons", SordTypeC.mbNoIcons); 
		os.writeObject(jsObj, "mbIconJPG", SordTypeC.mbIconJPG); 
		os.writeObject(jsObj, "mbIconBMP", SordTypeC.mbIconBMP); 
		os.writeObject(jsObj, "mbIconICO", SordTypeC.mbIconICO); 
		os.writeObject(jsObj, "mbIconsJPG", SordTypeC.mbIconsJPG); 
		os.writeObject(jsObj, "mbIconsBMP", SordTypeC.mbIconsBMP); 
		os.writeObject(jsObj, "mbIconsICO", SordTypeC.mbIconsICO); 
		os.writeObject(jsObj, "mbAllJPG", SordTypeC.mbAllJPG); 
		os.writeObject(jsObj, "mbAllBMP", SordTypeC.mbAllBMP); 
		os.writeObject(jsObj, "mbAllICO", SordTypeC.mbAllICO); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");


		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
