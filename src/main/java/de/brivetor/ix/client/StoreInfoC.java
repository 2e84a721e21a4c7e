package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Holds only constants. Each getter returns a fixed value and each setter discards its argument,
 * so a constant gets a getter/setter pair while its value stays fixed.
 */
public class StoreInfoC implements Serializable
{
  private static final long serialVersionUID = 979653235L;
  
  // Archivformat-Konstanten 
  
  /**
   * Flat ohne Unterverzeichnisse
   */
  public static final int SP_FLAT = 0;
  public int getSP_FLAT()
  { return SP_FLAT; }
  public void setSP_FLAT(int sP_FLAT)
  {  }

  /**
   * 64k Unterverzeichnisse (Höchste Priorität)
   */
  public static final int SP_64K = 1;
  public int getSP_64K()
  { return SP_64K; }
  public void setSP_64K(int sP_64K)
  {  }

  /**
   * 16 Unterverzeichnisse
   */
  public static final int SP_16 = 2;
  public int getSP_16()
  { return SP_16; }
  public void setSP_16(int sP_16)
  {  }
  
  /**
   * 4k Unterverzeichnisse
   */
  public static final int SP_4K = 3;
  public int getSP_4K()
  { return SP_4K; }
  public void setSP_4K(int sP_4K)
  {  }
  
  /**
   * 1k Unterverzeichnisse
   */
  public static final int SP_1K = 4;
  public int getSP_1K()
  { return SP_1K; }
  public void setSP_1K(int sP_1K)
  {  }
  
  /**
   * Full Mandant/Documents/user_data_path mit ObjKey aus der Datenbank
   */
  public static final int SP_FULL = 6;
  
  /**
   * MD5
   */
  public static final int SP_MD5_HASH = 8;
  /**
   * SP_FULL, declared above, has no getter/setter pair, unlike its neighbours.
   */
  public int getSP_MD5_HASH()
  { return SP_MD5_HASH; }
  public void setSP_MD5_HASH(int sP_MD5_HASH)
  {  }
  
  /**
   * Centera Storage.
   */
  public static final int SP_CENTERA = 9;
  public int getSP_CENTERA()
  { return SP_CENTERA; }
  public void setSP_CENTERA(int sP_CENTERA)
  {  }
  
  /**
   * TSM Backup.
   */
  public static final int SP_TSM = 10;
  public int getSP_TSM()
  { return SP_TSM; }
  public void setSP_TSM(int sP_TSM)
  {  }
  
  /**
   * Pfadverwaltung relativ erzeugen (aus ix)
   */
  public static final int SP_REL_FILE_PATH = 11;
  public int getSP_REL_FILE_PATH()
  { return SP_REL_FILE_PATH; }
  public void setSP_REL_FILE_PATH(int sP_REL_FILE_PATH)
  {  }
  
  /**
   * Filesperre, Dokument wird von fremder Stelle archiviert, nicht schreibbar, nur lesbar
   */
  public static final int SP_ACTIVATOR = 12;
  
  /**
   * MinIO/S3 Storage.
   */
  public static final int SP_S3 = 13;
  /**
   * SP_ACTIVATOR above also has no pair. From here on the accessor names are camel case rather
   * than the constant's name.
   */
  public int getSpS3()
  { return SP_S3; }
  public void setSpS3(int spS3)
  {  }
  
  /**
   * S3-External Storage.
   */
  public static final int SP_S3_EXTERNAL = 14;
  public int getSpS3External()
  { return SP_S3_EXTERNAL; }
  public void setSpS3External(int spS3External)
  {  }
  
  
  // **********
  // Flags
  // **********
  
  /**
   * Pfad nach 5.x Konvention "C:\elo5\MAND_0_standard\ablage\<dir>.... (Default)
   */
  public static final int FLAG_ELO5_PATH_CHANGED = 1;
  /**
   * Flags are single bits (1, 2, 4, 8, 16, 32, 64) and combine by OR, e.g. FLAG_READONLY |
   * FLAG_WORM = 80. Test one with (flags & FLAG_WORM) != 0. The declaration order is not numeric:
   * 8 comes before 4.
   */
  public int getFLAG_ELO5_PATH_CHANGED()
  { return FLAG_ELO5_PATH_CHANGED; }
  public void setFLAG_ELO5_PATH_CHANGED(int fLAG_ELO5_PATH_CHANGED)
  {  }
  
  /**
   * Space ist schreibgeschützt. Neue Dokumente können nicht abgelegt werden.
   */
  public static final int FLAG_ELO5_PATH_PROTECTED = 2;
  public int getFLAG_ELO5_PATH_PROTECTED()
  { return FLAG_ELO5_PATH_PROTECTED; }
  public void setFLAG_ELO5_PATH_PROTECTED(int fLAG_ELO5_PATH_PROTECTED)
  {  }
  
  /**
   * NT-Sicherheit im Pfad nicht unterstützen.
   */
  public static final int FLAG_ELO5_NO_NT_SECURITY = 8;
  public int getFLAG_ELO5_NO_NT_SECURITY()
  { return FLAG_ELO5_NO_NT_SECURITY; }
  public void setFLAG_ELO5_NO_NT_SECURITY(int fLAG_ELO5_NO_NT_SECURITY)
  {  }

  /**
   * Backup Dokumente in diesen Speicher.
   */
  public static final int FLAG_BACKUP = 4;
  public int getFLAG_BACKUP()
  { return FLAG_BACKUP; }
  public void setFLAG_BACKUP(int fLAG_BACKUP)
  {  }
  
  /**
   * READONLY-Space
   */
  public static final int FLAG_READONLY = 16;
  public int getFLAG_READONLY()
  { return FLAG_READONLY; }
  public void setFLAG_READONLY(int fLAG_READONLY)
  {  }

  /**
   * Archivspeicher zur Wiederherstellung nicht auswählbar
   */
  public static final int FLAG_NO_RESTORE = 32;
  public int getFLAG_NO_RESTORE()
  { return FLAG_NO_RESTORE; }
  public void setFLAG_NO_RESTORE(int fLAG_NO_RESTORE)
  {  }
  
  /**
   * Dokumente, die im Storage liegen, werden nicht gelöscht
   */
  public static final int FLAG_WORM = 64;
  public int getFLAG_WORM()
  { return FLAG_WORM; }
  public void setFLAG_WORM(int fLAG_WORM)
  {  }
 
  /**
   * Environment-Variable
   */
  public static final String DMPATH_ELOSYS = "elosys";

  /**
   * Returns the name string itself; nothing here reads the environment.
   */
  public String getDMPATH_ELOSYS()
  { return DMPATH_ELOSYS; }
  public void setDMPATH_ELOSYS(String dMPATH_ELOSYS)
  {  }
  
  /**
   * Konstante für Cloud-Type MinIO
   */
  public static final int CLOUD_MINIO = 0;
  /**
   * Unlike the instance accessors above, the cloud-type accessors are static. The values are the
   * ones stored in StoreInfo.cloudType.
   */
  public static void setCloudMinio(int m) {}
  public static int getCloudMinio()
  {
    return CLOUD_MINIO;
  }
  
  /**
   * Konstante für Cloud-Type AWS-S3
   */
  public static final int CLOUD_S3 = 1;
  public static void setCloudS3(int m) {}
  public static int getCloudS3()
  {
    return CLOUD_S3;
  }
  
  /**
   * Konstante für Cloud-Type Google
   */
  public static final int CLOUD_GOOGLE = 2;
  public static void setCloudGoogle(int m) {}
  public static int getCloudGoogle()
  {
    return CLOUD_GOOGLE;
  }
  
}
