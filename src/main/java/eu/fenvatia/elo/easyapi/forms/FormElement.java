package eu.fenvatia.elo.easyapi.forms;

/**
 * An element of a form: a tab holding further elements, or a field of a tab
 */
public class FormElement
{
  private int id = 0;

  private String name = null;

  private String caption = null;

  /**
   * A new element counts as a text field until setType is called.
   */
  private ElementType type = ElementType.Text;

  /**
   * Number of decimal places of a number field
   */
  private int precision = 0;

  /**
   * Only values of the attached list may be chosen
   */
  private boolean onlyList = false;

  private int min = 0;

  private int max = 0;

  /**
   * The elements inside a tab
   */
  private FormElementCollection children = new FormElementCollection();

  public void setId(int id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setCaption(String caption)
  {
    this.caption = caption;
  }

  public ElementType getType()
  {
    return type;
  }

  public void setType(ElementType type)
  {
    this.type = type;
  }

  public void setPrecision(int precision)
  {
    this.precision = precision;
  }

  public void setOnlyList(boolean onlyList)
  {
    this.onlyList = onlyList;
  }

  public void setMin(int min)
  {
    this.min = min;
  }

  /**
   * min and max both default to 0, and the setters do not check that min stays at or below max.
   */
  public void setMax(int max)
  {
    this.max = max;
  }

  /**
   * Returned directly, so callers add nested elements to it in place.
   */
  public FormElementCollection getChildren()
  {
    return children;
  }
}
