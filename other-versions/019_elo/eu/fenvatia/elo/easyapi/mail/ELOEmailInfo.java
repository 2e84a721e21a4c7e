/*
 * Holds the properties of one e-mail message as public fields, each tagged with a SOAPName,
 * together with getters and setters, an attachment array and an optional POIFS directory entry.
 * Attachments are added by copying into an array one slot longer, and clearing attachment data
 * walks that array and recurses into attached e-mails. When a directory entry has been set,
 * exportToFile copies its whole tree into a new POIFS filesystem and writes it to a file. A
 * private helper rebuilds a standalone message filesystem from an embedded MAPI message by copying
 * its recipient and attachment storages and rewriting its main properties.
 */
package eu.fenvatia.elo.easyapi.mail;

import eu.fenvatia.net.soap.SOAPName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.ChunkBasedPropertyValue;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.MessagePropertiesChunk;
import org.apache.poi.hsmf.datatypes.PropertyValue;
import org.apache.poi.hsmf.datatypes.Types;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.EntryUtils;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Storage class holding all relevant properties of the e-mail message
 * 
 */
public class ELOEmailInfo {
	/**
	 * Starts as an empty array, but the field is public and can be set to null directly, which
	 * addAttachment handles.
	 */
	@SOAPName("Attachments")
	public ELOAttachment[] m_attachments;

	@SOAPName("Bcc")
	public String m_bcc;

	@SOAPName("Cc")
	public String m_cc;

	/**
	 * Unlike the String fields, the date starts as null, so callers must check it before use.
	 */
	@SOAPName("Date")
	public Date m_date;

	@SOAPName("HeaderInfo")
	public String m_headerInfo;

	@SOAPName("MessageClass")
	public String m_messageClass;

	@SOAPName("MessageID")
	public String m_messageID;

	@SOAPName("Priority")
	public int m_priority;

	@SOAPName("ReceiverName")
	public String m_receiverName;

	@SOAPName("ReceiverAddress")
	public String m_receiverAddress;

	@SOAPName("SenderAddress")
	public String m_senderAddress;

	@SOAPName("Size")
	public int m_size;

	@SOAPName("SenderName")
	public String m_senderName;

	@SOAPName("Subject")
	public String m_subject;

	@SOAPName("To")
	public String m_to;

	@SOAPName("ToAddress")
	public String m_toAddress;

	@SOAPName("MessageBody")
	public String m_messageBody;
	
	/**
	 * Storage tree of the message; exportToFile writes a file only when this is non-null.
	 */
	private DirectoryEntry dirEntry;

	/**
	 * Every String field starts empty rather than null and the message class starts as IPM.Note,
	 * so the getters return non-null strings until a setter or a direct field write stores null.
	 */
	public ELOEmailInfo()
	{
		m_senderName = "";
		m_senderAddress = "";
		m_messageBody = "";
		m_cc = "";
		m_headerInfo = "";
		m_subject = "";
		m_to = "";
		m_toAddress = "";
		m_messageID = "";
		m_bcc = "";
		m_receiverName = "";
		m_receiverAddress = "";
		m_attachments = new ELOAttachment[0];
		m_messageClass = "IPM.Note";
		m_priority = 0;
		m_size = 0;
		m_date = null;
	}

	/**
	 * A null array is treated as empty. The same attachment added twice appears twice. Example:
	 * with 2 existing attachments, a 3-slot array is built, entries 0 and 1 are copied over, and
	 * att goes to index 2.
	 */
	public void addAttachment(ELOAttachment att)
	{
		ELOAttachment[] newAttachments = null;
		if (m_attachments == null) {
			newAttachments = new ELOAttachment[1];
			newAttachments[0] = att;
		} else {
			newAttachments = new ELOAttachment[m_attachments.length + 1];
			System.arraycopy(m_attachments, 0, newAttachments, 0,
					m_attachments.length);
			newAttachments[newAttachments.length - 1] = att;
		}
		m_attachments = newAttachments;
	}

	/**
	 * Removes all cached attachment data
	 */
	public void clearAttachmentData() {
		// Recurses into attached e-mails so nested attachment data is cleared too; m_attachments
		// and each of its elements must be non-null here.
		for (int i = 0; i < m_attachments.length; i++) {
			if (m_attachments[i].getData() != null) {
				m_attachments[i].setData(null);
			}

			if (m_attachments[i].getAttachedEmail() != null) {
				m_attachments[i].getAttachedEmail().clearAttachmentData();
			}
		}
	}

	public String getBcc() {
		return m_bcc;
	}

	public String getCc() {
		return m_cc;
	}

	public Date getDate() {
		return m_date;
	}

	public String getHeaderInfo() {
		return m_headerInfo;
	}

	public String getMessageClass() {
		return m_messageClass;
	}

	public String getMessageID() {
		return m_messageID;
	}

	public int getPriority() {
		return m_priority;
	}

	public String getReceiverAddress() {
		return m_receiverAddress;
	}

	public String getSenderAddress() {
		return m_senderAddress;
	}

	public String getSenderName() {
		return m_senderName;
	}

	public int getSize() {
		return m_size;
	}

	public String getSubject() {
		return m_subject;
	}

	public String getMessage() {
		return m_messageBody;
	}

	public String getTo() {
		return m_to;
	}

	public String getToAddress() {
		return m_toAddress;
	}

	public void setBcc(String bcc) {
		m_bcc = bcc;
	}

	public void setCc(String cc) {
		m_cc = cc;
	}

	public void setDate(Date date) {
		m_date = date;
	}

	public void setHeaderInfo(String headerInfo) {
		m_headerInfo = headerInfo;
	}

	public void setMessage(String message) {
		m_messageBody = message;
	}

	public void setMessageID(String messageid) {
		m_messageID = messageid;
	}

	public void setMessageClass(String messageClass) {
		m_messageClass = messageClass;
	}

	public void setPriority(int priority) {
		m_priority = priority;
	}

	/**
	 * Only prints the name and value to standard output, printing <null> for a null value; no
	 * field is changed.
	 */
	public void setProperty(String propName, Object propValue) {
		System.out.println(propName + " = "
				+ ((propValue == null) ? "<null>" : propValue.toString()));
	}

	public void setReceiverName(String receiverName) {
		m_receiverName = receiverName;
	}

	public void setReceiverAddress(String receiverAddress) {
		m_receiverAddress = receiverAddress;
	}

	public void setSenderAddress(String address) {
		m_senderAddress = address;
	}

	public void setSenderName(String sender) {
		m_senderName = sender;
	}

	public void setSize(int size) {
		m_size = size;
	}

	public void setSubject(String subject) {
		m_subject = subject;
	}

	public void setTo(String to) {
		m_to = to;
	}

	public void setToAddress(String addr) {
		m_toAddress = addr;
	}

	public DirectoryEntry getDirEntry() {
		return dirEntry;
	}

	public void setDirEntry(DirectoryEntry dirEntry) {
		this.dirEntry = dirEntry;
	}
	
	/**
	 * Builds a new POIFS filesystem from an embedded MAPI message. It copies and counts the
	 * recipient and attachment directories, writes the message's fixed-size main properties into a
	 * fresh top-level properties chunk, and adds three empty name-id documents. It then sets the
	 * counts and next ids, and adds every other main chunk as a custom property before writing the
	 * chunk into the new root.
	 */
	private POIFSFileSystem rebuildFromAttached(MAPIMessage attachedMsg) throws IOException {
		final POIFSFileSystem newDoc = new POIFSFileSystem();
		MessagePropertiesChunk topLevelChunk = new MessagePropertiesChunk(null);

		int recipientscount = 0;
		int attachmentscount = 0;
		// Directories are matched by name prefix and each match bumps its counter, so two
		// recipient directories give recipientscount 2.
		for(Entry entry: attachedMsg.getDirectory()) {
			if(entry.getName().startsWith("__recip_version1.0_#")) {
				recipientscount++;
				final DirectoryEntry newDir = newDoc.createDirectory(entry.getName());
				for(Entry e: (DirectoryEntry)entry) {
					EntryUtils.copyNodeRecursively(e, newDir);
				}
			}

			if(entry.getName().startsWith("__attach_version1.0_#")) {
				attachmentscount++;
				final DirectoryEntry newDir = newDoc.createDirectory(entry.getName());
				for(Entry e: (DirectoryEntry)entry) {
					EntryUtils.copyNodeRecursively(e, newDir);
				}
			}
		}

		/* Copy the main properties from the mapi file to the attached email */
		MessagePropertiesChunk mpc = attachedMsg.getMainChunks().getMessageProperties();
		for(Map.Entry<MAPIProperty, PropertyValue> p: mpc.getRawProperties().entrySet()) {
			final PropertyValue val = p.getValue();
			if(!(val instanceof ChunkBasedPropertyValue)) { // we cannot know their size in advance, so let's ignore them
				Types.MAPIType type = val.getActualType();
				// Values with no known MAPI type are skipped as well.
				if(type != null && type != Types.UNKNOWN) {
					topLevelChunk.setProperty(val);
				}
			}
		}

		// nameid stuff. make empty documents
		DirectoryEntry nameid = newDoc.getRoot().createDirectory("__nameid_version1.0");
		//there always seem to exist three of them.
		//todo: where should we fetch them from?
		nameid.createDocument("__substg1.0_00020102", new ByteArrayInputStream(new byte[0]));
		nameid.createDocument("__substg1.0_00030102", new ByteArrayInputStream(new byte[0]));
		nameid.createDocument("__substg1.0_00040102", new ByteArrayInputStream(new byte[0]));

		// The next ids are set equal to the counts: with 3 copied attachment directories, both the
		// attachment count and the next attachment id are 3.
		topLevelChunk.setAttachmentCount(attachmentscount);
		topLevelChunk.setRecipientCount(recipientscount);
		topLevelChunk.setNextAttachmentId(attachmentscount);
		topLevelChunk.setNextRecipientId(recipientscount);

		//looks like we have to create this?
		byte[] storeSupportMaskData = new byte[4];
		PropertyValue.LongPropertyValue storeSupportPropertyValue = new PropertyValue.LongPropertyValue(MAPIProperty.STORE_SUPPORT_MASK, 0x6, storeSupportMaskData);
		storeSupportPropertyValue.setValue(0x00040000); //magic

		topLevelChunk.setProperty(storeSupportPropertyValue);
		// HASATTACH is a one-byte flag: 1 when at least one attachment directory was copied,
		// otherwise 0.
		topLevelChunk.setProperty(new PropertyValue(MAPIProperty.HASATTACH, 0x6, (attachmentscount==0) ? new byte[] {0x0} : new byte[] {0x1}));

		//copy all chunks except the top-level properties chunk as custom properties
		for(Chunk chunk: attachedMsg.getMainChunks().getChunks()) {
			if(!(chunk instanceof MessagePropertiesChunk)) {
				//poiname -> the last 4 characters specify the type
				String entryName = chunk.getEntryName();
				String entryType = entryName.substring(entryName.length() - 4);
				// The four-character suffix is parsed as hexadecimal, so a non-hex suffix throws
				// NumberFormatException; ids that map to no known type are skipped below.
				int iType = Integer.parseInt(entryType, 16);
				Types.MAPIType type = Types.getById(iType);

				if(type != null && type != Types.UNKNOWN) {
					MAPIProperty mprop = MAPIProperty.createCustom(chunk.getChunkId(), type, chunk.getEntryName());

					// The chunk writes its raw value into a buffer, and those bytes become the
					// value of the custom property.
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					chunk.writeValue(data);
					PropertyValue pval = new PropertyValue(mprop, 0x6, data.toByteArray(), type);
					topLevelChunk.setProperty(pval);
				}
			}
		}

		// This must come last so that the counts, the flags and the custom properties set above
		// are all in the stored properties.
		topLevelChunk.writeProperties(newDoc.getRoot());
		return newDoc;
	}

	/**
	 * Copies every entry of dirEntry recursively into the root of a fresh filesystem and writes it
	 * out, replacing any existing file because the stream is not opened for appending. It does
	 * nothing when dirEntry is null.
	 */
	public void exportToFile(File file) throws IOException {
		if(dirEntry != null) {
			try(POIFSFileSystem newMsg = new POIFSFileSystem()) {
				for(Entry e: dirEntry) {
					EntryUtils.copyNodeRecursively(e, newMsg.getRoot());
				}
				try(FileOutputStream out = new FileOutputStream(file)) {
					newMsg.writeFilesystem(out);
					out.close();
				}
			}
		}
	}
}
