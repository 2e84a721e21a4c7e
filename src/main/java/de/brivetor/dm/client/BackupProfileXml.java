/*
 * Maps a backup profile to and from XML for the DM server. read creates the BackupProfile on first
 * use and sends the current child element, chosen by its name, to one profile setter. write emits
 * the same seven child names from the current profile, so bp must be set before write is called.
 */
package de.brivetor.dm.client;

import de.brivetor.ix.client.BackupProfile;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Empfangene Daten über DM-Server lesen.
 */
public class BackupProfileXml implements XmlClass {
    
    public BackupProfile bp;

    public BackupProfileXml() {
    }

    @Override
    public void read(XmlIn in) {
        if (bp == null) {
            bp = new BackupProfile();
        }
        if (in.child != null) {
        	XmlIn child = (XmlIn)in.child;
        	// Missing text becomes empty so the concatenations below never append "null". A
        	// numeric field with empty text still makes Integer.parseInt throw
        	// NumberFormatException.
        	if (child.text  == null) {
        		child.text = "";
        	}
            if (child.name.equals("name")) {
            	// Name and SQL selection are appended to what the profile already holds rather
            	// than replaced. For example, "Day" followed by "ly" in two reads gives "Daily"
            	// when the name started empty.
            	bp.setName(bp.getName()+child.text);
            }
            else if (child.name.equals("pathid")) {
            	bp.setPathId(Integer.parseInt(child.text));
            }
            else if (child.name.equals("backupslot")) {
            	bp.setSlot(Integer.parseInt(child.text));
            }
            else if (child.name.equals("buildesw")) {
            	// Boolean.parseBoolean yields true only for "true", ignoring case; any other text,
            	// including empty text, yields false.
            	bp.setWriteKeywording(Boolean.parseBoolean(child.text));
            }
            else if (child.name.equals("docselstmt")) {
            	bp.setSqlDocSelect(bp.getSqlDocSelect()+child.text);
            }
            else if (child.name.equals("rowlimit")) {
            	bp.setNbOfDocsPerLoop(Integer.parseInt(child.text));
            }
            else if (child.name.equals("retention")) {
            	bp.setRetention(Integer.parseInt(child.text));
            }
        }
    }

    @Override
    public void write(XmlOut out) {
        out.elm.child("name", bp.getName());
        out.elm.child("pathid", Integer.toString(bp.getPathId()));
        out.elm.child("backupslot", Integer.toString(bp.getSlot()));
        out.elm.child("buildesw", Boolean.toString(bp.isWriteKeywording()));
        out.elm.child("docselstmt", bp.getSqlDocSelect());
        out.elm.child("rowlimit", Integer.toString(bp.getNbOfDocsPerLoop()));
        out.elm.child("retention", Integer.toString(bp.getRetention()));
    }
}
