package eu.fenvatia.elo.easyapi.mail;

import java.util.ArrayList;

/**
 * liste von attachments
 */
public class ELOAttachmentList extends ArrayList<ELOAttachment>
{

}
