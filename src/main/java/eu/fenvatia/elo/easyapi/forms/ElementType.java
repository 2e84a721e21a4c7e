package eu.fenvatia.elo.easyapi.forms;

/**
 * Element types for elements within a tab 
 */
public enum ElementType
{
  /**
   * Element is a normal text-field
   */
  Text,
  
  /**
   * Element is a date text-field
   */
  Date,
  
  /**
   * Element is a number text-field
   */
  Number,
  
  /**
   * Element is a sub-tab container (more tabs inside a tab)
   */
  Tab,
  
  /**
   * Element is a combobox 
   */
  List
}
