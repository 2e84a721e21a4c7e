package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Version eines Dokuments.
 *
 */
public class DocVersion extends ValueClass implements Serializable {

	/**
	 * Changing this value makes serialized instances written with the old value unreadable.
	 */
	private static final long serialVersionUID = 633004623L;

	// interne ID der Version
    protected int id;           
    
    /** MD5-Prüfsumme der Datei */    
    protected String md5;       
    /** GUID der Version */
    protected String guid;
    /** Versionsnummer */    
	protected String version;   
	/** Dateidaten der Version */
    protected FileData fileData;   
    /** DocVersion für die digitale Signatur. */    
    protected DocVersion sig;    
    /** Version des Previews. */    
    protected DocVersion preview; 
    /** Version der Volltext-Datei. */    
    protected DocVersion fulltextContent; 

	/** Dateigröße in Bytes */
    protected long size=0;    
    /** Zeitstempel der Version */    
    protected String tStamp;    
    /** Zeitstempel der letzten Modifikation. */
	protected String updateDateIso;
	/** Zeitstempel des Löschzeitpunktes. */
	protected String deleteDateIso;
	/** Bezeichnung der Version */
	protected String comment; 

	/** Link auf die Datei. */
	protected String url;
	protected String uploadResult;
    protected boolean workVersion;
    protected int encryptionSet;

    protected String accessDateIso;
    protected int ownerId;           
    protected String ownerName;         
    protected boolean deleted;  
    protected String physPath;  
    protected int pathId;       
    protected int pathId2;      
    protected boolean milestone;    
    protected String createDateIso;
    protected String ext;
    protected String tStampSync;
    
    /**
     * Content type.
     */
    protected String contentType;

    /**
     * Preview url.
     * 
     * @deprecated
     */
    @Deprecated
    protected String previewUrl;

    /**
     * Number of valid digital signatures on a pdf document.
     */
    protected int nbOfValidSignatures;

	/**
     * Relative file path.
     */
	protected String relativeFilePath;


    public DocVersion() {
    }

    /**
     * Copy constructor. The sig, preview and fulltextContent versions are copied recursively, so
     * the copy does not share them with rhs. fileData and all strings are shared by reference.
     */
    public DocVersion(DocVersion rhs) {
    	
    	this.accessDateIso = rhs.accessDateIso;
        this.comment = rhs.comment;
        this.createDateIso = rhs.createDateIso;
        this.deleted = rhs.deleted;
        this.ext = rhs.ext;
        this.fileData = rhs.fileData;
        this.guid = rhs.guid;
        this.id = rhs.id;
        this.md5 = rhs.md5;
        this.milestone = rhs.milestone;
        this.ownerId = rhs.ownerId;
        this.ownerName = rhs.ownerName;
        this.pathId = rhs.pathId;
        this.pathId2 = rhs.pathId2;
        this.physPath = rhs.physPath;
        this.previewUrl = rhs.previewUrl;
        // A null nested version stays null in the copy.
        if (rhs.sig != null) {
        	this.sig = new DocVersion(rhs.sig);
        }
        if (rhs.preview != null) {
        	this.preview = new DocVersion(rhs.preview);
        }
        if (rhs.fulltextContent != null) {
        	this.fulltextContent = new DocVersion(rhs.fulltextContent);
        }
        this.size = rhs.size;
        this.tStamp = rhs.tStamp;
        this.updateDateIso = rhs.updateDateIso;
        this.uploadResult = rhs.uploadResult;
        this.url = rhs.url;
        this.version = rhs.version;
        this.workVersion = rhs.workVersion;
        this.encryptionSet = rhs.encryptionSet;
        this.contentType = rhs.contentType;
        this.deleteDateIso = rhs.deleteDateIso;
        this.nbOfValidSignatures = rhs.nbOfValidSignatures;
        this.relativeFilePath = rhs.relativeFilePath;
        this.tStampSync = rhs.tStampSync;
    }
    

   	/**
     * Gets the value of the relativeFilePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelativeFilePath() {
        // Most String getters work like this one. A null field is replaced by "" and stored, so a
        // read changes the object. After the first read the getter never returns null.
        if (relativeFilePath == null) {
            relativeFilePath = "";
        }
        return relativeFilePath;
    }

    /**
     * Sets the value of the relativeFilePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelativeFilePath(String value) {
        this.relativeFilePath = value;
    }

    /**
     * Gets the value of the accessDateIso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessDateIso() {
        if (accessDateIso == null) {
            accessDateIso = "";
        }
        return accessDateIso;
    }



    /**
     * Sets the value of the accessDateIso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessDateIso(String value) {
        this.accessDateIso = value;
    }



    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        if (comment == null) {
            comment = "";
        }
        return comment;
    }



    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }



    /**
     * Gets the value of the createDateIso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateDateIso() {
        if (createDateIso == null) {
            createDateIso = "";
        }
        return createDateIso;
    }



    /**
     * Sets the value of the createDateIso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateDateIso(String value) {
        this.createDateIso = value;
    }



    /**
     * Gets the value of the deleted property.
     * 
     * @return
     *     possible object is
     *     {@code boolean }
     *     
     */
    public boolean isDeleted() {
        return this.deleted;
    }



    /**
     * Sets the value of the deleted property.
     * 
     * @param value
     *     allowed object is
     *     {@code boolean }
     *     
     */
    public void setDeleted(boolean value) {
        this.deleted = value;
    }



    /**
     * Gets the value of the ext property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExt() {
        if (ext == null) {
            ext = "";
        }
        return ext;
    }



    /**
     * Sets the value of the ext property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExt(String value) {
        this.ext = value;
    }



    /**
     * Gets the value of the fileData property.
     * 
     * @return
     *     possible object is
     *     {@link FileData }
     *     
     */
    public FileData getFileData() {
        return fileData;
    }



    /**
     * Sets the value of the fileData property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileData }
     *     
     */
    public void setFileData(FileData value) {
        this.fileData = value;
    }



    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        if (guid == null) {
            guid = "";
        }
        return guid;
    }



    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
    }



    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getId() {
        return this.id;
    }



    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setId(int value) {
        this.id = value;
    }



    /**
     * Gets the value of the md5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMd5() {
        if (md5 == null) {
            md5 = "";
        }
        return md5;
    }



    /**
     * Sets the value of the md5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMd5(String value) {
        this.md5 = value;
    }



    /**
     * Gets the value of the milestone property.
     * 
     * @return
     *     possible object is
     *     {@code boolean }
     *     
     */
    public boolean isMilestone() {
        return this.milestone;
    }



    /**
     * Sets the value of the milestone property.
     * 
     * @param value
     *     allowed object is
     *     {@code boolean }
     *     
     */
    public void setMilestone(boolean value) {
        this.milestone = value;
    }



    /**
     * Gets the value of the ownerId property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getOwnerId() {
        return this.ownerId;
    }



    /**
     * Sets the value of the ownerId property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setOwnerId(int value) {
        this.ownerId = value;
    }



    /**
     * Gets the value of the ownerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerName() {
        if (ownerName == null) {
            ownerName = "";
        }
        return ownerName;
    }



    /**
     * Sets the value of the ownerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerName(String value) {
        this.ownerName = value;
    }



    /**
     * Gets the value of the pathId property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getPathId() {
        return this.pathId;
    }



    /**
     * Sets the value of the pathId property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setPathId(int value) {
        this.pathId = value;
    }



    /**
     * Gets the value of the pathId2 property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getPathId2() {
        return this.pathId2;
    }



    /**
     * Sets the value of the pathId2 property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setPathId2(int value) {
        this.pathId2 = value;
    }



    /**
     * Gets the value of the physPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysPath() {
        if (physPath == null) {
            physPath = "";
        }
        return physPath;
    }



    /**
     * Sets the value of the physPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysPath(String value) {
        this.physPath = value;
    }



    /**
     * Gets the value of the previewUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     * @deprecated
     */
    @Deprecated 
    public String getPreviewUrl() {
        if (previewUrl == null) {
            previewUrl = "";
        }
        return previewUrl;
    }



    /**
     * Sets the value of the previewUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @deprecated
     */
    @Deprecated
    public void setPreviewUrl(String value) {
        this.previewUrl = value;
    }



    /**
     * Gets the value of the sig property.
     * 
     * @return
     *     possible object is
     *     {@link DocVersion }
     *     
     */
    public DocVersion getSig() {
        return sig;
    }
    
    /**
     * Sets the value of the sig property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocVersion }
     *     
     */
    public void setSig(DocVersion value) {
        this.sig = value;
    }
    
    
    
    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@code long }
     *     
     */
    public long getSize() {
        return this.size;
    }


    
    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@code long }
     *     
     */
    public void setSize(long value) {
        this.size = value;
    }
    
    
    
    /**
     * Gets the value of the tStamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTStamp() {
        if (tStamp == null) {
            tStamp = "";
        }
        return tStamp;
    }


    
    /**
     * Sets the value of the tStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTStamp(String value) {
        this.tStamp = value;
    }
    
    /**
     * Gets the timestamp of last update.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateDateIso() {
        if (updateDateIso == null) {
            updateDateIso = "";
        }
        return updateDateIso;
    }

    
    /**
     * Sets the timestamp of last update.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateDateIso(String value) {
        this.updateDateIso = value;
    }

    
    
    /**
     * Gets the value of the uploadResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUploadResult() {
        if (uploadResult == null) {
            uploadResult = "";
        }
        return uploadResult;
    }



    /**
     * Sets the value of the uploadResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUploadResult(String value) {
        this.uploadResult = value;
    }



    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        if (url == null) {
            url = "";
        }
        return url;
    }



    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }



    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        if (version == null) {
            version = "";
        }
        return version;
    }



    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }



    /**
     * Gets the value of the workVersion property.
     * 
     * @return
     *     possible object is
     *     {@code boolean }
     *     
     */
    public boolean isWorkVersion() {
        return this.workVersion;
    }



    /**
     * Sets the value of the workVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@code boolean }
     *     
     */
    public void setWorkVersion(boolean value) {
        this.workVersion = value;
    }



    /**
     * Gets the value of the encryptionSet property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getEncryptionSet() {
        return encryptionSet;
    }



    /**
     * Sets the value of the encryptionSet property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setEncryptionSet(int value) {
        this.encryptionSet = value;
    }


 
    /**
     * Gets the value of the preview property.
     * 
     * @return
     *     possible object is
     *     {@link DocVersion }
     *     
     */
    public DocVersion getPreview() {
        return preview;
    }


    
    /**
     * Sets the value of the preview property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocVersion }
     *     
     */
    public void setPreview(DocVersion value) {
        this.preview = value;
    }
    


    /**
     * Gets the value of the contentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentType() {
        if (contentType == null) {
            contentType = "";
        }
        return contentType;
    }



    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentType(String value) {
        this.contentType = value;
    }
    
    /**
     * Gets the value of the fulltextContent property.
     * 
     * @return
     *     possible object is
     *     {@link DocVersion }
     *     
     */
    public DocVersion getFulltextContent() {
        return fulltextContent;
    }



    /**
     * Sets the value of the fulltextContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocVersion }
     *     
     */
    public void setFulltextContent(DocVersion value) {
        this.fulltextContent = value;
    }

    /**
     * Gets the deletion timestamp, if deleted. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeleteDateIso() {
		// Unlike the other String getters, this one returns null when the field is unset.
		return deleteDateIso;
	}
    
    /**
     * Sets the deletion timestamp, if deleted. 
     * 
     * @param deleteDateIso
     *     allowed object is
     *     {@link String }
     *     
     */

	public void setDeleteDateIso(String deleteDateIso) {
		this.deleteDateIso = deleteDateIso;
	}

	/**
     * Gets the number of valid digital signatures on a pdf document. 
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getNbOfValidSignatures() {
		return nbOfValidSignatures;
	}

	/**
     * Sets the number of valid digital signatures. 
     * 
     * @param nbOfValidSignatures
     *     allowed object is
     *     {@code int }
     *     
     */
	public void setNbOfValidSignatures(int nbOfValidSignatures) {
		this.nbOfValidSignatures = nbOfValidSignatures;
	}

	/**
	 * Works like the other getters: null becomes "" and is stored.
	 */
	public String getTStampSync() {
		if (tStampSync == null) {
			 tStampSync = "";
		}
		return tStampSync;
	}

	public void setTStampSync(String tStampSync) {
		this.tStampSync = tStampSync;
	}


	@Override
	public String toString() {
		// Reads the fields directly, so an unset version prints as "null", not "".
		return "[" + id + "," + version + "]";
	}

	
	/**
	 * Treats null and "" as equal. This matches the lazy getters, which turn null into "".
	 */
	private static boolean isEqual(String x, String y) {
		
		if (x == null) {
			x = "";
		}
		
		if (y == null) {
			y = "";
		}
		
		return x.equals(y);
	}
	

	/**
	 * Compares field by field. String fields use isEqual, so a null field equals "". Nested
	 * versions are compared recursively. fulltextContent, contentType, deleteDateIso,
	 * nbOfValidSignatures and relativeFilePath are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DocVersion other = (DocVersion) obj;
		if (!isEqual(this.accessDateIso,other.accessDateIso)) {
			return false;
		}
		if (!isEqual(this.comment, other.comment)) {
			return false;
		}
		if (!isEqual(this.createDateIso, other.createDateIso)) {
			return false;
		}
		if (this.deleted != other.deleted) {
			return false;
		}
		if (!isEqual(this.ext, other.ext)) {
			return false;
		}
		// Unequal when exactly one side has fileData. When both have it, FileData.equals decides.
		if (((this.fileData != null) ^ (other.fileData != null))) {
			return false;
		}
		if (this.fileData != null && other.fileData != null) {
			if (!this.fileData.equals(other.fileData)) {
				return false;
			}
		}
		if (!isEqual(this.guid, other.guid)) {
			return false;
		}
		if (this.id != other.id) {
			return false;
		}
		if (!isEqual(this.md5, other.md5)) {
			return false;
		}
		if (this.milestone != other.milestone) {
			return false;
		}
		if (this.ownerId != other.ownerId) {
			return false;
		}
		if (!isEqual(this.ownerName, other.ownerName)) {
			return false;
		}
		if (this.pathId != other.pathId) {
			return false;
		}
		if (this.pathId2 != other.pathId2) {
			return false;
		}
		if (!isEqual(this.physPath, other.physPath)) {
			return false;
		}
		if (!isEqual(this.previewUrl, other.previewUrl)) {
			return false;
		}
		// The same null check is applied to the nested sig and preview versions before comparing
		// them recursively.
		if (((this.sig != null) ^ (other.sig != null))) {
			return false;
		}
		if (this.sig != null && other.sig != null) {
			if (!this.sig.equals(other.sig)) {
				return false;
			}
		}
		if (((this.preview != null) ^ (other.preview != null))) {
			return false;
		}
		if (this.preview != null && other.preview != null) {
			if (!this.preview.equals(other.preview)) {
				return false;
			}
		}
		if (this.size != other.size) {
			return false;
		}
		if (!isEqual(this.tStamp, other.tStamp)) {
			return false;
		}
		if (!isEqual(this.updateDateIso, other.updateDateIso)) {
			return false;
		}
		if (!isEqual(this.uploadResult, other.uploadResult)) {
			return false;
		}
		if (!isEqual(this.url, other.url)) {
			return false;
		}
		if (!isEqual(this.version, other.version)) {
			return false;
		}
		if (this.workVersion != other.workVersion) {
			return false;
		}
		if (this.encryptionSet != other.encryptionSet) {
			return false;
		}

		
        if (!isEqual(tStampSync, other.tStampSync)) {
        	return false;
        }
		
		return true;
	}

	/**
	 * Hashes exactly the fields that equals compares. Keep both lists in step, or equal objects
	 * may get different hashes. A null string adds 0, and "".hashCode() is also 0, so null and ""
	 * hash alike, as isEqual requires.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 13 * hash + (this.accessDateIso != null ? this.accessDateIso.hashCode() : 0);
		hash = 13 * hash + (this.comment != null ? this.comment.hashCode() : 0);
		hash = 13 * hash + (this.createDateIso != null ? this.createDateIso.hashCode() : 0);
		hash = 13 * hash + (this.deleted ? 1 : 0);
		hash = 13 * hash + (this.ext != null ? this.ext.hashCode() : 0);
		hash = 13 * hash + (this.fileData != null ? this.fileData.hashCode() : 0);
		hash = 13 * hash + (this.guid != null ? this.guid.hashCode() : 0);
		hash = 13 * hash + this.id;
		hash = 13 * hash + (this.md5 != null ? this.md5.hashCode() : 0);
		hash = 13 * hash + (this.milestone ? 1 : 0);
		hash = 13 * hash + this.ownerId;
		hash = 13 * hash + (this.ownerName != null ? this.ownerName.hashCode() : 0);
		hash = 13 * hash + this.pathId;
		hash = 13 * hash + this.pathId2;
		hash = 13 * hash + (this.physPath != null ? this.physPath.hashCode() : 0);
		hash = 13 * hash + (this.previewUrl != null ? this.previewUrl.hashCode() : 0);
		hash = 13 * hash + (this.sig != null ? this.sig.hashCode() : 0);
		hash = 13 * hash + (this.preview != null ? this.preview.hashCode() : 0);
		// Folds the 64-bit size into an int by XOR of its upper and lower halves. For example,
		// size 2^32 + 1 gives 1 ^ 1 = 0.
		hash = 13 * hash + (int) (this.size ^ (this.size >>> 32));
		hash = 13 * hash + (this.tStamp != null ? this.tStamp.hashCode() : 0);
		hash = 13 * hash + (this.updateDateIso != null ? this.updateDateIso.hashCode() : 0);
		hash = 13 * hash + (this.uploadResult != null ? this.uploadResult.hashCode() : 0);
		hash = 13 * hash + (this.url != null ? this.url.hashCode() : 0);
		hash = 13 * hash + (this.version != null ? this.version.hashCode() : 0);
		hash = 13 * hash + (this.workVersion ? 1 : 0);
		hash = 13 * hash + this.encryptionSet;
        hash = 13 * hash + (tStampSync != null ? tStampSync.hashCode() : 0);
		return hash;
	}

}
