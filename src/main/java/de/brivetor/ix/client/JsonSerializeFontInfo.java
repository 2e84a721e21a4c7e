/*
 * Reads and writes FontInfo objects as JSON fields through the JsonDataStream streams. serialize
 * writes the face name, the style booleans, RGB, height, heightPerCell and escapement under keys
 * equal to the field names, and deserialize reads the same keys back in the same order. There is
 * no base class part, so each call handles only these members.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements JsonDataStream.Serialize directly, so neither direction calls a superclass
 * serializer.
 */
public class JsonSerializeFontInfo implements JsonDataStream.Serialize {

  private Log log = LogFactory.getLog(FontInfo.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FontInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FontInfo[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    // Passing any object other than a FontInfo makes this cast throw ClassCastException before
    // anything is written.
    FontInfo o = (FontInfo) obj;
    os.writeString( jsObj, "faceName", o.faceName );    
    os.writeBoolean( jsObj, "bold", o.bold );    
    os.writeBoolean( jsObj, "italic", o.italic );    
    os.writeBoolean( jsObj, "strikeOut", o.strikeOut );    
    os.writeBoolean( jsObj, "underline", o.underline );    
    // RGB goes out as a single int exactly as stored, and readInt restores it unchanged.
    os.writeInt( jsObj, "RGB", o.RGB );    
    os.writeInt( jsObj, "height", o.height );    
    os.writeBoolean( jsObj, "heightPerCell", o.heightPerCell );    
    os.writeInt( jsObj, "escapement", o.escapement );    
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    FontInfo o = (FontInfo) obj;
    if( log.isDebugEnabled() )
      log.debug("read member faceName");
    o.faceName = is.readString( jsObj, "faceName" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member bold");
    o.bold = is.readBoolean( jsObj, "bold" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member italic");
    o.italic = is.readBoolean( jsObj, "italic" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member strikeOut");
    o.strikeOut = is.readBoolean( jsObj, "strikeOut" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member underline");
    o.underline = is.readBoolean( jsObj, "underline" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member RGB");
    o.RGB = is.readInt( jsObj, "RGB" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member height");
    o.height = is.readInt( jsObj, "height" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member heightPerCell");
    o.heightPerCell = is.readBoolean( jsObj, "heightPerCell" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member escapement");
    // escapement is the last member read, and it must use the key spelled the same way as in
    // serialize.
    o.escapement = is.readInt( jsObj, "escapement" );    
    
    // This trace is logged only when every read above has succeeded.
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
