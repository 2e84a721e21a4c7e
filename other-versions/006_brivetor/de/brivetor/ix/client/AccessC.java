/*
 * Defines three separate sets of integer bit masks for access rights: account flags, a second flag
 * word, and per-item rights. Each set is combined with bitwise OR and tested with AND. An instance
 * holds no state of its own. It exposes each constant through a getter and a setter that changes
 * nothing, so the values can be read as bean properties of a serializable object.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AccessC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Each FLAG_ constant is a single power of two. A combined mask such as FLAG_EDITDOCS |
   * FLAG_DELDOC is 8 + 512 = 520, and (mask & FLAG_DELDOC) != 0 tests that one right without
   * touching the others.
   */
  public static final int FLAG_ADMIN=1;
  public static final int FLAG_EDITCONFIG=2;
  public static final int FLAG_EDITSTRUCTURE=4;
  public static final int FLAG_EDITDOCS=8;
  public static final int FLAG_CHANGEPW=16;
  public static final int FLAG_CHANGEREV=32;
  public static final int FLAG_SUBADMIN=64;
  public static final int FLAG_EDITWF=128;
  public static final int FLAG_STARTWF=256;
  public static final int FLAG_DELDOC=512;
  public static final int FLAG_DELSTRUC=1024;
  /**
   * The values jump from 1024 to 4096, so bit 2048 has no named constant here, though FLAG_ALL
   * still sets it.
   */
  public static final int FLAG_SAPADMIN=4096;
  public static final int FLAG_IMPORT=8192;
  public static final int FLAG_EXPORT=16384;
  public static final int FLAG_EDITMASK=32768;
  public static final int FLAG_EDITSCRIPT=65536;
  public static final int FLAG_EDITDUEDATE=131072;
  public static final int FLAG_EDITSWL=262144;
  public static final int FLAG_DELREADONLY=524288;
  public static final int FLAG_EDITREPL=1048576;
  public static final int FLAG_EDITACL=2097152;
  public static final int FLAG_IGNOREACL=4194304;
  public static final int FLAG_EDITSCAN=8388608;
  public static final int FLAG_CHANGEMASK=16777216;
  public static final int FLAG_EDITACT=33554432;
  public static final int FLAG_CHANGEPATH=67108864;
  public static final int FLAG_NOLOGIN=134217728;
  public static final int FLAG_DELVERSION=268435456;
  public static final int FLAG_AUTHOR=536870912;
  public static final int FLAG_HASFILEACCESS=1073741824;
  /**
   * Bit 31 is the int sign bit, equal to Integer.MIN_VALUE, so this constant and any mask
   * containing it are negative. Test for it with & and != 0, not with a > 0 comparison.
   */
  public static final int FLAG_IS_OPTION_GROUP=-2147483648;
  /**
   * Equals 0x77FFFFFF: 0x7FFFFFFF - 134217728 = 2013265919. That is every bit from 1 through
   * 1073741824 except FLAG_NOLOGIN, and without FLAG_IS_OPTION_GROUP, so a FLAG_ALL mask tests
   * false for both of those.
   */
  public static final int FLAG_ALL=2013265919;

  /**
   * FLAG2_ values form a separate word that reuses low bits already taken by FLAG_ constants.
   * FLAG2_INTERACTIVE_LOGIN and FLAG_ADMIN are both 1, so a FLAG2_ mask has to live in its own int
   * to stay distinguishable.
   */
  public static final int FLAG2_INTERACTIVE_LOGIN = 0x1;
  public static final int FLAG2_EXTEND_WORKFLOW_RIGHTS = 0x2;
  public static final int FLAG2_VISIBLE_USER = 0x4;
  /**
   * 0x7 is 1 | 2 | 4, the union of the three FLAG2_ bits above.
   */
  public static final int FLAG2_ALL = 0x7;

  /**
   * LUR_ values are another separate set of five bits, 1 through 16. They overlap the low FLAG_
   * bits in value, so which set a mask belongs to depends only on where it is stored.
   */
  public static final int LUR_READ=1;
  public static final int LUR_WRITE=2;
  public static final int LUR_DELETE=4;
  public static final int LUR_EDIT=8;
  public static final int LUR_LIST=16;
  /**
   * 31 is 1 + 2 + 4 + 8 + 16, every LUR_ right at once.
   */
  public static final int LUR_ALL=31;

  // Bean accessors for the constants; the setters intentionally ignore their argument.

  public int getFLAG_ADMIN() {
    return FLAG_ADMIN;
  }

  public void setFLAG_ADMIN(int FLAG_ADMIN) {}

  /**
   * Returns 2013265919 on every instance, because no instance field backs the property. The paired
   * setter cannot change it.
   */
  public int getFLAG_ALL() {
    return FLAG_ALL;
  }

  public void setFLAG_ALL(int FLAG_ALL) {}

  public int getFLAG_AUTHOR() {
    return FLAG_AUTHOR;
  }

  public void setFLAG_AUTHOR(int FLAG_AUTHOR) {}

  public int getFLAG_CHANGEMASK() {
    return FLAG_CHANGEMASK;
  }

  public void setFLAG_CHANGEMASK(int FLAG_CHANGEMASK) {}

  public int getFLAG_CHANGEPATH() {
    return FLAG_CHANGEPATH;
  }

  public void setFLAG_CHANGEPATH(int FLAG_CHANGEPATH) {}

  public int getFLAG_CHANGEPW() {
    return FLAG_CHANGEPW;
  }

  public void setFLAG_CHANGEPW(int FLAG_CHANGEPW) {}

  public int getFLAG_CHANGEREV() {
    return FLAG_CHANGEREV;
  }

  public void setFLAG_CHANGEREV(int FLAG_CHANGEREV) {}

  public int getFLAG_DELDOC() {
    return FLAG_DELDOC;
  }

  public void setFLAG_DELDOC(int FLAG_DELDOC) {}

  public int getFLAG_DELREADONLY() {
    return FLAG_DELREADONLY;
  }

  public void setFLAG_DELREADONLY(int FLAG_DELREADONLY) {}

  public int getFLAG_DELSTRUC() {
    return FLAG_DELSTRUC;
  }

  public void setFLAG_DELSTRUC(int FLAG_DELSTRUC) {}

  public int getFLAG_DELVERSION() {
    return FLAG_DELVERSION;
  }

  public void setFLAG_DELVERSION(int FLAG_DELVERSION) {}

  public int getFLAG_EDITACL() {
    return FLAG_EDITACL;
  }

  public void setFLAG_EDITACL(int FLAG_EDITACL) {}

  public int getFLAG_EDITACT() {
    return FLAG_EDITACT;
  }

  public void setFLAG_EDITACT(int FLAG_EDITACT) {}

  public int getFLAG_EDITCONFIG() {
    return FLAG_EDITCONFIG;
  }

  public void setFLAG_EDITCONFIG(int FLAG_EDITCONFIG) {}

  public int getFLAG_EDITDOCS() {
    return FLAG_EDITDOCS;
  }

  public void setFLAG_EDITDOCS(int FLAG_EDITDOCS) {}

  public int getFLAG_EDITDUEDATE() {
    return FLAG_EDITDUEDATE;
  }

  public void setFLAG_EDITDUEDATE(int FLAG_EDITDUEDATE) {}

  public int getFLAG_EDITMASK() {
    return FLAG_EDITMASK;
  }

  public void setFLAG_EDITMASK(int FLAG_EDITMASK) {}

  public int getFLAG_EDITREPL() {
    return FLAG_EDITREPL;
  }

  public void setFLAG_EDITREPL(int FLAG_EDITREPL) {}

  public int getFLAG_EDITSCAN() {
    return FLAG_EDITSCAN;
  }

  public void setFLAG_EDITSCAN(int FLAG_EDITSCAN) {}

  public int getFLAG_EDITSCRIPT() {
    return FLAG_EDITSCRIPT;
  }

  public void setFLAG_EDITSCRIPT(int FLAG_EDITSCRIPT) {}

  public int getFLAG_EDITSTRUCTURE() {
    return FLAG_EDITSTRUCTURE;
  }

  public void setFLAG_EDITSTRUCTURE(int FLAG_EDITSTRUCTURE) {}

  public int getFLAG_EDITSWL() {
    return FLAG_EDITSWL;
  }

  public void setFLAG_EDITSWL(int FLAG_EDITSWL) {}

  public int getFLAG_EDITWF() {
    return FLAG_EDITWF;
  }

  public void setFLAG_EDITWF(int FLAG_EDITWF) {}

  public int getFLAG_EXPORT() {
    return FLAG_EXPORT;
  }

  public void setFLAG_EXPORT(int FLAG_EXPORT) {}

  public int getFLAG_IGNOREACL() {
    return FLAG_IGNOREACL;
  }

  public void setFLAG_IGNOREACL(int FLAG_IGNOREACL) {}

  public int getFLAG_IMPORT() {
    return FLAG_IMPORT;
  }

  public void setFLAG_IMPORT(int FLAG_IMPORT) {}

  /**
   * Returns the negative sign-bit value, -2147483648.
   */
  public int getFLAG_IS_OPTION_GROUP() {
    return FLAG_IS_OPTION_GROUP;
  }

  public void setFLAG_IS_OPTION_GROUP(int FLAG_IS_OPTION_GROUP) {}

  public int getFLAG_NOLOGIN() {
    return FLAG_NOLOGIN;
  }

  public void setFLAG_NOLOGIN(int FLAG_NOLOGIN) {}

  public int getFLAG_SAPADMIN() {
    return FLAG_SAPADMIN;
  }

  public void setFLAG_SAPADMIN(int FLAG_SAPADMIN) {}

  public int getFLAG_STARTWF() {
    return FLAG_STARTWF;
  }

  public void setFLAG_STARTWF(int FLAG_STARTWF) {}

  public int getFLAG_SUBADMIN() {
    return FLAG_SUBADMIN;
  }

  public void setFLAG_SUBADMIN(int FLAG_SUBADMIN) {}

  public int getLUR_ALL() {
    return LUR_ALL;
  }

  public void setLUR_ALL(int LUR_ALL) {}

  public int getLUR_DELETE() {
    return LUR_DELETE;
  }

  public void setLUR_DELETE(int LUR_DELETE) {}

  public int getLUR_EDIT() {
    return LUR_EDIT;
  }

  public void setLUR_EDIT(int LUR_EDIT) {}

  public int getLUR_LIST() {
    return LUR_LIST;
  }

  public void setLUR_LIST(int LUR_LIST) {}

  public int getLUR_READ() {
    return LUR_READ;
  }

  public void setLUR_READ(int LUR_READ) {}

  public int getLUR_WRITE() {
    return LUR_WRITE;
  }

  public void setLUR_WRITE(int LUR_WRITE) {}

}
