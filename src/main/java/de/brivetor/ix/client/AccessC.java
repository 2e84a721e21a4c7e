package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Holds the access flag bit values used in user rights and ACL masks; the getters return the same
 * constants so the values are also reachable as bean properties.
 */
public class AccessC implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** Access Rights: ELO Administrator */
  public static final int FLAG_ADMIN = 1;

  /** Access Rights: Allow configuration */
  public static final int FLAG_EDITCONFIG = 2;

  /** Access Rights: Allow structure editing */
  public static final int FLAG_EDITSTRUCTURE = 4;

  /** Access Rights: Allow editing documents */
  public static final int FLAG_EDITDOCS = 8;

  /** Access Rights: Allow password change */
  public static final int FLAG_CHANGEPW = 16;

  /** Access Rights: Allow revision change */
  public static final int FLAG_CHANGEREV = 32;

  /** Access Rights: Allow subadmin editing */
  public static final int FLAG_SUBADMIN = 64;

  /** Access Rights: Allow classic back office */
  public static final int FLAG_EDITWF = 128;

  /** Access Rights: Allow starting workflows */
  public static final int FLAG_STARTWF = 256;

  /** Access Rights: May delete documents from DB */
  public static final int FLAG_DELDOC = 512;

  /** Access Rights: May delete structure elements */
  public static final int FLAG_DELSTRUC = 1024;

  /** Access Rights: SAP Administrator */
  public static final int FLAG_SAPADMIN = 1 << 12;

  /** Access Rights: May import documents */
  public static final int FLAG_IMPORT = 1 << 13;

  /** Access Rights: May export documents */
  public static final int FLAG_EXPORT = 1 << 14;

  /** Access Rights: Can edit masks */
  public static final int FLAG_EDITMASK = 1 << 15;

  /** Access Rights: Can edit scripts */
  public static final int FLAG_EDITSCRIPT = 1 << 16;

  /** Access Rights: May modify due dates */
  public static final int FLAG_EDITDUEDATE = 1 << 17;

  /** Access Rights: May edit Simple Workflows */
  public static final int FLAG_EDITSWL = 1 << 18;

  /** Access Rights: May delete read-only documents */
  public static final int FLAG_DELREADONLY = 1 << 19;

  /** Access Rights: May edit replication concepts */
  public static final int FLAG_EDITREPL = 1 << 20;

  /** Access Rights: May edit ACLs explicitly */
  public static final int FLAG_EDITACL = 1 << 21;

  /** Access Rights: MUST NOT UPDATE ACLs even on checkin etc (implies FLAG_EDITACL!) */
  public static final int FLAG_IGNOREACL = 1 << 22;

  /** Access Rights: May edit scan profiles and options */
  public static final int FLAG_EDITSCAN = 1 << 23;

  /** Access Rights: May edit the (locked) Mask in checked out Documents */
  public static final int FLAG_CHANGEMASK = 1 << 24;

  /** Access Rights: May edit activities */
  public static final int FLAG_EDITACT = 1 << 25;

  /** Access Rights: May move documents (documents may change their location in the Hierarchy) */
  public static final int FLAG_CHANGEPATH = 1 << 26;

  /** Access Rights: May not create other new sessions but the judge whether this is a problem or not is with the application */
  public static final int FLAG_NOLOGIN = 1 << 27;

  /** Access Rights: May delete document versions */
  public static final int FLAG_DELVERSION = 1 << 28;

  /** Access Rights: May be used as author in index */
  public static final int FLAG_AUTHOR = 1 << 29;

  /** Access Rights: Has access to the file directory */
  public static final int FLAG_HASFILEACCESS = 1 << 30;

  /** Access Rights: is an option group */
  public static final int FLAG_IS_OPTION_GROUP = 1 << 31;

  /** Access Rights: ALL, except FLAG_NOLOGIN and FLAG_IS_OPTION_GROUP */
  public static final int FLAG_ALL = ((1 << 31) - 1) & ~FLAG_NOLOGIN;

  /** Access Rights2: ALL */
  public static final int FLAG2_ALL = (1 << 5) -1;

  // --------------- Flags stored in FLAG2-field -----------
  
  /** Access Rights2: for Workdesk anonymous User needed */
  public static final int FLAG2_INTERACTIVE_LOGIN = 0x01;

  /** Access Rights2: may use further rights associated to a task (rights to Workflow history and to Attachments) */
  public static final int FLAG2_EXTEND_WORKFLOW_RIGHTS = 0x02;

  /** Access Rights2: indicate if the user is intended to be presented in a people picker */
  public static final int FLAG2_VISIBLE_USER = 0x04;

  /** Access Rights2: user is a DMS Desktop user */
  public static final int FLAG2_IS_DMS_DESKTOP_USER = 0x08;
  
  /** Access Rights2: Most clients will give a user with FLAG_ADMIN additional information about ACLs and checkins,
   *                 e.g. a button for "all ACLs" */
  public static final int FLAG2_SHOW_EXTRA_INFO = 0x10;

  /**
   * LUR_* values form a separate five-bit mask, 1, 2, 4, 8 and 16, whose union is LUR_ALL = 31.
   */
  public static final int LUR_READ = 1;

  public static final int LUR_WRITE = 2;

  public static final int LUR_DELETE = 4;

  public static final int LUR_EDIT = 8;

  public static final int LUR_LIST = 16;

  /**
   * Equals LUR_READ | LUR_WRITE | LUR_DELETE | LUR_EDIT | LUR_LIST, that is 1+2+4+8+16 = 31;
   * adding a sixth LUR bit requires widening this shift to match.
   */
  public static final int LUR_ALL = (1 << 5) - 1;
  
  /**
   * Each getter returns a literal equal to its constant, so changing a constant's value also
   * requires changing the matching getter.
   */
  public int getFLAG_ADMIN() {
    return 1;
  }

  /**
   * Setters are empty: the values are constants and any value passed in is discarded.
   */
  public void setFLAG_ADMIN(int FLAG_ADMIN) {
  }

  /**
   * FLAG_ALL is (1 << 31) - 1 = 0x7FFFFFFF with bit 27 (FLAG_NOLOGIN) cleared, giving 0x77FFFFFF;
   * bit 31 is excluded because the mask stops below it.
   */
  public int getFLAG_ALL() {
    return FLAG_ALL;
  }

  /**
   * Ignores its argument; FLAG_ALL is fixed.
   */
  public void setFLAG_ALL(int FLAG_ALL) {
  }

  public int getFLAG_AUTHOR() {
    return 1 << 29;
  }

  public void setFLAG_AUTHOR(int FLAG_AUTHOR) {
  }

  public int getFLAG_CHANGEMASK() {
    return 1 << 24;
  }

  public void setFLAG_CHANGEMASK(int FLAG_CHANGEMASK) {
  }

  public int getFLAG_CHANGEPATH() {
    return 1 << 26;
  }

  public void setFLAG_CHANGEPATH(int FLAG_CHANGEPATH) {
  }

  public int getFLAG_CHANGEPW() {
    return 16;
  }

  public void setFLAG_CHANGEPW(int FLAG_CHANGEPW) {
  }

  public int getFLAG_CHANGEREV() {
    return 32;
  }

  public void setFLAG_CHANGEREV(int FLAG_CHANGEREV) {
  }

  public int getFLAG_DELDOC() {
    return 512;
  }

  public void setFLAG_DELDOC(int FLAG_DELDOC) {
  }

  public int getFLAG_DELREADONLY() {
    return 1 << 19;
  }

  public void setFLAG_DELREADONLY(int FLAG_DELREADONLY) {
  }

  public int getFLAG_DELSTRUC() {
    return 1024;
  }

  public void setFLAG_DELSTRUC(int FLAG_DELSTRUC) {
  }

  public int getFLAG_DELVERSION() {
    return 1 << 28;
  }

  public void setFLAG_DELVERSION(int FLAG_DELVERSION) {
  }

  public int getFLAG_EDITACL() {
    return 1 << 21;
  }

  public void setFLAG_EDITACL(int FLAG_EDITACL) {
  }

  public int getFLAG_EDITACT() {
    return 1 << 25;
  }

  public void setFLAG_EDITACT(int FLAG_EDITACT) {
  }

  public int getFLAG_EDITCONFIG() {
    return 2;
  }

  public void setFLAG_EDITCONFIG(int FLAG_EDITCONFIG) {
  }

  public int getFLAG_EDITDOCS() {
    return 8;
  }

  public void setFLAG_EDITDOCS(int FLAG_EDITDOCS) {
  }

  public int getFLAG_EDITDUEDATE() {
    return 1 << 17;
  }

  public void setFLAG_EDITDUEDATE(int FLAG_EDITDUEDATE) {
  }

  public int getFLAG_EDITMASK() {
    return 1 << 15;
  }

  public void setFLAG_EDITMASK(int FLAG_EDITMASK) {
  }

  public int getFLAG_EDITREPL() {
    return 1 << 20;
  }

  public void setFLAG_EDITREPL(int FLAG_EDITREPL) {
  }

  public int getFLAG_EDITSCAN() {
    return 1 << 23;
  }

  public void setFLAG_EDITSCAN(int FLAG_EDITSCAN) {
  }

  public int getFLAG_EDITSCRIPT() {
    return 1 << 16;
  }

  public void setFLAG_EDITSCRIPT(int FLAG_EDITSCRIPT) {
  }

  public int getFLAG_EDITSTRUCTURE() {
    return 4;
  }

  public void setFLAG_EDITSTRUCTURE(int FLAG_EDITSTRUCTURE) {
  }

  public int getFLAG_EDITSWL() {
    return 1 << 18;
  }

  public void setFLAG_EDITSWL(int FLAG_EDITSWL) {
  }

  public int getFLAG_EDITWF() {
    return 128;
  }

  public void setFLAG_EDITWF(int FLAG_EDITWF) {
  }

  public int getFLAG_EXPORT() {
    return 1 << 14;
  }

  public void setFLAG_EXPORT(int FLAG_EXPORT) {
  }

  public int getFLAG_IGNOREACL() {
    return 1 << 22;
  }

  public void setFLAG_IGNOREACL(int FLAG_IGNOREACL) {
  }

  public int getFLAG_IMPORT() {
    return 1 << 13;
  }

  public void setFLAG_IMPORT(int FLAG_IMPORT) {
  }

  /**
   * 1 << 31 overflows into the int sign bit, so this flag is negative (-2147483648); a test like
   * access > 0 treats a mask with this bit as negative.
   */
  public int getFLAG_IS_OPTION_GROUP() {
    return 1 << 31;
  }

  public void setFLAG_IS_OPTION_GROUP(int FLAG_IS_OPTION_GROUP) {
  }

  /**
   * Bit 27, the one bit below 31 that FLAG_ALL leaves out.
   */
  public int getFLAG_NOLOGIN() {
    return 1 << 27;
  }

  public void setFLAG_NOLOGIN(int FLAG_NOLOGIN) {
  }

  public int getFLAG_SAPADMIN() {
    return 1 << 12;
  }

  public void setFLAG_SAPADMIN(int FLAG_SAPADMIN) {
  }

  public int getFLAG_STARTWF() {
    return 256;
  }

  public void setFLAG_STARTWF(int FLAG_STARTWF) {
  }

  public int getFLAG_SUBADMIN() {
    return 64;
  }

  public void setFLAG_SUBADMIN(int FLAG_SUBADMIN) {
  }

  /**
   * Same value as LUR_ALL, 31.
   */
  public int getLUR_ALL() {
    return (1 << 5) - 1;
  }

  public void setLUR_ALL(int LUR_ALL) {
  }

  public int getLUR_DELETE() {
    return 4;
  }

  public void setLUR_DELETE(int LUR_DELETE) {
  }

  public int getLUR_EDIT() {
    return 8;
  }

  public void setLUR_EDIT(int LUR_EDIT) {
  }

  public int getLUR_LIST() {
    return 16;
  }

  public void setLUR_LIST(int LUR_LIST) {
  }

  public int getLUR_READ() {
    return 1;
  }

  public void setLUR_READ(int LUR_READ) {
  }

  public int getLUR_WRITE() {
    return 2;
  }

  public void setLUR_WRITE(int LUR_WRITE) {
  }

  /**
   * Only FLAG2 values that have a getter here are FLAG2_IS_DMS_DESKTOP_USER and
   * FLAG2_SHOW_EXTRA_INFO; they belong to the second flag word, not the first, and overlap in
   * value with LUR_EDIT and LUR_LIST.
   */
  public int getFLAG2_IS_DMS_DESKTOP_USER() {
    return FLAG2_IS_DMS_DESKTOP_USER;
  }

  public void setFLAG2_IS_DMS_DESKTOP_USER(int FLAG2_IS_DMS_DESKTOP_USER) {
  }

  /**
   * 0x10 is the top bit of FLAG2_ALL, which is (1 << 5) - 1 = 31.
   */
  public int getFLAG2_SHOW_EXTRA_INFO() {
    return FLAG2_SHOW_EXTRA_INFO;
  }

  public void setFLAG2_SHOW_EXTRA_INFO(int FLAG2_SHOW_EXTRA_INFO) {
  }
}
