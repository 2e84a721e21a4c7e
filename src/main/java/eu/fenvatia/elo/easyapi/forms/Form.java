package eu.fenvatia.elo.easyapi.forms;

/**
 * A form built from a keywording mask: its name, caption and GUID, and the tabs it holds
 */
public class Form
{
  private String name = null;

  private String caption = null;

  private String guid = null;

  /**
   * The tabs of the form
   */
  private FormElementCollection children = new FormElementCollection();

  public void setName(String name)
  {
    this.name = name;
  }

  public void setCaption(String caption)
  {
    this.caption = caption;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  /**
   * Returns the live collection, so tabs are added to the form through it; the class has no setter
   * to replace it.
   */
  public FormElementCollection getChildren()
  {
    return children;
  }
}
