/*
 * Converts License objects to and from JSON on top of JsonSerializeValueClass. serialize lets the
 * superclass write inherited members, then writes each License field under a key equal to its
 * field name: mostly booleans, plus the int counts, the int array features and the string serno.
 * deserialize reads the same keys with the matching typed readers in the same order, so a field
 * added to one method needs the same key and type in the other.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLicense extends JsonSerializeValueClass  {

    /**
     * The logger is keyed by License rather than by this serializer class, so its debug output
     * appears under the data class's log category.
     */
    private Log log = LogFactory.getLog(License.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new License();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new License[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		// The cast fails with a ClassCastException if obj is not a License; the superclass call
		// above has already run by then.
		final License o = (License) obj;
		os.writeBoolean(jsObj,"backup", o.backup);
		os.writeBoolean(jsObj,"cold", o.cold);
		os.writeBoolean(jsObj,"demoVersion", o.demoVersion);
		os.writeBoolean(jsObj,"dispatchFolder", o.dispatchFolder);
		os.writeBoolean(jsObj,"domea", o.domea);
		os.writeBoolean(jsObj,"emailOnly", o.emailOnly);
		// features travels as an int array through writeArrayInt, and deserialize reads it back
		// with readArrayInt under the same key.
		os.writeArrayInt(jsObj,"features", o.features);
		// The key "fultext" is spelled as the field is named, and deserialize uses this same
		// spelling, so both must change together.
		os.writeBoolean(jsObj,"fultext", o.fultext);
		os.writeBoolean(jsObj,"httpServer", o.httpServer);
		os.writeBoolean(jsObj,"indexServer", o.indexServer);
		os.writeBoolean(jsObj,"limitedIg", o.limitedIg);
		os.writeBoolean(jsObj,"limitedVersion", o.limitedVersion);
		os.writeInt(jsObj,"nbOfIgLicenses", o.nbOfIgLicenses);
		os.writeInt(jsObj,"nbOfServerLicenses", o.nbOfServerLicenses);
		os.writeBoolean(jsObj,"professional", o.professional);
		os.writeBoolean(jsObj,"replication", o.replication);
		os.writeBoolean(jsObj,"sapALink", o.sapALink);
		// serno is the only string member here and is paired with readString on input.
		os.writeString(jsObj,"serno", o.serno);
		os.writeBoolean(jsObj,"signature", o.signature);
		os.writeBoolean(jsObj,"stack", o.stack);
		os.writeBoolean(jsObj,"tobid", o.tobid);
		os.writeBoolean(jsObj,"xmlImport", o.xmlImport);
		os.writeInt(jsObj,"nbOfFulltextLangs", o.nbOfFulltextLangs);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		// Each debug call is guarded by isDebugEnabled, so no logging call is made when debug
		// output is off.
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Inherited members are restored first, then the License fields in the same order
		// serialize wrote them.
		super.deserialize(is,jsObj,obj);

		final License o = (License) obj;
		if (log.isDebugEnabled()) log.debug("read member backup");
		o.backup =		is.readBoolean(jsObj,"backup");

		if (log.isDebugEnabled()) log.debug("read member cold");
		o.cold =		is.readBoolean(jsObj,"cold");

		if (log.isDebugEnabled()) log.debug("read member demoVersion");
		o.demoVersion =		is.readBoolean(jsObj,"demoVersion");

		if (log.isDebugEnabled()) log.debug("read member dispatchFolder");
		o.dispatchFolder =		is.readBoolean(jsObj,"dispatchFolder");

		if (log.isDebugEnabled()) log.debug("read member domea");
		o.domea =		is.readBoolean(jsObj,"domea");

		if (log.isDebugEnabled()) log.debug("read member emailOnly");
		o.emailOnly =		is.readBoolean(jsObj,"emailOnly");

		if (log.isDebugEnabled()) log.debug("read member features");
		o.features =		is.readArrayInt(jsObj,"features");

		if (log.isDebugEnabled()) log.debug("read member fultext");
		o.fultext =		is.readBoolean(jsObj,"fultext");

		if (log.isDebugEnabled()) log.debug("read member httpServer");
		o.httpServer =		is.readBoolean(jsObj,"httpServer");

		if (log.isDebugEnabled()) log.debug("read member indexServer");
		o.indexServer =		is.readBoolean(jsObj,"indexServer");

		if (log.isDebugEnabled()) log.debug("read member limitedIg");
		o.limitedIg =		is.readBoolean(jsObj,"limitedIg");

		if (log.isDebugEnabled()) log.debug("read member limitedVersion");
		o.limitedVersion =		is.readBoolean(jsObj,"limitedVersion");

		if (log.isDebugEnabled()) log.debug("read member nbOfIgLicenses");
		o.nbOfIgLicenses =		is.readInt(jsObj,"nbOfIgLicenses");

		if (log.isDebugEnabled()) log.debug("read member nbOfServerLicenses");
		o.nbOfServerLicenses =		is.readInt(jsObj,"nbOfServerLicenses");

		if (log.isDebugEnabled()) log.debug("read member professional");
		o.professional =		is.readBoolean(jsObj,"professional");

		if (log.isDebugEnabled()) log.debug("read member replication");
		o.replication =		is.readBoolean(jsObj,"replication");

		if (log.isDebugEnabled()) log.debug("read member sapALink");
		o.sapALink =		is.readBoolean(jsObj,"sapALink");

		if (log.isDebugEnabled()) log.debug("read member serno");
		o.serno =		is.readString(jsObj,"serno");

		if (log.isDebugEnabled()) log.debug("read member signature");
		o.signature =		is.readBoolean(jsObj,"signature");

		if (log.isDebugEnabled()) log.debug("read member stack");
		o.stack =		is.readBoolean(jsObj,"stack");

		if (log.isDebugEnabled()) log.debug("read member tobid");
		o.tobid =		is.readBoolean(jsObj,"tobid");

		if (log.isDebugEnabled()) log.debug("read member xmlImport");
		o.xmlImport =		is.readBoolean(jsObj,"xmlImport");

		if (log.isDebugEnabled()) log.debug("read member nbOfFulltextLangs");
		// Values are looked up by key, so this last position only decides where its debug message
		// falls in the sequence.
		o.nbOfFulltextLangs =		is.readInt(jsObj,"nbOfFulltextLangs");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
