/*
 * Value object describing one backup profile: a name, path id, slot, keywording flag, SQL
 * selection, batch size and retention. The string getters turn a null field into "" on first read.
 */
package de.brivetor.ix.client;

public class BackupProfile extends ValueClass {
  protected String name;
  protected int pathId;
  protected int slot;
  protected boolean writeKeywording;
  protected String sqlDocSelect;
  protected int nbOfDocsPerLoop;
  protected int retention;

  private static final long serialVersionUID = 1L;
  
  public BackupProfile() {
  }
  
  /**
   * Shallow field-by-field copy of rhs; a null rhs throws NullPointerException. Unlike ColorData's
   * copy constructor, it does not copy changedMembers.
   */
  public BackupProfile(BackupProfile rhs) {
    name = rhs.name;

    pathId = rhs.pathId;

    slot = rhs.slot;

    writeKeywording = rhs.writeKeywording;

    sqlDocSelect = rhs.sqlDocSelect;

    nbOfDocsPerLoop = rhs.nbOfDocsPerLoop;

    retention = rhs.retention;
  }

  /**
   * Replaces a null name with "" and stores it, so the getter has a side effect. After this call,
   * toString shows an empty name instead of "null".
   */
  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getPathId() {
    return pathId;
  }

  public void setPathId(int pathId) {
    this.pathId = pathId;
  }

  public int getSlot() {
    return slot;
  }

  public void setSlot(int slot) {
    this.slot = slot;
  }

  public boolean isWriteKeywording() {
    return writeKeywording;
  }

  public void setWriteKeywording(boolean writeKeywording) {
    this.writeKeywording = writeKeywording;
  }

  /**
   * Uses the same lazy null-to-"" replacement as getName.
   */
  public String getSqlDocSelect() {
    if (sqlDocSelect == null) {
      sqlDocSelect = "";
    }
    return sqlDocSelect;
  }

  public void setSqlDocSelect(String sqlDocSelect) {
    this.sqlDocSelect = sqlDocSelect;
  }

  public int getNbOfDocsPerLoop() {
    return nbOfDocsPerLoop;
  }

  public void setNbOfDocsPerLoop(int nbOfDocsPerLoop) {
    this.nbOfDocsPerLoop = nbOfDocsPerLoop;
  }

  public int getRetention() {
    return retention;
  }

  public void setRetention(int retention) {
    this.retention = retention;
  }
  
  /**
   * Reads the fields directly, not through the getters. A profile whose name was never set or read
   * prints as "[null, pathId=0, ...]".
   */
  public String toString() {
    return "[" + name + ", pathId=" + pathId + ", slot=" + slot + ", writeKeywording=" + writeKeywording + ", nbOfDocsPerLoop=" + nbOfDocsPerLoop + ", sqlDocSelect=" + sqlDocSelect + ", retention=" + retention + "]";
  }
}
