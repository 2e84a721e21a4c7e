package de.brivetor.ix.data;

import de.brivetor.ix.client.EloIxOpt;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.sec.DesEncryption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DBHelper for EloIxOpt which transparently encrypts the option "ixEloPwd"
 * when it is written to the database and decrypts it when it is read.
 */
public class EloIxOptDBHelper2
    extends EloIxOptDBHelper
{
    private static Log log = LogFactory.getLog(EloIxOptDBHelper2.class);

    /**
     * Allow implicit instantiation of a DBHelper instance from the related value.
     * Stores the reference to the DBHelper instance within the value instance.
     * 
     * @param v the value object to be wrapped by this DBHelper, must not be null.
     * Calling multiple times with the same object will return the same DBHelper each time.
     */
    public static EloIxOptDBHelper2 fromValue(EloIxOpt v)
    {
        if (v == null)
        {
            throw new IllegalArgumentException("v must not be null");
        }
        if (v.dbHelper == null)
        {
            v.dbHelper = new EloIxOptDBHelper2(v);
        }
        // If the value already carries a plain EloIxOptDBHelper, this cast throws
        // ClassCastException and no encrypting helper is attached.
        return (EloIxOptDBHelper2) v.dbHelper;
    }



    /**
     * Creates a new object wrapping a new value object.
     */
    public EloIxOptDBHelper2()
    {
        _value = new EloIxOpt();
        _value.dbHelper = this;
    }


    /**
     * Creates a new object wrapping the passed value object.
     * Stores the reference to the DBHelper instance within the value instance.
     */
    protected EloIxOptDBHelper2(EloIxOpt value)
    {
        _value = value;
        _value.dbHelper = this;
    }


    /**
     * Copy constructor (not copy of value object but instantiates a new object).
     * The value object is initialized via the copy constructor of the respective class.
     * Stores the reference to the DBHelper instance within the value instance.
     */
    public EloIxOptDBHelper2(EloIxOptDBHelper2 rhs)
    {
        EloIxOpt _rhs_value = rhs.getValue();
        _value = new EloIxOpt(_rhs_value);
       _value.dbHelper = this;

    }



    /**
     * checks whether a field of a set (according to members) is contained in the resultset
     * and reads contents. An encrypted password option is decrypted.
     * @param rs the result set containing rows from the table.
     * @param members bit-coded list of elements to be read, element no. 0 ist bit mask 1, element no. 1 is bit mask 2, element
no. 2 is bit mask 4, etc
     * @param startCol column id of first column to be read in the resultset.
     * @return first availible column id.
     */
   public int fromResultSet(DBConnection db, ResultSet rs, long members, int startCol) throws SQLException, IllegalArgumentException
   {
     // The base class fills the fields first, so decryption works on the value exactly as read.
     int n = super.fromResultSet( db, rs, members,startCol);
     EloIxOpt opt = getValue();
     // The name match ignores case. The check uses whatever name the value holds, so a read whose
     // mask omits bit 0 decides by the earlier name.
     if (opt.getName().equalsIgnoreCase("ixEloPwd")){
       if (DesEncryption.isEncrypted(opt.getValue())){
         try {
           // On failure the stored text stays in the value, and the read still returns normally.
           String v = new DesEncryption().decrypt(opt.getValue());
           opt.setValue(v);
         }
         catch (Exception e) {
           // keep the stored value if decryption fails
           log.error("cannot decrypt password: ",e);
         }
       }
     }
     return n;
   }

  /**
   * Sets the statement parameters from the value object.
   * The password option is encrypted before it is written.
   * @param db the database wrapped by an DBObject
   * @param members bit-combination of all elements to be written to the
   * row. Element 0 is bit 1, element 1 bit 2, element 2 bit 3, etc
   */

  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long members, int startCol) throws SQLException, SQLStringTooLong
  {
    EloIxOpt opt = getValue();
    if (opt.getName().equalsIgnoreCase("ixEloPwd")){
      // The isEncrypted test keeps a second write of the same object from encrypting the text
      // again.
      if (!DesEncryption.isEncrypted(opt.getValue())) {
        try {
          String v = new DesEncryption().encrypt(opt.getValue());
          // The value object is changed in place, so after a write getValue returns the encrypted
          // text rather than what the caller set.
          opt.setValue(v);
        }
        catch (Exception e) {
          // keep the plain value if encryption fails
          log.error("cannot encrypt password: ",e);
        }
      }
    }
    // Encryption must happen before this call, because the base class binds the value as it
    // stands. The length check therefore applies to the encrypted text.
    return super.prepareStatement(db, pstmt, members, startCol);
  }


  private static EloIxOpt makeOptFromKeyValue (KeyValue item)
  {
    String ixId = "";
    String key = item.getKey();
    // A key "[id]name" splits into ixid and name. For example, "[7]Foo" gives ixid "7" and name
    // "Foo". "Foo" alone gives ixid "". "[7" has no "]" and stays whole as the name.
    if(key.startsWith("["))
    {
      int p = key.indexOf("]");
      if(p >= 0)
      {
        ixId = key.substring(1, p);
        key = key.substring(p+1);
      }
    }
    EloIxOpt opt = new EloIxOpt();
    opt.setIxId(ixId);
    opt.setName(key);
    opt.setValue(item.getValue());
    return opt;
  }

  /**
   * Private options are only returned to administrators.
   */
  private static boolean isPrivateOption( String optName )
  {
    // Both names compare ignoring case.
    if( optName.equalsIgnoreCase("ixEloPwd") )
      return true;
    else if( optName.equalsIgnoreCase("AESEncryptionKey") )
      return true;

    return false;
  }

  private static KeyValue makeKeyValueFromOpt (EloIxOpt opt, boolean isAdmin)
  {
    if(!isAdmin && isPrivateOption(opt.getName()))
    {
      // null drops the option. readEloIxOpt skips null entries.
      return null;
    }

    // This builds the same "[ixid]name" form that makeOptFromKeyValue splits, so a key read here
    // can be passed back to updateEloIxOpt.
    String key = "[" + opt.getIxId() + "]" + opt.getName();
    KeyValue kv = new KeyValue();
    kv.setKey(key);
    kv.setValue(opt.getValue());
    return kv;
  }

  public static MapData readEloIxOpt (DB db, boolean isAdmin) throws SQLException
  {
    if (log.isDebugEnabled())
      log.debug ("readEloIxOpt(");
    MapData mapData = new MapData();
    mapData.setLockId(-1);
    mapData.setDomainName("eloixopt");
    ArrayList<KeyValue> keyValues = new ArrayList<KeyValue>();

    ArrayList<EloIxOptDBHelper2> opts = db.findArrayP (
        EloIxOptDBHelper2.class, null, null, null, "ixid, optname", 7L);
    for(EloIxOptDBHelper2 optH : opts)
    {
      KeyValue kv = makeKeyValueFromOpt(optH.getValue(), isAdmin);
      if(kv != null)
      {
        keyValues.add(kv);
      }
    }
    mapData.setItems(keyValues.toArray(new KeyValue[keyValues.size()]));
    if (log.isDebugEnabled())
      log.debug (")readEloIxOpt=" + mapData);
    return mapData;
  }

  /**
   * Updates items in map. First all items are deleted and then all in array inserted.
   */
  public static void updateEloIxOpt (DB db, KeyValue[] items) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug ("updateEloIxOpt(");
    ArrayList<EloIxOptDBHelper> itemsToDeleteH = new ArrayList<EloIxOptDBHelper>();
    ArrayList<EloIxOptDBHelper> itemsToInsertH = new ArrayList<EloIxOptDBHelper>();
    PreparedStatement pstmt = null;

    try
    {
      db.beginTransaction();
      if (items != null && items.length != 0)
      {
        for (KeyValue item : items)
        {
          EloIxOpt opt = makeOptFromKeyValue(item);
          // The helpers are EloIxOptDBHelper2 instances, whose prepareStatement encrypts the
          // password option.
          EloIxOptDBHelper optH = EloIxOptDBHelper2.fromValue(opt);
          //Werte mit Länge 0 müssen gelöscht werden, aber nicht erneut eingefügt werden,
          //wenn kein Eintrag mehr vorhanden ist
          itemsToDeleteH.add(optH);
          // An empty value is only deleted, never inserted again. A null value throws
          // NullPointerException here.
          if(item.getValue().length() != 0)
            itemsToInsertH.add(optH);
          //delete values anyway; the values are passed as bind variables
          if(pstmt == null)
            pstmt = 
              db.pstmt("delete from " + optH.getTableName() + " where ixid=? and optname=?");
        }
        if (pstmt != null)
        {
          if(log.isDebugEnabled())
            log.debug("delete #mapItems="+itemsToDeleteH.size());
          for (EloIxOptDBHelper optH : itemsToDeleteH)
          {
            EloIxOpt opt = optH.getValue();
            pstmt.setString(1, opt.getIxId());
            pstmt.setString(2, opt.getName());
            pstmt.addBatch();
          }
          // Deletes run before inserts in the same transaction. Sending a key that already exists
          // therefore replaces its row.
          pstmt.executeBatch();
        }
        if(log.isDebugEnabled())
          log.debug("insert...");
        db.insertArray(itemsToInsertH, 7L);
        if(log.isDebugEnabled())
          log.debug("insert OK");
      }
      // With null or empty items nothing is deleted or inserted, yet the transaction is still
      // begun and committed.
      db.commit();
    }
    catch (SQLException e)
    {
      // Only SQLException and SQLStringTooLong trigger a rollback. endTransaction runs in every
      // case.
      db.rollback();
      throw e;
    }
    catch (SQLStringTooLong e)
    {
      db.rollback();
      throw e;
    }
    finally
    {
      db.endTransaction();
    }
    if (log.isDebugEnabled())
      log.debug (")updateEloIxOpt");
  }

  public static void deleteEloIxOpt (DB db, String[] keyNames, DBWildcards wilds) throws SQLException
  {
    if (log.isDebugEnabled())
      log.debug ("deleteEloIxOpt(");
    EloIxOptDBHelper optH = new EloIxOptDBHelper();
    if (keyNames != null && keyNames.length != 0)
    {
      DBWhere where = new DBWhere (db);
      // Separate keys are joined with "or", and the parts within one key with "and". For example,
      // "[a]b" gives ( ixid like a and optname like b ).
      boolean addOr = false;
      for(int i = 0; i < keyNames.length; i++)
      {
        KeyValue kv = new KeyValue();
        kv.setKey(keyNames[i]);
        EloIxOpt opt = makeOptFromKeyValue(kv);
        // Keys yielding neither ixid nor name are skipped. For example, "[]" adds no condition.
        if(opt.getIxId().length() != 0 || opt.getName().length() != 0)
        {
          if(addOr)
            where.add(" or ");
          addOr = true;
          //combine with "and"
          boolean addAnd = false;
          where.add("( ");
          if(opt.getIxId().length() != 0)
          {
            //never put user input into buffer, use bind-variables (instead of an "in-list")
            db.makeLikeP(where, optH.getTableName(), "ixid", opt.getIxId(), wilds);
            addAnd = true;
          }
          if(opt.getName().length() != 0)
          {
            if(addAnd)
              where.add(" and ");
            //never put user input into buffer, use bind-variables (instead of an "in-list")
            db.makeLikeP(where, optH.getTableName(), "optname", opt.getName(), wilds);
            addAnd = true;
          }
          where.add(" )");
        }
      }
      if(log.isDebugEnabled())
        log.debug("delete item array, where=" + where);
      // deleteP is called even when no key added a condition, and the WHERE buffer is then empty.
      db.deleteP(optH, where);
    }
    if (log.isDebugEnabled())
      log.debug (")deleteEloIxOpt");
  }

}
