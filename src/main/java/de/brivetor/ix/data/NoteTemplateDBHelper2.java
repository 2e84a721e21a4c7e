/*
 * Stores note templates as per-user option rows, one row per template, and converts between those
 * rows and NoteTemplate objects. Each row's key embeds a 12-bit local id, and its value is a
 * delimited raw string holding font, colour, name, text or image file name, stamp type and ACL.
 * prepareStatement fills the key and value from the NoteTemplate through toRawString before the
 * superclass binds them. fromResultSet reverses this: it rebuilds the unique id from the user id
 * and the key, then parses the value with fromRawString. writeNoteTemplates groups templates by
 * user; for each user it reads the existing rows, gives new templates ids above the highest local
 * id, deletes all of that user's template rows and inserts the merged set.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FontInfo;
import de.brivetor.ix.client.NoteImage;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.NoteTemplateC;
import de.brivetor.ix.client.NoteText;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NoteTemplateDBHelper2 extends NoteTemplateDataDBHelper {

  /**
   * Returns the helper already attached to v, creating and attaching one only when v.dbHelper is
   * null. If a helper of another class is attached, the cast throws ClassCastException.
   */
  public static NoteTemplateDBHelper2 fromValue(NoteTemplate v) {
	  if (v == null) {
		  throw new IllegalArgumentException("v must not be null");
	  }
	  if (v.dbHelper == null) {
		  v.dbHelper = new NoteTemplateDBHelper2(v);
	  }
	  return (NoteTemplateDBHelper2)v.dbHelper;
  }
  
  /**
   * Links the value held by the superclass back to this helper, so that fromValue reuses this
   * helper instead of creating a second one.
   */
  public NoteTemplateDBHelper2() {
	  this._value.dbHelper = this;
  }
  
  public NoteTemplateDBHelper2(NoteTemplate value) {
	  super(value);
	  this._value.dbHelper = this;
  }
  
  /**
   * Unlike the other constructors, this one does not set dbHelper on the value.
   */
  public NoteTemplateDBHelper2(NoteTemplateDBHelper2 rhs) {
    super(rhs);
  }
  

	/**
	 * A key is the prefix, then the local id, then the postfix; local id 3 gives
	 * "Client.1241.1.3.Options.AnnotationStamp.".
	 */
	protected static final String OPTKEY_NOTE_TEMPLATE_PREFIX = "Client.1241.1.";
	protected static final String OPTKEY_NOTE_TEMPLATE_POSTFIX = ".Options.AnnotationStamp.";

  protected static String makeNoteTemplateOptKey(int id) {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append(OPTKEY_NOTE_TEMPLATE_PREFIX)
      .append(id)
      .append(OPTKEY_NOTE_TEMPLATE_POSTFIX);
    return sbuf.toString();
  }
  
  /**
   * Cuts off the fixed prefix and postfix lengths without checking the text they contain, so
   * "Client.1241.1.3.Options.AnnotationStamp." yields "3" and then 3. If the middle part is not an
   * integer, the method logs a warning and returns -1. A key shorter than prefix plus postfix
   * makes substring throw.
   */
  protected static int makeNoteTemlateIdFromOptKey(String optKey) {
    int id = -1;
    int b = OPTKEY_NOTE_TEMPLATE_PREFIX.length();
    int e = optKey.length() - OPTKEY_NOTE_TEMPLATE_POSTFIX.length();
    String idStr = optKey.substring(b, e);
    try {
      id = Integer.valueOf(idStr); 
    } catch (NumberFormatException ex) {
      log.warn("Cannot get template ID from optKey=" + optKey, ex);
    } 
    return id;
  }
  
  /**
   * Replaces the user part of a unique id when the user id is Integer.MAX_VALUE, so that the shift
   * in makeNoteTemplateUniqueId stays small.
   */
  protected static final int USERID_ALL_IN_UNIQUE_ID = 0xffff;
  
  /**
   * Stamp type codes stored after the text or image field; fromRawString treats any other code as
   * unknown and parses nothing.
   */
  protected static final int RAW_TYPE_IMAGE = 5;
  protected static final int RAW_TYPE_TEXT = 8;
  
  /**
   * Delimiter that ends each field, in field order. The text field's "," separator is missing here
   * because readStampType first cuts ",<type>" out of the buffer, leaving the text to end at the
   * "ýýý" before the ACL.
   */
  protected static final String[] RAW_SEPARATORS = new String[] {
    ",", // bold
    ",", // italic
    ",", // strikeout
    "ýýý", // underline
    ",", // r 
    ",", // g
    "ýýý", // b 
    "ýýý", // facename
    "ýýý", // height
    "(,)", // name of NoteTemplate
    "ýýý", // text or image file name
    "ýýý" // ACL
  };
 
  /**
   * Finds the last comma, reads the run of digits after it, then deletes the comma and the digits
   * from r. For example, "…A(,)Hi,8ýýýx" returns 8 and leaves "…A(,)Hiýýýx". With no comma the
   * result is 0 and r is unchanged. With no digits, parseInt("") fails and is logged, the result
   * is 0, and only the comma is removed.
   */
  protected static int readStampType(StringBuilder r) {
    int stampType = 0;
    int p = r.lastIndexOf(",", r.length());
    if (p >= 0) {
      p++;
      int q = p;
      while (q<r.length() && Character.isDigit(r.charAt(q))) {
          q++;
      }
      String stampTypeStr = r.substring(p,q).trim();
      try {
        stampType = Integer.parseInt(stampTypeStr);
      } catch (NumberFormatException e) {
        log.warn("Invalid stamp type=" + stampTypeStr, e);
      }
      r.delete(p-1, q);
    }
    return stampType;
  }
  
  /**
   * Parses r1 into the held NoteTemplate: it attaches a new NoteImage or a new NoteText with a
   * FontInfo according to the stamp type, then fills the fields. For an unknown type it only logs,
   * and the template keeps its previous parts.
   */
  protected void fromRawString(String userId, String optKey, String r1, long ntemplC) { 
    if (log.isDebugEnabled()) {
      log.debug("fromString(" + r1);
    }
    StringBuilder rb = new StringBuilder(r1);
    int stampType = readStampType(rb);
    if (log.isDebugEnabled()) {
      log.debug("stampType=" + stampType);
    }
    
    boolean validStampType = true;
    NoteTemplate noteTemplate = getValue();
    
    FontInfo fontInfo = null;
    NoteText noteText = null;
    NoteImage noteImage = null;

    switch (stampType) {
      case RAW_TYPE_IMAGE:
        noteImage = new NoteImage();
        noteTemplate.setNoteImage(noteImage);
        break;
        
      case RAW_TYPE_TEXT:
        fontInfo = new FontInfo();
        noteText = new NoteText();
        noteText.setFontInfo(fontInfo);
        noteTemplate.setNoteText(noteText);
        break;
        
      default:
        log.warn("Unknown stamp type in NoteTemplate" 
            + ", userId=" + userId
            + ", optKey=" + optKey
            + ", type=" + stampType 
            + ", in raw string=" + r1);
        validStampType = false;
        break;
    }
    
    if (validStampType) {
      // parseIndex moves past each delimiter found. A missing delimiter makes the current field
      // run to the end of the buffer, and the loop then stops, so later fields keep their
      // defaults.
      int parseIndex = 0;
      int valueIndex = 0;
      while (parseIndex < rb.length() && valueIndex < RAW_SEPARATORS.length) {
        String delim = RAW_SEPARATORS[valueIndex];
        String valueStr = "";
        int p = rb.indexOf(delim, parseIndex);
        if (p < 0) {
          p = rb.length();
        }
        valueStr = rb.substring(parseIndex, p);
        parseIndex = p + delim.length();
        
        // Every field is consumed in order even for image stamps. The font cases only apply values
        // when fontInfo exists, that is, for text stamps.
        switch (valueIndex++) {
          case 0: // bold
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setBold(valueInt != 0);
            }
            break;
    
          case 1: // italic
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setItalic(valueInt != 0);
            }
            break;
    
          case 2: // strikeout
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setStrikeOut(valueInt != 0);
            }
            break;
    
          case 3: // underline
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setUnderline(valueInt != 0);
            }
            break;
    
          // Red, green and blue are ORed into the current RGB at bits 0, 8 and 16; for example,
          // r=255, g=128, b=0 gives 0x0080FF.
          case 4: // r
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setRGB(fontInfo.getRGB() | valueInt);
            }
            break;
    
          case 5: // g
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setRGB(fontInfo.getRGB() | (valueInt<<8));
            }
            break;
    
          case 6: // b
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setRGB(fontInfo.getRGB() | (valueInt<<16));
            }
            break;
    
          case 7: // facename
            if (fontInfo != null) {
              fontInfo.setFaceName(valueStr);
            }
            break;
    
          // The sign carries the per-cell flag: -12 gives height 12 with heightPerCell false, 12
          // gives true, and 0 gives false.
          case 8: // fontheight
            if (fontInfo != null) {
              int valueInt = getIntValue(valueStr, rb, parseIndex);
              fontInfo.setHeight(Math.abs(valueInt));
              fontInfo.setHeightPerCell(valueInt > 0);
            }
            break;
    
          case 9:
            noteTemplate.setName(valueStr);
            break;
    
          case 10:
            if (noteText != null) {
              noteText.setText(valueStr);
            } else if (noteImage != null) {
              // Only the last path component is kept, so "/img/stamp.png" is stored as
              // "stamp.png".
              String fname = (new File(valueStr)).getName();
              noteImage.setFileName(fname);
            }
            break;
            
          case 11:
            noteTemplate.setAcl(valueStr);
            break;
            
        }
    
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")fromString=" + noteTemplate);
    }
  }
  
  /**
   * Returns 0 when tok is not a plain integer, for example an empty string or one with spaces, and
   * logs the whole raw string and the position.
   */
  protected static int getIntValue(String tok, StringBuilder rb, int pos) {
    int value = 0;
    try {
      value = Integer.valueOf(tok);
    } catch (NumberFormatException ex) {
      log.warn("Cannot read font info"
          + " from raw=" + rb
          + ", at position=" + pos
          + ", token=" + tok, ex);
    }
    return value;
  }
  
  /**
   * Builds the string that fromRawString reads. Bold text in red, Arial 12 per cell, name "A",
   * text "Hi" and ACL "x" gives "1,0,0,0ýýý255,0,0ýýýArialýýý12ýýýA(,)Hi,8ýýýx".
   */
  protected String toRawString() {
    NoteTemplate noteTemplate = getValue();
    StringBuilder sbuf = new StringBuilder();
    
    NoteText noteText = noteTemplate.getNoteText();
    NoteImage noteImage = noteTemplate.getNoteImage();
    
    FontInfo fontInfo = null;
    if (noteText != null) {
      fontInfo = noteText.getFontInfo();
    }
    // Image stamps and texts without a font still need font fields, so Arial 12 is written as the
    // default.
    if (fontInfo == null) {
      fontInfo = new FontInfo();
      fontInfo.setFaceName("Arial");
      fontInfo.setHeight(12);
    }
    
    sbuf.append(fontInfo.isBold() ? 1 : 0).append(",");
    sbuf.append(fontInfo.isItalic() ? 1 : 0).append(",");
    sbuf.append(fontInfo.isStrikeOut() ? 1 : 0).append(",");
    sbuf.append(fontInfo.isUnderline() ? 1 : 0).append("ýýý");
    sbuf.append(fontInfo.getRGB() & 0xff).append(",");
    sbuf.append((fontInfo.getRGB() >> 8) & 0xff).append(",");
    sbuf.append((fontInfo.getRGB() >> 16) & 0xff).append("ýýý");
    sbuf.append(fontInfo.getFaceName()).append("ýýý");
    sbuf.append((fontInfo.isHeightPerCell() ? 1 : -1) * fontInfo.getHeight()).append("ýýý");
    sbuf.append(noteTemplate.getName()).append("(,)");
    if (noteText != null) {
      sbuf.append(noteText.getText()).append(",");
    } else if (noteImage != null) {
      sbuf.append(noteImage.getFileName()).append(",");
    } else {
      sbuf.append(",");
    }
    // A template with a NoteImage is written as an image stamp even if it also has text, yet the
    // text is written in the text/file field above.
    final int stampType = noteImage != null ? RAW_TYPE_IMAGE : RAW_TYPE_TEXT;
    sbuf.append(stampType);
    sbuf.append("ýýý").append(noteTemplate.getAcl());
    
    return sbuf.toString();
  }

  /**
   * Always filters on userid. With no ids, it matches every template key by prefix and postfix
   * through LIKE; otherwise it builds exact keys from the low 12 bits of each id, so the user part
   * of an id is ignored.
   */
  private static DBWhere makeWhereNoteTemplatesOfUser(DB db, int userId, int[] ids) {
    DBWhere where = new DBWhere(db);
    where.add("userid=?", userId);
    if (ids == null || ids.length == 0) {
      where.add(" and optkey like ?", new WString("profileopts",
          "optkey",
          OPTKEY_NOTE_TEMPLATE_PREFIX + "%" + OPTKEY_NOTE_TEMPLATE_POSTFIX));
    } else {
      WString[] optKeys = new WString[ids.length];
      for (int i=0; i<ids.length; ++i) {
        int localId = makeNoteTemplateLocalId(ids[i]);
        String optKey = makeNoteTemplateOptKey(localId);                  
        optKeys[i] = new WString("profileopts",
            "optkey",
            optKey);
      }
      where.add(" and optkey in ?", new DBWhere.In(optKeys));
    }
    
    return where;
  }
  
  /**
   * Adds the user's template rows, ordered by key, into the caller's map keyed by unique id and
   * returns that same map. Rows with a null or empty value are skipped, so a template whose value
   * is empty is never returned.
   */
  public static HashMap<Integer, NoteTemplateDBHelper2> readNoteTemplatesOfUser(DB db, int userId,
      HashMap<Integer, NoteTemplateDBHelper2> noteTemplates) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("readNoteTemplatesOfUser(userId=" + userId);
    }
    DBWhere where = makeWhereNoteTemplatesOfUser(db, userId, null);
    ArrayList<NoteTemplateDBHelper2> arr = db.findArrayP(NoteTemplateDBHelper2.class, 
        null, 
        null, 
        where, 
        "optkey", 
        7L);
    for (NoteTemplateDBHelper2 noteTemplateH : arr) {
      if (noteTemplateH.getOptValue() != null
          && noteTemplateH.getOptValue().length() != 0) {
        noteTemplates.put(noteTemplateH.getValue().getId(), noteTemplateH);
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")readNoteTemplatesOfUser=" + noteTemplates.size());
    }
    return noteTemplates;
  }
  
  /**
   * Inserts the rows as they are; writeNoteTemplatesOfUser deletes the user's template rows first.
   */
  private static void insertNoteTemplatesOfUser(DB db, int userId,
      Collection<NoteTemplateDBHelper2> noteTemplates) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("insertNoteTemplatesOfUser(userId=" + userId);
    }
    db.insertArray(noteTemplates, 7L);
    if (log.isDebugEnabled()) {
      log.debug(")insertNoteTemplatesOfUser");
    }
  }
  
  /**
   * A null or empty ids array deletes every template row of the user.
   */
  public static void deleteNoteTemplatesOfUser(DB db, int userId, int[] ids) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("deleteNoteTemplatesOfUser(userId=" + userId);
    }
    DBWhere where = makeWhereNoteTemplatesOfUser(db, userId, ids);
    db.deleteP(new NoteTemplateDBHelper2(), where);
    if (log.isDebugEnabled()) {
      log.debug(")deleteNoteTemplatesOfUser");
    }
  }
  
  /**
   * Carries the template name that clashed with an existing one, compared without regard to case.
   */
  public static class NameAlreadyExists extends Exception {
    private static final long serialVersionUID = 1L;
    public String name;
    
    public NameAlreadyExists(String name) {
      this.name = name;
    }
  }
  
  /**
   * Merges newNoteTemplates into the stored set and rewrites the whole set. The name check runs
   * before any database change, so a clash leaves this user's rows untouched.
   */
  private static void writeNoteTemplatesOfUser(DB db, int userId, 
      ArrayList<NoteTemplate> newNoteTemplates) throws SQLException, SQLStringTooLong, NameAlreadyExists {
    if (log.isDebugEnabled()) {
      log.debug("writeNoteTemplatesOfUser(userId=" + userId);
    }
    HashMap<Integer, NoteTemplateDBHelper2> noteTemplates = 
        new HashMap<Integer, NoteTemplateDBHelper2>();
    readNoteTemplatesOfUser(db, userId, noteTemplates);
    
    // The next local id starts at the highest stored one: with stored local ids 1 and 4, two new
    // templates get 5 and 6.
    int nextId = 0;
    for (Integer uniqueId : noteTemplates.keySet()) {
      int localId = makeNoteTemplateLocalId(uniqueId);
      nextId = Math.max(nextId, localId);
    }
    
    if (log.isDebugEnabled()) {
      log.debug("nextId=" + nextId);
    }
    
    for (NoteTemplate noteTemplate : newNoteTemplates) {
      // A negative id marks a new template. Its name is checked against the stored templates and
      // against the new templates already added in this call, because each one is put into the
      // map.
      if (noteTemplate.getId() < 0) {
        if (log.isDebugEnabled()) {
          log.debug("is new");
        }
        for (NoteTemplateDBHelper2 ntH : noteTemplates.values()) {
          if (noteTemplate.getName().equalsIgnoreCase(ntH.getValue().getName())) {
            if (log.isDebugEnabled()) {
              log.debug("NoteTemplate.name=" + noteTemplate.getName() + " already used by NoteTemplate.id=" + ntH.getValue().getId());
            }
            throw new NameAlreadyExists(noteTemplate.getName());
          }
        }
        ++nextId;
        int uniqueId = makeNoteTemplateUniqueId(userId, nextId);
        noteTemplate.setId(uniqueId);
        if (log.isDebugEnabled()) {
          log.debug("noteTemplate.id=" + noteTemplate.getId());
        }
      }
      // A template with an existing id replaces the entry with the same unique id, without any
      // name check.
      NoteTemplateDBHelper2 newTemplateH = 
        NoteTemplateDBHelper2.fromValue(noteTemplate);
      // The user id must be set on the value, because prepareStatement reads it from there when
      // the rows are inserted.
      noteTemplate.setUserId(Integer.toString(userId));
      noteTemplates.put(noteTemplate.getId(), newTemplateH);
    }
    deleteNoteTemplatesOfUser(db, userId, null);
    insertNoteTemplatesOfUser(db, userId, noteTemplates.values());
    if (log.isDebugEnabled()) {
      log.debug(")writeNoteTemplatesOfUser");
    }
  }
  
  /**
   * Writes each user's templates in turn and returns the ids in input order, including ids newly
   * assigned to the same objects. User ids must parse as int. If a later user fails, the users
   * already processed stay written.
   */
  public static int[] writeNoteTemplates(DB db, NoteTemplate[] noteTemplates) 
      throws SQLException, SQLStringTooLong, NameAlreadyExists {
    if (log.isDebugEnabled()) {
      log.debug("writeNoteTemplates(");
    }
    int[] ret = new int[noteTemplates.length];
    HashMap<String, ArrayList<NoteTemplate>> mapUserToNoteTemplates = 
        new HashMap<String, ArrayList<NoteTemplate>>();
    for (NoteTemplate noteTemplate : noteTemplates) {
      String userIdStr = noteTemplate.getUserId();
      ArrayList<NoteTemplate> arr = mapUserToNoteTemplates.get(userIdStr);
      if (arr == null) {
        arr = new ArrayList<NoteTemplate>();
        mapUserToNoteTemplates.put(noteTemplate.getUserId(), arr);
      }
      arr.add(noteTemplate);
    }
    for (String userIdStr : mapUserToNoteTemplates.keySet()) {
      int userId = Integer.parseInt(userIdStr);
      writeNoteTemplatesOfUser(db, userId,
          mapUserToNoteTemplates.get(userIdStr));
    }
    for (int i=0; i<noteTemplates.length; ++i) {
      ret[i] = noteTemplates[i].getId();
    }
    if (log.isDebugEnabled()) {
      log.debug(")writeNoteTemplates");
    }
    return ret;
  }
  
  /**
   * Appends the value of each helper to ret, in the iteration order of arr.
   */
  public static void toValueArray(Collection<NoteTemplateDBHelper2> arr, 
      ArrayList<NoteTemplate> ret) {
    for (NoteTemplateDBHelper2 noteTemplateH : arr) {
      ret.add(noteTemplateH.toValue());
    }
  }
  
  
  /**
   * Runs after the superclass has read the columns. It sets the value's user id from the userid
   * column, builds the unique id from that user id and the key's local id, and then parses the raw
   * value. A key without a number yields -1, which is stored as local id 4095.
   */
  @Override
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) 
      throws SQLException, IllegalArgumentException {
    int ret = super.fromResultSet(db, rs, nMembers, nStartCol);
    NoteTemplate value = getValue();
    value.setUserId(
        Integer.toString(this.getUserIdInt()));
    int id = makeNoteTemlateIdFromOptKey(this.getOptKey());
    id = NoteTemplateDBHelper2.makeNoteTemplateUniqueId(this.getUserIdInt(), id);
    value.setId(id);
    fromRawString(value.getUserId(), this.getOptKey(), this.getOptValue(), nMembers);
    return ret;
  }
  
  
  /**
   * Fills userid, key and value from the NoteTemplate before the superclass binds the columns. The
   * value's userId must be a numeric string, or parseInt throws.
   */
  @Override
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long members, int startCol)
      throws SQLException, SQLStringTooLong {
    NoteTemplate value = getValue();
    this.setUserIdInt(
        Integer.parseInt(value.getUserId()));
    int localId = makeNoteTemplateLocalId(value.getId());
    this.setOptKey(makeNoteTemplateOptKey(localId));
    this.setOptValue(toRawString());
    return super.prepareStatement(db, pstmt, members, startCol);
  }
  
  
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("updateColumnSizes(");
    }
    NoteTemplateDataDBHelper.updateColumnSizes(db);
    if (log.isDebugEnabled()) {
      log.debug(")updateColumnSizes");
    }
  }
  
  /**
   * The text length is what remains of lnOptValue after 50 characters reserved for font, 4 for
   * type and 30 for name; for example, an lnOptValue of 1000 leaves 916.
   */
  public static void copyConstants(NoteTemplateC constObj) {
    int lnFont = 50; 
    int lnType = 4; 
    int lnName = 30;
    int lnText = NoteTemplateDataDBHelper.lnOptValue - lnName - lnFont - lnType;
    constObj.setLnName(lnName);
    constObj.setLnText(lnText);
  }

  /**
   * The user id takes the bits above 12 and the local id the low 12 bits: user 7 with local id 3
   * gives 7*4096+3 = 28675. Integer.MAX_VALUE becomes 0xffff, giving 268431363 for local id 3.
   * Local ids above 4095 are masked.
   */
  private static int makeNoteTemplateUniqueId(int userId, int optKeyId) {
    int v = userId;
    if (v == Integer.parseInt("2147483647")) {
      v = USERID_ALL_IN_UNIQUE_ID;
    }
    v <<= 12;
    v |= optKeyId & 0xfff;
    return v;
  }

  /**
   * Keeps the low 12 bits, so 28675 gives 3.
   */
  private static int makeNoteTemplateLocalId(int uniqueId) {
    return uniqueId & 0xfff;
  }

  /**
   * Static so that both the static methods and the instance methods log through it.
   */
  private static Log log = LogFactory.getLog(NoteTemplateDBHelper2.class);

}
