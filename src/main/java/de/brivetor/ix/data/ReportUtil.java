/*
 * Records audit report entries for one DB connection and turns stored entries back into readable
 * text. info runs each action code through isReport and check; check maps the code to an ERP code
 * via the static actToErpMap and reads that code's limited/verbose flags from the ReportOptions
 * given to setOptions, and internalInfo then builds a ReportInfo and queues it for lazy insertion.
 * Static helpers map codes to localized names using per-language caches and format stored entries
 * with makeActComment. They also convert options to and from ReportOptionsDM, whose vector holds
 * one flag character per ERP code. Nothing is reported until setOptions is called, and entries
 * carry session number 0 until initSessionNo runs.
 */
package de.brivetor.ix.data;

import de.brivetor.am.data.UserMap;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.ReportErpCode;
import de.brivetor.ix.client.ReportInfo;
import de.brivetor.ix.client.ReportModeC;
import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.ReportOptionsC;
import de.brivetor.utils.EloDate;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Berichtswesen spezifische Funktionen
 */
public class ReportUtil {

  private static Log                 log            = LogFactory.getLog(ReportUtil.class);
  /**
   * Action code to ERP code table, built once at class load. The shown code only reads it after
   * that, through actToErp, erpsToActs and check, and it does so without locking.
   */
  private static HashMap<Integer, Integer> actToErpMap    = initActToErp();
  /**
   * Per-language cache of action-code names, keyed by the ISO3 language of the bundle's locale;
   * every access is synchronized on the map itself.
   */
  private static HashMap<String, ReportUtilActToStrMap> actToStrMap = new HashMap<String, ReportUtilActToStrMap>();
  /**
   * Per-language cache of ERP-code names, filled and locked the same way as actToStrMap.
   */
  private static HashMap<String, ReportUtilErpToStrMap> erpToStrMap = new HashMap<String, ReportUtilErpToStrMap>();
  /**
   * Guard against duplicate reports: while true, isReport returns false and info drops every
   * entry; toggled through lock(boolean).
   */
  private boolean              lock;
  /**
   * Copied into every queued entry by internalInfo; stays 0 until initSessionNo is called.
   */
  private int                  m_nSessionNo;
  /**
   * When null, isReport and check both return false, so info writes nothing.
   */
  private ReportOptions        options;
  private DB                   db;

  public ReportUtil(DB db) {
    // db is rejected here because internalInfo and reportWriteAccess dereference it without
    // checks.
    if (db == null)
      throw new IllegalArgumentException("db object must not be null");
    this.db = db;
  }

  public void setOptions(ReportOptions options) {
    this.options = options;
  }

  public ReportOptions getOptions() {
    return options;
  }

  /**
   * initialisiert die Session-Nummer
   */
  public void initSessionNo(String ticket) {
    // A given ticket string always yields the same hashCode, so all entries made with one ticket
    // share a session number.
    if (ticket != null)
      m_nSessionNo = ticket.hashCode();
    else {
      long n = System.currentTimeMillis();
      // Folds the 64-bit millisecond clock into 32 bits by XOR of its halves, e.g. n =
      // 0x0000018F12345678 gives 0x12345678 ^ 0x0000018F = 0x123457F7.
      m_nSessionNo = (int) ((n & 0xFFFFFFFFL) ^ ((n >> 32) & 0xFFFFFFFFL));
    }
  }

  /**
   * Mappt IX-Actioncodes auf ERP-Codes
   */
  public static final int actToErp(int nAct) {
    // Codes missing from the table give -1, which check treats as not reportable.
    Integer erp = actToErpMap.get(nAct);

    return erp != null ? erp.intValue() : -1;
  }

  /**
   * Liefert alle IX-Actioncodes, die auf einen der angegebenen ERP-Codes abgebildet werden
   */
  public static final Collection<Integer> erpsToActs(int[] erps) {
    HashSet<Integer> actsSet = new HashSet<Integer>();

    // Null or empty input returns the fresh empty set, so callers never get null.
    if (erps == null || erps.length == 0)
      return actsSet;

    // A set makes each membership test constant-time and collapses duplicate ERP codes.
    HashSet<Integer> erpsSet = new HashSet<Integer>();
    for (int i = 0; i < erps.length; i++)
      erpsSet.add(erps[i]);
    // Reverse lookup over every table entry, e.g. erps = {ERP_WV} yields 220 to 226; iteration
    // order of the result is unspecified.
    for (Integer integer : actToErpMap.keySet()) {
      int act = integer;
      int erp = actToErpMap.get(act).intValue();
      if (erpsSet.contains(erp))
        actsSet.add(act);
    }

    return actsSet;
  }

  /**
   * Mappt IX-Actioncodes auf ihre Zeichenkettenbeschreibung
   */
  public static final String actToString(ResourceBundle res, int act) {
    String s = null;

    // HashMap is not safe for concurrent puts, so lookup and creation happen under one lock, and
    // each language's map is built at most once.
    synchronized (actToStrMap) {
      // Action-Text abhängig von der Sprache
      String lang = res.getLocale().getISO3Language();

      ReportUtilActToStrMap map = actToStrMap.get(lang);
      if (map == null) {
        map = new ReportUtilActToStrMap(res);
        actToStrMap.put(lang, map);
      }
      s = map.get(act);
    }

    // Codes without a name fall back to their decimal form, e.g. 999 becomes "999".
    return s != null ? s : Integer.toString(act);
  }

  /**
   * Mappt ERP-Codes auf ihre Zeichenkettenbeschreibung
   */
  public static final String erpToString(ResourceBundle res, int erp) {
    String s = null;
    synchronized (erpToStrMap) {
      // Same caching scheme as actToString, keyed by the bundle's ISO3 language.
      String lang = res.getLocale().getISO3Language();
      ReportUtilErpToStrMap map = erpToStrMap.get(lang);
      if (map == null) {
        map = new ReportUtilErpToStrMap(res);
        erpToStrMap.put(lang, map);
      }
      s = map.get(erp);
    }

    // Unnamed ERP codes fall back to their decimal form.
    return s != null ? s : Integer.toString(erp);
  }

  /**
   * Führt eine vollständige Prüfung durch, ob der Actioncode berichtet werden soll
   */
  public final boolean check(int nActCode) {
    // Order of decisions: no options means false; mode NO means false; FULL means true even for
    // codes missing from actToErpMap; otherwise the code must map to an ERP code and pass
    // checkErp.
    if (options == null)
      return false;
    if (options.getMode().equals(ReportModeC.NO))
      return false;
    if (options.getMode().equals(ReportModeC.FULL))
      return true;
    // E.g. action 220 in LIMITED mode maps to ERP_WV, and checkErp then returns that code's
    // limited flag.
    int nErpCode = ReportUtil.actToErp(nActCode);
    if (nErpCode < 0)
      return false;
    return checkErp(nErpCode);
  }

  /**
   * @return gibt an, ob berichtet werden sollte. Diese
   *         Abfrage ist sinnvoll bei aufwendigen Info-Strings
   */
  public boolean isReport() {
    // The mode is not consulted here; with mode NO this still returns true and check does the
    // filtering.
    return options != null && !lock;
  }

  /**
   * setzt/reseted den Schutz gegen ungewollte Doppelberichte
   * @return true, wenn bereits "gelockt"
   */
  public boolean lock(boolean l) {
    // Returns the previous value, so a caller can tell whether the guard was already set:
    // lock(true) on a free guard returns false, and a second lock(true) returns true.
    boolean b = lock;
    lock = l;
    return b;
  }

  /**
   * Schreibt einen Eintrag in die Reporttabelle
   */
  public void info(int nAction, int nObjId, int nExtra1, int nExtra2,
          String sText) {
    // The cheap lock/options test runs before the code lookup in check.
    if (!isReport())
      return;
    if (!check(nAction))
      return;
    internalInfo(nAction, nObjId, nExtra1, nExtra2, sText);
  }

  /**
   * Schreibt einen Eintrag in die Reporttabelle (internal only)
   */
  private void internalInfo(int nAction, int nObjId, int nExtra1, int nExtra2,
          String sText) {
    // The setters below fill the ReportInfo after the helper is created; the helper supplies the
    // text length limit and is what gets queued.
    ReportInfo report = new ReportInfo();
    ReportDBHelper reportH = ReportDBHelper.fromValue(report);

    report.setActionNo(nAction);

    Date d = new Date();
    // The entry is stamped with the time it is queued.
    report.setActTime(EloDate.parseDate(d));

    report.setObjId(nObjId);
    report.setExtra1(nExtra1);
    report.setExtra2(nExtra2);
    report.setSessionNo(m_nSessionNo);
    if (sText != null) {
      // Prüfen ob String zu lang, dann verkürzen
      if (sText.length() > reportH.getLnText()) {
        sText = sText.substring(0, reportH.getLnText());
      }
      report.setText(sText);
    }

    report.setUserId(db.getUserId());
    // Kein direkter Schreibzugriff, Eintrag geht an den Lazy-Writer
    if (log.isDebugEnabled())
      log.debug("add ReportDBHelper to lazy writer:" + reportH);
    // Queued instead of inserted, so this method does not touch the database directly and declares
    // no SQLException.
    db.addLazyInsert(reportH);
  }

  /**
   * Liefert aus dem Rp-Objekt einen lesbaren String
   */
  private static final String makeActCommentIx(ResourceBundle res,
          UserMap users, ReportInfo rp) {
    StringBuilder text = new StringBuilder();
    // The stored text comes first; null text leaves only the suffixes below.
    if (rp.getText() != null)
      text.append(rp.getText());

    // Nun Spezialbehandlung je nach Action Code
    int actionNo = rp.getActionNo();
    int extra1 = rp.getExtra1();
    int extra2 = rp.getExtra2();

    // Each listed code appends one suffix built from extra1, or for 724 to 729 a REP_SETVERT
    // message naming the users in extra1 and extra2; other codes append nothing in this chain.
    if (actionNo == 540) {
      text.append(" [").append(extra1).append("]");
    } else if (actionNo == 543) {
      text.append(" [").append(extra1).append("]");
    } else if (actionNo == 544) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 552) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 553) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 555) {
      text.append(" [toId=").append(extra1).append("]");
    } else if (actionNo == 556) {
      text.append(" [toId=").append(extra1).append("]");
    } else if (actionNo == 561) {
      text.append(" [docId=").append(extra1).append("]");
    } else if (actionNo == 562) {
      text.append(" [docId=").append(extra1).append("]");
    } else if (actionNo == 720) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 721) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 723) {
      text.append(" [objId=").append(extra1).append("]");
    } else if (actionNo == 724
            || actionNo == 725
            || actionNo == 726
            || actionNo == 727
            || actionNo == 728
            || actionNo == 729) {
      Object[] args = { users.getUserName(extra1), users.getUserName(extra2) };
      String msg = MessageFormat.format(res.getString("REP_SETVERT"), args);
      text.append(" ").append(msg);
    }

    // Pauschalinfos welches Dokument, welche Version aus EXTRA2
    if (actionNo == 501
            || actionNo == 541
            || actionNo == 542
            || actionNo == 545
            || actionNo == 543
            || actionNo == 544
            || actionNo == 561
            || actionNo == 562
            || actionNo == 720
            || actionNo == 721
            || actionNo == 723) {
      // The space is appended even when extra2 is 0 and no flag follows.
      text.append(" ");

      // Each bit adds its bracketed resource text in ascending bit order, e.g. extra2 = 0x5 gives
      // the LOCK text followed by the DOCVERSION text; bits above 0x8000 are ignored.
      if ((extra2 & 1) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_LOCK")).append("]");
      if ((extra2 & 2) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_FORCE")).append("]");
      if ((extra2 & 4) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_DOCVERSION")).append(
                "]");
      if ((extra2 & 8) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_ATTACHMENT")).append(
                "]");
      if ((extra2 & 0x10) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_SIGNATURE"))
                .append("]");
      if ((extra2 & 0x20) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_PREVIEW")).append(
                "]");
      if ((extra2 & 0x40) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_FINALLY"))
                .append("]");

      if ((extra2 & 0x80) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_WF_ACTIVE")).append(
                "]");
      if ((extra2 & 0x100) != 0)
        text.append("[").append(res.getString("EXTRA2_WF_TEMPLATE")).append(
                "]");
      if ((extra2 & 0x200) != 0)
        text.append("[").append(res.getString("EXTRA2_WF_FINISHED")).append(
                "]");
      if ((extra2 & 0x400) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_WF_TERMINATE"))
                .append("]");
      if ((extra2 & 0x800) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_WF_CANCEL")).append(
                "]");
      if ((extra2 & 0x1000) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_NOTE_NORMAL"))
                .append("]");
      if ((extra2 & 0x2000) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_NOTE_PERSONAL"))
                .append("]");
      if ((extra2 & 0x4000) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_NOTE_STAMP"))
                .append("]");

      if ((extra2 & 0x8000) != 0)
        text.append("[").append(res.getString("ATT_EXTRA2_SSO_LOGIN")).append(
                "]");
    }
    return text.toString();
  }

  
  /**
   * Liefert aus dem Rp-Objekt einen lesbaren String
   */
  public static final String makeActComment(ResourceBundle res,
          UserMap users, IdName[] pathNames, ReportInfo rp) {
    String msg = "";

    int act = rp.getActionNo();
    // IX-Actions 500-1000 werden gesondert aufbereitet
    if (act >= 500 && act <= 1000)
      return makeActCommentIx(res, users, rp);
    if (act == 1 || act == 2)
    {
      Object[] args = { rp.getText() };
      msg = MessageFormat.format(res.getString("REP_COMPUTER"), args);
    }
    else if (act == 13) {
      // MessageFormat formats Integer arguments with the locale's number pattern, so 12345 may
      // appear with a grouping separator such as "12,345".
      Object[] args = { rp.getText(), rp.getExtra1() };
      msg = MessageFormat.format(res.getString("REP_PATH"), args);
    } else if (act == 10) {
      Object[] args = { rp.getText(), rp.getExtra1() };
      msg = MessageFormat.format(res.getString("REP_KEY"), args);
    }

    else if (act == 101)
    {
      // E.g. extra1 = 7, extra2 = 3 selects REP_NEWDOC with {0} = 3 and {1} = 7; equal values
      // select REP_DOCCHANGED.
      if (rp.getExtra1() != rp.getExtra2()) {
        Object[] args = { rp.getExtra2(), rp.getExtra1(), rp.getText() };
        msg = MessageFormat.format(res.getString("REP_NEWDOC"),
                args);
      } else {
        Object[] args = { rp.getExtra1(), rp.getText() };
        msg = MessageFormat.format(res.getString("REP_DOCCHANGED"),
                args);
      }
    } else if (act == 103)
    {
      Object[] args = { rp.getExtra2(), rp.getText() };
      msg = MessageFormat.format(res.getString("REP_MODE"), args);
    } else if (act == 155
            || act == 105) {
      Object[] args = { rp.getText(), rp.getExtra1(), rp.getExtra2() };
      msg = MessageFormat.format(res.getString("REP_MOVED"), args);
    } else if (act == 156
            || act == 106) {
      Object[] args = { rp.getText(), rp.getExtra2() };
      msg = MessageFormat.format(res.getString("REP_NEWREF"), args); 
    } else if (act == 154
            || act == 104) {
      Object[] args = { rp.getText() };
      // Any extra2 other than 1 or 2 leaves msg as the empty string.
      if (rp.getExtra2() == 1) {
        msg = MessageFormat.format(res.getString("REP_UNDELETED"), args);
      } else if (rp.getExtra2() == 2) {
        msg = MessageFormat.format(res.getString("REP_VERFALLSDATUM"), args);
      }
    } else if (act == 11) {
      StringBuilder buf = new StringBuilder(100);
      int l = rp.getExtra2();
      // If every bit of the 0x77FFFFFF mask is set, a single all-rights text replaces the list,
      // whatever the other bits hold.
      if ((l & 0x77FFFFFF) == 0x77FFFFFF) {
        buf.append(res.getString("REP_ALLRIGHTS"));
      } else {
        // Bit i selects resUserRightNames[i]; the loop ends once no bits remain or after the last
        // name, e.g. extra2 = 5 lists the FLAG_ADMIN and FLAG_EDITSTRUCTURE texts joined by ", ".
        for (int i = 0; l != 0 && i < resUserRightNames.length; i++, l >>= 1) {
          if ((l & 1) != 0) {
            if (i > 0)
              buf.append(", ");
            buf.append(res.getString(resUserRightNames[i]));
          }
        }
      }
      Object[] args = { users.getUserName(rp.getExtra1()),
              buf.toString() };
      msg = MessageFormat.format(res.getString("REP_USER_CHANGED"),
              args);
    } else if (act == 4) {
      // objId 1 selects the end-of-deletion message, any other non-zero objId a single-document
      // message, and 0 the path summary below.
      if (rp.getObjId() == 1) {
        Object[] args = { rp.getExtra1(), rp.getExtra2(), rp.getText() };
        msg = MessageFormat.format(res.getString("REP_ENDDELDOCS"),
                args);
      } else if (rp.getObjId() != 0) {
        Object[] args = { rp.getExtra1(), rp.getText() };
        msg = MessageFormat.format(res.getString("REP_DELONEDOC"),
                args);
      } else
      {
        // extra1 is read as a path id and resolved against the pathNames list the caller passes
        // in.
        String pathName = IdNameDBHelper.find(pathNames, rp.getExtra1());

        String mode = "";
        // The low 4 bits pick the check mode; 0 and 4 to 15 leave mode empty.
        switch (rp.getExtra2() & 0xf) {
          case 1:
            mode = res.getString("REP_NOCHECK");
            break;
          case 2:
            mode = res.getString("REP_SIZECHECK");
            break;
          case 3:
            mode = res.getString("REP_FULLCHECK");
            break;
          default:
        }
        Object[] args = { pathName, mode, rp.getText() };
        // E.g. extra2 = 21842 has low bits 2 (size check) and masked value 21840, so REP_DELDOCS
        // is used; any other masked value gives REP_DDINFO.
        if ((rp.getExtra2() & 0xfff0) == 21840) {
          msg = MessageFormat.format(res.getString("REP_DELDOCS"),
                  args);
        } else {
          msg = MessageFormat.format(res.getString("REP_DDINFO"),
                  args);
        }
      }
    } else if (act == 114) {
      Object[] args = { rp.getExtra1(), rp.getExtra2(), rp.getText() };
      msg = MessageFormat.format(res.getString("REP_DELVERSION"), args);
    } else if (act == 370
            || act == 371
            || act == 372
            || act == 373
            || act == 374
            || act == 375) {
      Object[] args = { users.getUserName(rp.getExtra1()), users.getUserName(rp.getExtra2()) };
      msg = MessageFormat.format(res.getString("REP_SETVERT"), args);
    } else if (act == 376) {
      // objId is passed as Integer, so it is formatted with locale grouping like the other
      // numbers.
      Object[] args = { users.getUserName(rp.getExtra1()),
              users.getUserName(rp.getExtra2()),
              Integer.valueOf(rp.getObjId()), rp.getText() };
      msg = MessageFormat.format(res.getString("REP_PICKPOST"), args);
    } else if (act == 2000) {
      // Converted to String first, so MessageFormat inserts the plain digits without grouping.
      Object[] args = { Integer.valueOf(rp.getExtra1()).toString() };
      msg = MessageFormat.format(res.getString("REP_DM_READDOC"), args);
    } else if (act == 304
            || act == 308) {
      Object[] args = { rp.getText(), users.getUserName(rp.getExtra1()) };
      msg = MessageFormat.format(res.getString("REP_RECEIVEFLOW"), args);
    } else {
      // Unspezifizierte Infos in Langfassung
      msg = rp.getText();
    }
    return msg;
  }

  /**
   * Index equals bit position in extra2 for action 11; the 31 names cover bits 0 to 30.
   */
  private static final String[]        resUserRightNames    = { "FLAG_ADMIN",
      "FLAG_EDITCONFIG", "FLAG_EDITSTRUCTURE", "FLAG_EDITDOCS",
      "FLAG_CHANGEPW", "FLAG_CHANGEREV", "FLAG_SUBADMIN", "FLAG_EDITWF",
      "FLAG_STARTWF",  "FLAG_DELDOC", "FLAG_DELSTRUC", "FLAG_SAPADMIN",
      "FLAG_IMPORT", "FLAG_EXPORT", "FLAG_EDITMASK", "FLAG_EDITSCRIPT",
      "FLAG_EDITDUEDATE", "FLAG_EDITSWL", "FLAG_DELREADONLY", "FLAG_EDITREPL",
      "FLAG_EDITSECU", "FLAG_IGNOREACL", "FLAG_EDITS", 
      "FLAG_CHANGEMASK", "FLAG_EDITACT", "FLAG_CHANGEPATH", "FLAG_NOLOGIN", "FLAG_DELVERSION",
      "FLAG_AUTHOR", "FLAG_HASFILEACCESS", "FLAG_IS_OPTION_GROUP" };

  // BEGIN: ERP Code Zeug
  /**
   * Baut die Zuordnung IX-Actioncode -> ERP-Code auf
   */
  private static HashMap<Integer, Integer> initActToErp() {
    // Several action codes share one ERP code, so one ERP flag in checkErp governs all of them.
    HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();

    map.put(1, ReportOptionsC.ERP_LOGOPENARC);
    map.put(2, ReportOptionsC.ERP_LOGCLOSEARC);
    map.put(3, ReportOptionsC.ERP_LOGCOMPLAIN);
    map.put(4, ReportOptionsC.ERP_LOGERADOC);
    map.put(10, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(11, ReportOptionsC.ERP_LOGUSERDATA);
    map.put(12, ReportOptionsC.ERP_LOGCHANGEKIND);
    map.put(13, ReportOptionsC.ERP_LOGPATHDATA);
    map.put(14, ReportOptionsC.ERP_LOGMASKDATA);
    map.put(16, ReportOptionsC.ERP_LOGCHANGEPWD);

    map.put(100, ReportOptionsC.ERP_LOGCREATEDOC);
    map.put(102, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(101, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(109, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(103, ReportOptionsC.ERP_LOGVIEWDOC);
    map.put(104, ReportOptionsC.ERP_LOGERADOC);
    map.put(105, ReportOptionsC.ERP_LOGMOVEDOC);
    map.put(106, ReportOptionsC.ERP_LOGREFDOC);
    map.put(107, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(108, ReportOptionsC.ERP_LOGCHANGEKIND);
    map.put(110, ReportOptionsC.ERP_CONVERT_FORMAT);
    map.put(111, ReportOptionsC.ERP_CHECKOUT);
    map.put(112, ReportOptionsC.ERP_CHECKIN);

    map.put(150, ReportOptionsC.ERP_LOGCREATESOR);
    map.put(151, ReportOptionsC.ERP_LOGEDITDATA);
    map.put(152, ReportOptionsC.ERP_LOGEDITDATA);
    map.put(154, ReportOptionsC.ERP_LOGERASOR);
    map.put(155, ReportOptionsC.ERP_LOGMOVESOR);
    map.put(156, ReportOptionsC.ERP_LOGREFSOR);

    map.put(200, ReportOptionsC.ERP_LOGREFDOC);
    map.put(201, ReportOptionsC.ERP_LOGERAREF);
    map.put(202, ReportOptionsC.ERP_LOGMOVEDOC);

    map.put(220, ReportOptionsC.ERP_WV);
    map.put(221, ReportOptionsC.ERP_WV);
    map.put(222, ReportOptionsC.ERP_WV);
    map.put(223, ReportOptionsC.ERP_WV);
    map.put(224, ReportOptionsC.ERP_WV);
    map.put(225, ReportOptionsC.ERP_WV);
    map.put(226, ReportOptionsC.ERP_WV);

    map.put(240, ReportOptionsC.ERP_POSTBOX);
    map.put(241, ReportOptionsC.ERP_POSTBOX);
    map.put(242, ReportOptionsC.ERP_POSTBOX);
    map.put(243, ReportOptionsC.ERP_POSTBOX);
    map.put(244, ReportOptionsC.ERP_POSTBOX);
    map.put(245, ReportOptionsC.ERP_POSTBOX);
    map.put(246, ReportOptionsC.ERP_POSTBOX);
    map.put(247, ReportOptionsC.ERP_POSTBOX);
    map.put(248, ReportOptionsC.ERP_POSTBOX);
    map.put(249, ReportOptionsC.ERP_POSTBOX);
    map.put(250, ReportOptionsC.ERP_POSTBOX);
    map.put(251, ReportOptionsC.ERP_POSTBOX);
    map.put(259, ReportOptionsC.ERP_POSTBOX);

    map.put(300, ReportOptionsC.ERP_CREATEFLOWTEMPL);
    map.put(301, ReportOptionsC.ERP_EDITFLOWTEMPL);
    map.put(302, ReportOptionsC.ERP_DELFLOWTEMPL);
    map.put(303, ReportOptionsC.ERP_STARTFLOW);
    map.put(304, ReportOptionsC.ERP_RECEIVEFLOW);
    map.put(305, ReportOptionsC.ERP_FORWARDFLOW);
    map.put(306, ReportOptionsC.ERP_EDITFLOWACTIVE);
    map.put(307, ReportOptionsC.ERP_DELFLOWACTIVE);
    map.put(308, ReportOptionsC.ERP_FLOWTIMELIMT);
    map.put(309, ReportOptionsC.ERP_FLOWERRORYESNO);

    map.put(15, ReportOptionsC.ERP_VERSCHIEDEN);
    map.put(351, ReportOptionsC.ERP_VERSCHIEDEN);
    map.put(370, ReportOptionsC.ERP_NEWVERT);
    map.put(371, ReportOptionsC.ERP_DELVERT);
    map.put(372, ReportOptionsC.ERP_FREEVERT);
    map.put(373, ReportOptionsC.ERP_REMOVEVERT);
    map.put(374, ReportOptionsC.ERP_SETVERT);
    map.put(375, ReportOptionsC.ERP_RESETVERT);
    map.put(113, ReportOptionsC.ERP_SHOWDOC);
    map.put(157, ReportOptionsC.ERP_SHOWSOR);
    map.put(114, ReportOptionsC.ERP_DELVERSION);
    map.put(376, ReportOptionsC.ERP_PICKPOST);
    map.put(17, ReportOptionsC.ERP_SEARCH);
    map.put(2000, ReportOptionsC.ERP_LOGVIEWDOC);

    // Codes from 501 on reuse the ERP categories of the lower codes, e.g. 501 and 1 both map to
    // ERP_LOGOPENARC.
    map.put(501, ReportOptionsC.ERP_LOGOPENARC);
    map.put(502, ReportOptionsC.ERP_LOGCLOSEARC);
    map.put(511, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(520, ReportOptionsC.ERP_LOGUSERDATA);
    map.put(521, ReportOptionsC.ERP_LOGUSERDATA);
    map.put(522, ReportOptionsC.ERP_LOGUSERDATA);
    map.put(530, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(531, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(532, ReportOptionsC.ERP_LOGCHANGEKEY);
    map.put(540, ReportOptionsC.ERP_LOGCREATEDOC);
    map.put(541, ReportOptionsC.ERP_LOGVIEWDOC);
    map.put(542, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(545, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(543, ReportOptionsC.ERP_LOGERADOC);
    map.put(544, ReportOptionsC.ERP_LOGERAREF);
    map.put(551, ReportOptionsC.ERP_LOGCREATEDOC);
    map.put(552, ReportOptionsC.ERP_LOGREFDOC);
    map.put(553, ReportOptionsC.ERP_LOGMOVEDOC);
    map.put(555, ReportOptionsC.ERP_LOGREFDOC);
    map.put(556, ReportOptionsC.ERP_LOGREFDOC);
    map.put(561, ReportOptionsC.ERP_LOGVIEWDOC);
    map.put(562, ReportOptionsC.ERP_CHECKIN);
    map.put(570, ReportOptionsC.ERP_LOGMASKDATA);
    map.put(571, ReportOptionsC.ERP_LOGMASKDATA);
    map.put(572, ReportOptionsC.ERP_LOGMASKDATA);
    map.put(581, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(591, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(592, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(601, ReportOptionsC.ERP_LOGCOLORDATA);
    map.put(611, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(612, ReportOptionsC.ERP_LOGKEYDATA);

    map.put(620, ReportOptionsC.ERP_CREATEFLOWTEMPL);
    map.put(622, ReportOptionsC.ERP_EDITFLOWTEMPL);
    map.put(623, ReportOptionsC.ERP_DELFLOWTEMPL);
    map.put(624, ReportOptionsC.ERP_FORWARDFLOW);
    map.put(625, ReportOptionsC.ERP_STARTFLOW);
    map.put(626, ReportOptionsC.ERP_STARTFLOW);
    map.put(627, ReportOptionsC.ERP_FORWARDFLOW);
    map.put(628, ReportOptionsC.ERP_FORWARDFLOW);

    map.put(651, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(652, ReportOptionsC.ERP_LOGKEYDATA);

    map.put(701, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(702, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(703, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(711, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(712, ReportOptionsC.ERP_LOGKEYDATA);

    map.put(720, ReportOptionsC.ERP_LOGKEYDATA);
    map.put(721, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(722, ReportOptionsC.ERP_LOGEDITDOC);
    map.put(723, ReportOptionsC.ERP_LOGEDITDOC);

    map.put(724, ReportOptionsC.ERP_NEWVERT);
    map.put(725, ReportOptionsC.ERP_DELVERT);
    map.put(726, ReportOptionsC.ERP_FREEVERT);
    map.put(727, ReportOptionsC.ERP_REMOVEVERT);
    map.put(728, ReportOptionsC.ERP_SETVERT);
    map.put(729, ReportOptionsC.ERP_RESETVERT);

    // Key 2000 was already put above; this put replaces it, so actToErp(2000) returns
    // ERP_DM_READDOC.
    map.put(2000, ReportOptionsC.ERP_DM_READDOC);

    return map;
  }

  /**
   * Berichtet den Zähler der Schreibzugriffe
   */
  public void reportWriteAccess(long writeCounter) throws SQLException {
    if (log.isDebugEnabled())
      log.debug("reportWriteAccess(userId=" + db.getUserId() + ", name=" + db.getUser().getName());
    // Goes straight to internalInfo, so action 5 is queued regardless of options, mode or lock;
    // only the low 32 bits of the counter are kept, e.g. 0x100000005 is stored as 5.
    internalInfo(5, 0, (int) (writeCounter & 0xffffffffL), 0, "");
    if (log.isDebugEnabled())
      log.debug(")reportWriteAccess");
  }

  /**
   * Prüft, ob ein ERP-Code berichtet werden soll
   */
  public final boolean checkErp(int nErpCode) {
    // options must be non-null here; check guards this, direct callers must ensure it.
    if (options.getMode().equals(ReportModeC.NO))
      return false;
    if (options.getMode().equals(ReportModeC.FULL))
      return true;

    // ERP-Codes 20101..20155 auf Array-Index umrechnen
    int idx = nErpCode;
    // Codes strictly between the first and last message constants are shifted to array indexes,
    // e.g. 20103 becomes 2; codes outside that range are used as the index unchanged.
    if (idx > ReportOptionsC.ERP_LOGFIRSTMESSAGE && idx < ReportOptionsC.ERP_LOGLASTMESSAGE) {
      idx -= 20101;
    }

    // Codes with no slot in the array are never reported in LIMITED or VERBOSE mode.
    if (idx < 0 || idx >= options.getErpCodes().length)
      return false;

    ReportErpCode erp = options.getErpCodes()[idx];

    // LIMITED reads the limited flag and VERBOSE the verbose flag; any other mode returns false.
    if (options.getMode().equals(ReportModeC.LIMITED))
      return erp.isLimited();
    else if (options.getMode().equals(ReportModeC.VERBOSE))
      return erp.isVerbose();
    return false;
  }

  /**
   * Setze einfach einen ERP-Code auf All
   */
  protected final void internalSetErp(int nErpCode) {

    int idx = nErpCode;
    // Same index calculation as checkErp, so both always address the same slot.
    if (idx > ReportOptionsC.ERP_LOGFIRSTMESSAGE && idx < ReportOptionsC.ERP_LOGLASTMESSAGE) {
      idx -= 20101;
    }
    if (idx < 0 || idx >= options.getErpCodes().length)
      return;
    ReportErpCode erp = options.getErpCodes()[idx];
    // Both flags are set so the code is reported in LIMITED and VERBOSE mode alike.
    erp.setLimited(true);
    erp.setVerbose(true);
  }

  /**
   * Erzeugt aus den DM-Berichtsoptionen ein ReportOptions-Objekt
   */
  public static final ReportOptions createOptionsFromDM(ReportOptionsDM optionsDM) {
    // The bundle is loaded for the default locale on each call; names then come from the
    // per-language cache in erpToString.
    ResourceBundle res = ResourceBundle.getBundle("de.brivetor.ix.Res");

    ReportOptions options = new ReportOptions();

    // At least 55 codes are always created.
    int nbOfErpCodes = 55;

    // A non-empty dummyReportOptions string takes precedence over mode and vector; codes are
    // created but their flags are not set here.
    if (optionsDM.dummyReportOptions != null && optionsDM.dummyReportOptions.length() != 0) {
      ReportErpCode[] erpCodes = new ReportErpCode[nbOfErpCodes];
      options.setErpCodes(erpCodes);

      for (int i = 0; i < nbOfErpCodes; i++) {
        erpCodes[i] = new ReportErpCode();
        // Ids run contiguously from ERP_LOGFIRSTMESSAGE + 1, so slot i matches the index checkErp
        // computes.
        erpCodes[i].setId(i + ReportOptionsC.ERP_LOGFIRSTMESSAGE + 1);
        erpCodes[i].setName(ReportUtil.erpToString(res, erpCodes[i].getId()));
      }
      // Each token overwrites the mode, so only the last one counts: "verbose;full" gives FULL,
      // "full,x" gives NO; a string of only separators leaves the mode unset.
      for (StringTokenizer stok = new StringTokenizer(optionsDM.dummyReportOptions,",;"); stok.hasMoreTokens();) {
        String tok = stok.nextToken().toUpperCase();
        if (tok.equals("FULL")) {
          options.setMode(ReportModeC.FULL);
        } else {
          options.setMode(ReportModeC.NO);
        }
      }
    } else {
      // mode 0, 1 and 2 select NO, LIMITED and VERBOSE; any other value, negative included,
      // selects FULL.
      if (optionsDM.mode == 0) {
        options.setMode(ReportModeC.NO);
      } else if (optionsDM.mode == 1) {
        options.setMode(ReportModeC.LIMITED);
      } else if (optionsDM.mode == 2) {
        options.setMode(ReportModeC.VERBOSE);
      } else {
        options.setMode(ReportModeC.FULL);
      }
      // Vektor darf nicht zu klein sein
      if (optionsDM.vector != null) {
        // A longer vector adds codes beyond 55; a shorter one never reduces the count.
        nbOfErpCodes = Math.max(optionsDM.vector.length(), nbOfErpCodes);
      }

      ReportErpCode[] erpCodes = new ReportErpCode[nbOfErpCodes];
      options.setErpCodes(erpCodes);

      for (int i = 0; i < nbOfErpCodes; i++) {
        // Bit 2 = limited, Bit 4 = verbose
        char c = 0;
        if (optionsDM.vector != null && i < optionsDM.vector.length()) {
          c = optionsDM.vector.charAt(i);
        } else {
          // Positions past the vector's end default to 4, verbose only.
          c = 4;
        }

        erpCodes[i] = new ReportErpCode();
        erpCodes[i].setId(i + ReportOptionsC.ERP_LOGFIRSTMESSAGE + 1);
        erpCodes[i].setName(ReportUtil.erpToString(res, erpCodes[i].getId()));
        // The character's numeric value is tested, so ASCII digits work too: '6' (0x36) sets both
        // flags, '2' (0x32) only limited, '4' (0x34) only verbose, '0' (0x30) neither.
        erpCodes[i].setLimited((c & 2) != 0);
        erpCodes[i].setVerbose((c & 4) != 0);
      }
    }
    return options;
  }

  /**
   * Erzeugt aus dem ReportOptions-Objekt wieder die DM-Berichtsoptionen
   */
  public static final ReportOptionsDM createOptionsForDM(ReportOptions options) {
    ReportOptionsDM optionsDM = new ReportOptionsDM();

    // The mode's bit value is stored as-is; createOptionsFromDM reads 0 to 2 as specific modes and
    // any other value as FULL.
    optionsDM.mode = (int) options.getMode().getBset();

    int nbOfErpCodes = 55;

    // With no ERP codes the vector stays empty, which createOptionsFromDM reads as verbose-only
    // for all 55 codes.
    optionsDM.vector = "";

    if (options.getErpCodes() != null) {
      // Vektor darf nicht zu klein sein
      nbOfErpCodes = Math.max(options.getErpCodes().length, nbOfErpCodes);

      // Slots beyond the codes' count stay char 0, which createOptionsFromDM reads as neither
      // limited nor verbose.
      char[] vector = new char[nbOfErpCodes];

      for (int i = 0; i < options.getErpCodes().length; i++) {
        ReportErpCode erp = options.getErpCodes()[i];
        int c = 0;
        // Bit 2 = limited, Bit 4 = verbose
        c |= 127;
        if (erp.isVerbose() == false) {
          c &= ~4;
        }
        if (erp.isLimited() == false) {
          c &= ~2;
        }
        vector[i] = (char) (c & 0xFF);
      }

      optionsDM.vector = new String(vector);
    }

    return optionsDM;
  }

  // END: ERP Code Zeug

}
