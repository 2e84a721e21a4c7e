package de.brivetor.ix.client.notify;

/**
 * Constants of TaskNotifyType, sent over the wire by their ordinal.
 */
public enum TaskNotifyType {

  
}
