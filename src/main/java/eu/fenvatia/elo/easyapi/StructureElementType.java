package eu.fenvatia.elo.easyapi;

/**
 * Auxiliary object for the is-* methods in the GuidEx class
 */
public enum StructureElementType 
{
  /**
   * Element is not initialized 
   */
  Invalid,
  
  /**
   * Element is a folder 
   */
  Folder,
  
  /**
   * Element is a document 
   */
  Document,
  
  /**
   * Element is a reference 
   */
  Reference,
  
  /**
   * Element is the root-element of the whole file-cabinet
   */
  Root
}
