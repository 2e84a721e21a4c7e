package de.brivetor.ix.client;

/**
 * Ein Objekt von Datentyp StoreInfo enthält das Ergebnis der Storage-Methode 
 * FindStoreInfo. Für jeden Store wird ein Objekt von Datentyp StoreInfo 
 * benötigt.
 */
public class StoreInfo extends ValueClass
{
  /**
   * Serialized form is tied to this value; changing it makes older serialized StoreInfo objects
   * unreadable.
   */
  private static final long serialVersionUID = 964052256L;
  
  /**
   * Erstellungsdatum als ISO-String YYYYMMDDhhmm.
   */
  protected String createDateISO;
 /**
   * Verzeichnis des Stores (relativ zum Server)
   */
  protected String dir;
  /**
   * Flags siehe Konstanten.
   */
  protected int flags;
  /**
   * Store-ID
   */
  protected int id;
  /**
   * Name des Stores
   */
  protected String name;
  /**
   * Streuung
   */
  protected int scatter;
  /**
   * Unterhalb dieses Store werden Dokumente mit Standard-Pfaden archiviert.
   */
  protected boolean stdPath;
  /**
   * Datum der letzten Änderung als ISO-String YYYYMMDDhhmm.
   */
  protected String updateDateISO;
  
  /**
   * Preview-Directory
   */
  protected String previewDir;
  
  /**
   * Fulltext-Directory
   */
  protected String fulltextDir;

  /**
   * Cloud-Type, Werte von Konstanten {@link StoreInfoC#CLOUD_MINIO}, {@link StoreInfoC#CLOUD_S3}, {@link StoreInfoC#CLOUD_GOOGLE}
   */
  protected int cloudType;
  
  /**
   * Cloud-Endpoint,	z.B. server:9000
   */
  protected String endpoint;
  
  /**
   * Cloud-Access-key
   */
  protected String accessKey;
  
  /**
   * Cloud-Secret-key
   */
  protected String secretKey;
  
  /**
   * Cloud-Bucket
   */
  protected String bucket;
  
  /**
   * Cloud-Region, z.B. localhost bzw. us-east-1
   */
  protected String region;
  
  
  public StoreInfo()
  {

  }
  /**
   * Copies every field, including both cloud keys; a field added to the class has to be added here
   * as well. Strings are shared, which is harmless since they are immutable.
   */
  public StoreInfo(StoreInfo rhs)
  {
    createDateISO=rhs.createDateISO;
    dir=rhs.dir;
    flags=rhs.flags;
    id=rhs.id;
    name=rhs.name;
    scatter=rhs.scatter;
    stdPath=rhs.stdPath;
    updateDateISO=rhs.updateDateISO;
    previewDir = rhs.previewDir;
    fulltextDir = rhs.fulltextDir;
    
    // An unset cloudType is 0, the value of StoreInfoC.CLOUD_MINIO, so a store without a cloud
    // type reads as MinIO.
    cloudType = rhs.cloudType;
    endpoint = rhs.endpoint;
    accessKey = rhs.accessKey;
    secretKey = rhs.secretKey;
    bucket = rhs.bucket;
    region = rhs.region;
  }
  public String getCreateDateISO()
  {
    return notNull(createDateISO);
  }
  /**
   * Setters in this class record no changed members, unlike those in SubsInfo and UserInfo.
   */
  public void setCreateDateISO(String createDateISO)
  {
    this.createDateISO = createDateISO;
  }
  
  public String getDir()
  {
    return notNull(dir);
  }
  public void setDir(String dir)
  {
    this.dir = dir;
  }
  public int getFlags()
  {
    return flags;
  }
  /**
   * flags holds StoreInfoC FLAG_ bits combined with OR.
   */
  public void setFlags(int flags)
  {
    this.flags = flags;
  }
  public int getId()
  {
    return id;
  }
  public void setId(int id)
  {
    this.id = id;
  }
  public String getName()
  {
    return notNull(name);
  }
  public void setName(String name)
  {
    this.name = name;
  }
  public int getScatter()
  {
    return scatter;
  }
  public void setScatter(int scatter)
  {
    this.scatter = scatter;
  }
  public boolean isStdPath()
  {
    return stdPath;
  }
  public void setStdPath(boolean stdPath)
  {
    this.stdPath = stdPath;
  }
  public String getUpdateDateISO()
  {
    return notNull(updateDateISO);
  }
  public void setUpdateDateISO(String updateDateISO)
  {
    this.updateDateISO = updateDateISO;
  }
  
  /**
   * Preview-Directory
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getPreviewDir() 
  {
    return notNull(previewDir);
  }

  /**
   * Preview-Directory
   * 
   * @param previewDir
   */
  public void setPreviewDir(String previewDir) 
  {
    this.previewDir = previewDir;
  }

  /**
   * Fulltext-Directory
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getFulltextDir() 
  {
    return notNull(fulltextDir);
  }

  /**
   * Fulltext-Directory
   * 
   * @param fulltextDir
   */
  public void setFulltextDir(String fulltextDir) 
  {
    this.fulltextDir = fulltextDir;
  }

  /**
   * @return Wert von {@link StoreInfoC#CLOUD_MINIO}, {@link StoreInfoC#CLOUD_S3}, {@link StoreInfoC#CLOUD_GOOGLE}
   */
  public int getCloudType()
  {
    return cloudType;
  }
  /**
   * Cloud-Endpoint,	z.B. server:9000
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getEndpoint()
  {
    return notNull(endpoint);
  }
  /**
   * Cloud-Access-key
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getAccessKey()
  {
    return notNull(accessKey);
  }
  /**
   * Cloud-Secret-key
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getSecretKey()
  {
    return notNull(secretKey);
  }
  /**
   * Cloud-Bucket-name
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getBucket()
  {
    return notNull(bucket);
  }
  /**
   * Cloud-Region, z.B. localhost bzw. us-east-1
   * 
   * @return Leerstring, wenn nicht definiert, nie null
   */
  public String getRegion()
  {
    return notNull(region);
  }
  
  /**
   * Setzt den Cloud-Type auf Wert von {@link StoreInfoC#CLOUD_MINIO}, {@link StoreInfoC#CLOUD_S3}, {@link StoreInfoC#CLOUD_GOOGLE}
   * 
   * @param cloudType
   */
  public void setCloudType(int cloudType)
  {
    this.cloudType = cloudType;
  }
  
  /**
   * Setzt den Cloud-Endpoint, z.B. server:9000
   * 
   * @param endpoint
   */
  public void setEndpoint(String endpoint)
  {
    this.endpoint = endpoint;
  }

  /**
   * Setzt den Cloud-Access-key
   * 
   * @param accessKey
   */
  public void setAccessKey(String accessKey)
  {
    this.accessKey = accessKey;
  }
  
  /**
   * Setzt den Cloud-Secret-key
   * 
   * @param secretKey
   */
  public void setSecretKey(String secretKey)
  {
    this.secretKey = secretKey;
  }
  
  /**
   * Setzt den Cloud-Bucket
   * 
   * @param bucket
   */
  public void setBucket(String bucket)
  {
    this.bucket = bucket;
  }
  
  /**
   * Setzt die Cloud-Region, z.B. localhost bzw. us-east-1
   * 
   * @param region
   */
  public void setRegion(String region)
  {
    this.region = region;
  }

  /**
   * All string getters pass through here, so callers never see null. The field itself stays null;
   * nothing is written back.
   */
  private String notNull(String s)
  {
    if (s == null)
      return "";
    else
      return s;
  }

  
  /**
   * Null fields print as "null", except endpoint, which goes through its getter and prints empty.
   * The access key shows only its first half and the secret key only a marker.
   */
  public String toString()
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");

    sbuf.append(id).append(",name=").append(name);
    sbuf.append(",dir=").append(dir);
    sbuf.append(",previewDir=").append(previewDir);
    sbuf.append(",fulltextDir=").append(fulltextDir);
    sbuf.append(",flags=").append(flags);
    sbuf.append(",scatter=").append(scatter);
    sbuf.append(",stdPath=").append(stdPath);
    sbuf.append(",createDateIso=").append(createDateISO);
    sbuf.append(",updateDateIso=").append(updateDateISO);
    sbuf.append(",cloudType=").append(cloudType);
    sbuf.append(",endpoint=").append(getEndpoint());
    sbuf.append(",bucket=").append(bucket);
    sbuf.append(",region=").append(region);

    sbuf.append(",accessKey=");
    // Integer division rounds down: a 10-character key prints 5 characters then "...", but a
    // 1-character key prints only "...".
    if (accessKey != null && accessKey.length() != 0)
      sbuf.append(accessKey.substring(0, accessKey.length() / 2)).append("...");
    else
      sbuf.append("");
    
    // only mark that a secret key is set, never show any part of it
    sbuf.append(",secretKey=");
    if (secretKey != null && secretKey.length() != 0)
      sbuf.append("...");
    else
      sbuf.append("");

    sbuf.append("]");
    return sbuf.toString();
  }

}
